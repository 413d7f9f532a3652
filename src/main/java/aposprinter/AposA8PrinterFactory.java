/*
 * Supplies a new AposA8Printer from each create call, typed as the shared Printer interface.
 */
package aposprinter;

import com.quarinex.printer.core.aposa8.AposA8Printer;

import printing.Printer;
import printing.PrinterFactory;

public class AposA8PrinterFactory implements PrinterFactory {

    @Override
    public Printer create() {
        return new AposA8Printer();
    }
}
