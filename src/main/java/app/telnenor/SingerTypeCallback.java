/*
 * Receives the area and self singer type lists together with a hasMore flag, and inherits
 * base.ErrorListener.
 */
package app.telnenor;

import java.util.List;

import braneno.SingerAreaTypeInfo;
import braneno.SingerSelfTypeInfo;

public interface SingerTypeCallback extends base.ErrorListener {
    void setSingerTypeData(List<SingerAreaTypeInfo> areaList, List<SingerSelfTypeInfo> selfList, boolean hasMore);
}
