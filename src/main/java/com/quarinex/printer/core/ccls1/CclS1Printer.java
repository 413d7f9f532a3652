/*
 * Inherits all BasePrinter behaviour unchanged; CclS1PrinterFactory creates it.
 */
package com.quarinex.printer.core.ccls1;

import com.quarinex.printer.core.BasePrinter;

public class CclS1Printer extends BasePrinter {
}
