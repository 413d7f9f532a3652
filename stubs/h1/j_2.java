/*
 * Stand-in for the CC component bus's main-thread choice (see com.billy.cc.core.component.CC).
 */
package h1;

import com.billy.cc.core.component.CC;

public interface j_2 {

    /** Whether the action runs on the main thread. */
    Boolean b(String actionName, CC cc);
}
