/*
 * Implements PrinterFactory by constructing a fresh Model8610Printer each time create is called.
 */
package model8610printer;

import com.quarinex.printer.core.model8610.Model8610Printer;

import printing.Printer;
import printing.PrinterFactory;

public class Model8610PrinterFactory implements PrinterFactory {

    @Override
    public Printer create() {
        return new Model8610Printer();
    }
}
