/*
 * Abstract base for requests converted to and from a HippyMap.
 */
package rpc.model;

import com.tencent.mtt.hippy.common.HippyMap;

public abstract class MapRequest {
    public abstract HippyMap toMap();

    public abstract MapRequest fromMap(HippyMap map);
}
