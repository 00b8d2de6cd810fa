/*
 * Abstract base for messages converted to and from a HippyMap.
 */
package rpc.model;

import com.tencent.mtt.hippy.common.HippyMap;

public abstract class MapMessage {
    public abstract HippyMap toMap();

    public abstract MapMessage fromMap(HippyMap map);
}
