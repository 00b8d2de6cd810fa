/*
 * Response carrying a single map from a long key to a RightRoomList, read and written under number
 * 0; writeTo leaves out a null map.
 */
package ralvibex;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class GetRoomsByRightsRsp extends JceStruct {

    public Map<Long, RightRoomList> mapMask2RightRoomList = null;

    public GetRoomsByRightsRsp() {

    }

    public GetRoomsByRightsRsp(Map<Long, RightRoomList> mapMask2RightRoomList) {
        this.mapMask2RightRoomList = mapMask2RightRoomList;
    }

    @Override
    public void readFrom(c_2 _os) {
        // The result is cast to the generic map type without a check, so wrong key or value types
        // would show up only when the entries are used.
        mapMask2RightRoomList = (Map<Long, RightRoomList>) _os.h(cache_mapMask2RightRoomList, 0, false);
    }


    @Override
    public void writeTo(d_2 _os) {
        if (null != mapMask2RightRoomList) {
            _os.o(mapMask2RightRoomList, 0);
        }
    }

    private static final long serialVersionUID = 0L;
    /**
     * Shared example map passed to every read. The static block seeds it with one entry, key 0 and
     * a default-constructed RightRoomList, once at class load and so before any readFrom call.
     */
    public static Map<Long, RightRoomList> cache_mapMask2RightRoomList = new HashMap<>();

    static {
        Long _k0 = 0L;
        RightRoomList _v0 = new RightRoomList();
        cache_mapMask2RightRoomList.put(_k0, _v0);
    }
}
