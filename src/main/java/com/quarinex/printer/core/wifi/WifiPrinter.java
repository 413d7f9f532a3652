/*
 * BasePrinter unchanged; WifiPrinterFactory builds a new one per create call.
 */
package com.quarinex.printer.core.wifi;

import com.quarinex.printer.core.BasePrinter;

public class WifiPrinter extends BasePrinter {
}
