/*
 * Creates a Printer; each implementation shown returns a new instance per call.
 */
package printing;

public interface PrinterFactory {

    Printer create();
}
