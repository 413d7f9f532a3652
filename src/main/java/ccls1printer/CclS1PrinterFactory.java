/*
 * Each create call returns a new CclS1Printer, which callers see only as a Printer.
 */
package ccls1printer;

import com.quarinex.printer.core.ccls1.CclS1Printer;

import printing.Printer;
import printing.PrinterFactory;

public class CclS1PrinterFactory implements PrinterFactory {

    @Override
    public Printer create() {
        return new CclS1Printer();
    }
}
