/*
 * Adds nothing to BasePrinter; AposA8PrinterFactory creates it for callers.
 */
package com.quarinex.printer.core.aposa8;

import com.quarinex.printer.core.BasePrinter;

public class AposA8Printer extends BasePrinter {
}
