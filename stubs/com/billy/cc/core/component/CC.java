/*
 * Stand-in for the CC component bus (com.billy.cc), which no registry serves: a call of one action
 * on one component with its params, and the result that the component delivers for that call.
 */
package com.billy.cc.core.component;

import android.content.Context;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public class CC {

    private static final AtomicInteger NEXT_ID = new AtomicInteger();
    private static final Map<String, CC> RUNNING = new ConcurrentHashMap<>();

    private final String callId = "cc_" + NEXT_ID.incrementAndGet();
    private final Context context;
    private final String actionName;
    private final Map<String, Object> params;
    private CCResult result;

    public CC(Context context, String actionName, Map<String, Object> params) {
        this.context = context;
        this.actionName = actionName;
        this.params = params;
    }

    public String getCallId() {
        return callId;
    }

    public Context getContext() {
        return context;
    }

    public String getActionName() {
        return actionName;
    }

    /** The param under key, or null. */
    @SuppressWarnings("unchecked")
    public <T> T getParamItem(String key) {
        return (T) params.get(key);
    }

    /** Delivers result to the call callId while it runs. */
    public static void sendCCResult(String callId, CCResult result) {
        CC cc = RUNNING.get(callId);
        if (cc != null) {
            cc.result = result;
        }
    }

    /** Makes this call on component: the result delivered for it, or null when none was. */
    public CCResult call(IComponent component) {
        RUNNING.put(callId, this);
        try {
            component.onCall(this);
            return result;
        } finally {
            RUNNING.remove(callId);
        }
    }
}
