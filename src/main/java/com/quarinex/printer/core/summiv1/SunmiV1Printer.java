/*
 * A plain BasePrinter subclass with no overrides, created by V1PrinterFactory.
 */
package com.quarinex.printer.core.summiv1;

import com.quarinex.printer.core.BasePrinter;

public class SunmiV1Printer extends BasePrinter {
}
