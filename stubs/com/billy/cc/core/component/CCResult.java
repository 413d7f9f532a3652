/*
 * Stand-in for the CC component bus's call result (see com.billy.cc.core.component.CC).
 */
package com.billy.cc.core.component;

public class CCResult {

    private final boolean success;

    private CCResult(boolean success) {
        this.success = success;
    }

    /** A success result. */
    public static CCResult success() {
        return new CCResult(true);
    }

    public boolean isSuccess() {
        return success;
    }
}
