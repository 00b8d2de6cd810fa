package com.tencent.karaoke.common.event;

/**
 * Posted on the event bus by the debug page's bottom red-tip test: the tip text it asks the red
 * dots to show, null when the field was blank.
 */
public class RedDotDebugRspEvent {
    public final String text;

    public RedDotDebugRspEvent(String text) {
        this.text = text;
    }
}
