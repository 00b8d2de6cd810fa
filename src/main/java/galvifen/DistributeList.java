/*
 * Maps long keys to Distribute values, so each entry nests a platform list one level deeper. Both
 * methods use number 0 for the map, and writeTo leaves it out when it is null.
 */
package galvifen;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

@SuppressWarnings(value={"unchecked", "unused"} )
public final class DistributeList
    extends JceStruct
{

    @Override
    public void readFrom(c_2 _is) {
        this.mapDistributeList = (Map)_is.h(cache_mapDistributeList, 0, false);
    }

    @Override
    public void writeTo(d_2 _os) {
        if (null != this.mapDistributeList) {
            _os.o(this.mapDistributeList, 0);
        }
    }

    // This map starts with one entry, key 0L mapped to a new Distribute, and readFrom hands it to
    // the read call; the result is cast to Map without a type check.
    public static Map<Long,Distribute> cache_mapDistributeList = new HashMap();

    static {
        cache_mapDistributeList.put(0L, new Distribute());
    }

    //分发列表
    public Map<Long,Distribute> mapDistributeList;

    public DistributeList() {
        this.mapDistributeList = null;
    }

    public DistributeList(Map<Long,Distribute> mapDistributeList) {
        this.mapDistributeList = mapDistributeList;
    }
}
