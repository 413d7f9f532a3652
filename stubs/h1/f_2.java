/*
 * Stand-in for the CC component bus's component (see com.billy.cc.core.component.CC).
 */
package h1;

import com.billy.cc.core.component.CC;

public interface f_2 {

    String getName();

    /** Runs the call; true when its result is delivered later. */
    boolean a(CC cc);
}
