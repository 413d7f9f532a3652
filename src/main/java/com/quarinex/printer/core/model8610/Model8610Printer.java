/*
 * BasePrinter without changes, returned new by Model8610PrinterFactory.
 */
package com.quarinex.printer.core.model8610;

import com.quarinex.printer.core.BasePrinter;

public class Model8610Printer extends BasePrinter {
}
