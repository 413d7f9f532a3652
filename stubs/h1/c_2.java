/*
 * Stand-in for the CC component bus's call result (see com.billy.cc.core.component.CC).
 */
package h1;

public class c_2 {

    private final boolean success;

    private c_2(boolean success) {
        this.success = success;
    }

    /** A success result. */
    public static c_2 n() {
        return new c_2(true);
    }

    public boolean isSuccess() {
        return success;
    }
}
