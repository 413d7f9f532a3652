/*
 * Stand-in for the CC component bus's main-thread choice (see com.billy.cc.core.component.CC).
 */
package com.billy.cc.core.component;

public interface IMainThread {

    /** Whether the action runs on the main thread. */
    Boolean shouldActionRunOnMainThread(String actionName, CC cc);
}
