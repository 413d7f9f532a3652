/*
 * Each create call returns a new WposPrinter behind the PrinterFactory interface.
 */
package wposprinter;

import com.quarinex.printer.core.wpos.WposPrinter;

import printing.Printer;
import printing.PrinterFactory;

public class WposPrinterFactory implements PrinterFactory {

    @Override
    public Printer create() {
        return new WposPrinter();
    }
}
