/*
 * Builds a new WifiPrinter on each create call, exposing it only as a Printer.
 */
package wifiprinter;

import com.quarinex.printer.core.wifi.WifiPrinter;

import printing.Printer;
import printing.PrinterFactory;

public class WifiPrinterFactory implements PrinterFactory {

    @Override
    public Printer create() {
        return new WifiPrinter();
    }
}
