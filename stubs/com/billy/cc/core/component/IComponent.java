/*
 * Stand-in for the CC component bus's component (see com.billy.cc.core.component.CC).
 */
package com.billy.cc.core.component;

public interface IComponent {

    String getName();

    /** Runs the call; true when its result is delivered later. */
    boolean onCall(CC cc);
}
