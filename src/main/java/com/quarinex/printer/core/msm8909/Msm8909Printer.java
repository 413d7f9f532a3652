/*
 * No members beyond BasePrinter's; Msm8909PrinterFactory constructs new instances.
 */
package com.quarinex.printer.core.msm8909;

import com.quarinex.printer.core.BasePrinter;

public class Msm8909Printer extends BasePrinter {
}
