/*
 * A BasePrinter with no overrides, built by I9000sPrinterFactory.
 */
package com.quarinex.printer.core.i9000s;

import com.quarinex.printer.core.BasePrinter;

public class I9000sPrinter extends BasePrinter {
}
