/*
 * Keeps a static reference to the running application, set in onCreate; getInstance returns null
 * until then.
 */
package com.quarinex.basic.app;

import android.app.Application;

public class UVBaseApplication extends Application {

    public static UVBaseApplication instance;

    public static UVBaseApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
