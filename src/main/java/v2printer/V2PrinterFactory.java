/*
 * create builds a fresh instance of its imported printer class on every call, exposed as Printer.
 */
package v2printer;

import com.quarinex.printer.core.summiv2.SunmiV2Printer;

import printing.Printer;
import printing.PrinterFactory;

public class V2PrinterFactory implements PrinterFactory {

    @Override
    public Printer create() {
        return new SunmiV2Printer();
    }
}
