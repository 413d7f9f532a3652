/*
 * Every create call builds a new Msm8909Printer and hands it back as a Printer.
 */
package msm8909printer;

import com.quarinex.printer.core.msm8909.Msm8909Printer;

import printing.Printer;
import printing.PrinterFactory;

public class Msm8909PrinterFactory implements PrinterFactory {

    @Override
    public Printer create() {
        return new Msm8909Printer();
    }
}
