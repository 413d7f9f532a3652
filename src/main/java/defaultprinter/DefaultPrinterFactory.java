/*
 * Each create call returns a new LPK130Printer, so callers never share a printer instance.
 */
package defaultprinter;

import com.quarinex.printer.core.lpk130.LPK130Printer;

import printing.Printer;
import printing.PrinterFactory;

public class DefaultPrinterFactory implements PrinterFactory {

    @Override
    public Printer create() {
        return new LPK130Printer();
    }
}
