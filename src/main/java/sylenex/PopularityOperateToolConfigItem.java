/*
 * Describes one entry of PopularityOperateToolConfig: an integer id, begin and end longs, a
 * string-to-boolean map and an integer count. writeTo writes them under tags 0 to 4, and readFrom
 * reads them back under the same tags. The map is the only field writeTo can leave out, which it
 * does when the map is null; the four numbers are always written. For tag 3, readFrom hands the
 * reader the shared cache map, which is seeded once at class load with a single false entry.
 */
package sylenex;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public final class PopularityOperateToolConfigItem extends JceStruct {
    public int iMMId;
    public long uBeginTime;
    public long uEndTime;
    public Map<String, Boolean> mapWhiteList;
    public int iNum;

    public static Map<String, Boolean> cache_mapWhiteList = new HashMap<>();

    public PopularityOperateToolConfigItem() {
        this.iMMId = 0;
        this.uBeginTime = 0L;
        this.uEndTime = 0L;
        // The map starts as null, so an item built with this constructor writes only tags 0, 1, 2
        // and 4.
        this.mapWhiteList = null;
        this.iNum = 0;
    }

    public PopularityOperateToolConfigItem(int iMMId, long uBeginTime, long uEndTime, Map<String, Boolean> mapWhiteList, int iNum) {
        this.iMMId = iMMId;
        this.uBeginTime = uBeginTime;
        this.uEndTime = uEndTime;
        this.mapWhiteList = mapWhiteList;
        this.iNum = iNum;
    }

    @Override
    public void writeTo(d_2 _os) {
        _os.i(this.iMMId, 0);
        _os.j(this.uBeginTime, 1);
        _os.j(this.uEndTime, 2);
        if (null != this.mapWhiteList) {
            _os.o(this.mapWhiteList, 3);
        }
        _os.i(this.iNum, 4);
    }

    @Override
    public void readFrom(c_2 _is) {
        this.iMMId = _is.e(this.iMMId, 0, false);
        this.uBeginTime = _is.f(this.uBeginTime, 1, false);
        this.uEndTime = _is.f(this.uEndTime, 2, false);
        this.mapWhiteList = (Map<String, Boolean>) _is.h(cache_mapWhiteList, 3, false);
        this.iNum = _is.e(this.iNum, 4, false);
    }

    static {
        cache_mapWhiteList.put("", false);
    }
}
