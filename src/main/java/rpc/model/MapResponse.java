/*
 * Response base converting to and from HippyMap; code starts 0, message empty.
 */
package rpc.model;

import com.tencent.mtt.hippy.common.HippyMap;

public abstract class MapResponse {
    public long code = 0;

    public String message = "";

    public abstract HippyMap toMap();

    public abstract MapResponse fromMap(HippyMap map);
}
