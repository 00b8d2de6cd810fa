// Stand-in for the Hippy JS engine SDK: an event that a native view sends to its script.
package com.tencent.mtt.hippy.uimanager;

import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * No JS engine runs here, so sent events are kept in order (view, event name, data).
 */
public class HippyViewEvent {
    private static final List<Object[]> SENT = Collections.synchronizedList(new ArrayList<>());

    private final String eventName;

    public HippyViewEvent(String eventName) {
        this.eventName = eventName;
    }

    public void send(View view, Object data) {
        SENT.add(new Object[]{view, eventName, data});
    }

    public static List<Object[]> getSentEvents() {
        return new ArrayList<>(SENT);
    }
}
