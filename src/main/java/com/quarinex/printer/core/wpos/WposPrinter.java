/*
 * Inherits everything from BasePrinter; WposPrinterFactory creates new instances.
 */
package com.quarinex.printer.core.wpos;

import com.quarinex.printer.core.BasePrinter;

public class WposPrinter extends BasePrinter {
}
