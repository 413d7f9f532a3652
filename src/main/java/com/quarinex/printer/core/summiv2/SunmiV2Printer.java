/*
 * A plain BasePrinter subclass with no overrides, created by V2PrinterFactory.
 */
package com.quarinex.printer.core.summiv2;

import com.quarinex.printer.core.BasePrinter;

public class SunmiV2Printer extends BasePrinter {
}
