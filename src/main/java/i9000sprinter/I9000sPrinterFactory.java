/*
 * Returns a new I9000sPrinter from every create call, behind the PrinterFactory interface.
 */
package i9000sprinter;

import com.quarinex.printer.core.i9000s.I9000sPrinter;

import printing.Printer;
import printing.PrinterFactory;

public class I9000sPrinterFactory implements PrinterFactory {

    @Override
    public Printer create() {
        return new I9000sPrinter();
    }
}
