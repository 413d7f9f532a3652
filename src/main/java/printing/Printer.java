/*
 * The contract every printer class implements: set up from a Context, and report a result string.
 */
package printing;

import android.content.Context;

public interface Printer {

    void initPrinter(Context context);

    void reportResult(String result);
}
