/*
 * Each create call returns a new instance of the printer class it imports, typed as Printer.
 */
package v1printer;

import com.quarinex.printer.core.summiv1.SunmiV1Printer;

import printing.Printer;
import printing.PrinterFactory;

public class V1PrinterFactory implements PrinterFactory {

    @Override
    public Printer create() {
        return new SunmiV1Printer();
    }
}
