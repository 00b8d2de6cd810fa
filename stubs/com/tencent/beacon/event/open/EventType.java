// Stand-in for the Beacon analytics SDK's event kinds.
package com.tencent.beacon.event.open;

public enum EventType {
    NORMAL
}
