/*
 * Stand-in for the SIP voice-call kit, whose SIP server can't be had here: it only records what it
 * is told (its two switches, the application it was started with, a log-out).
 */
package com.yunqu.yqsipcallkit.c_2;

import android.app.Application;

public class k {

    private static final k INSTANCE = new k();

    public Boolean switchE;
    public Boolean switchF;
    public Application application;
    public boolean loggedOut;

    public static k getInstance() {
        return INSTANCE;
    }

    public k e(Boolean on) {
        switchE = on;
        return this;
    }

    public k f(Boolean on) {
        switchF = on;
        return this;
    }

    public void D(Application application) {
        this.application = application;
        loggedOut = false;
    }

    public void logout() {
        loggedOut = true;
    }
}
