/*
 * Uses BasePrinter as it is; DefaultPrinterFactory returns new instances.
 */
package com.quarinex.printer.core.lpk130;

import com.quarinex.printer.core.BasePrinter;

public class LPK130Printer extends BasePrinter {
}
