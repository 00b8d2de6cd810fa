/*
 * Holds a response with a list of UserInfo entries, a bHasMore flag, strPassBack, an int iTotal
 * and an Integer-to-Integer map, under tags 0 to 4. For the list and the map, readFrom passes
 * static sample collections that each hold one default entry and are shared by every instance.
 */
package norvodex;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

import dorlevel.UserInfo;

public final class RoomRightListRsp extends JceStruct {
    public ArrayList<UserInfo> vctList = null;
    public boolean bHasMore = false;
    public String strPassBack = "";
    public int iTotal = 0;
    public Map<Integer, Integer> mapCntLimit;

    /**
     * mapCntLimit has no field initializer, so this constructor sets it to null explicitly. The
     * result is the same as the default for a reference field.
     */
    public RoomRightListRsp() {
        this.mapCntLimit = null;
    }

    public RoomRightListRsp(ArrayList<UserInfo> vctList, boolean bHasMore, String strPassBack, int iTotal,
            Map<Integer, Integer> mapCntLimit) {
        this.vctList = vctList;
        this.bHasMore = bHasMore;
        this.strPassBack = strPassBack;
        this.iTotal = iTotal;
        this.mapCntLimit = mapCntLimit;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.vctList = (ArrayList<UserInfo>) jceInputStream.h(cache_vctList, 0, false);
        this.bHasMore = jceInputStream.j(this.bHasMore, 1, false);
        this.strPassBack = jceInputStream.y(2, false);
        this.iTotal = jceInputStream.e(this.iTotal, 3, false);
        // cache_mapCntLimit holds a single entry that pairs 0 with 0. It is passed with tag 4
        // instead of mapCntLimit.
        this.mapCntLimit = (Map<Integer, Integer>) jceInputStream.h(cache_mapCntLimit, 4, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        if (null != this.vctList) {
            jceOutputStream.n(this.vctList, 0);
        }
        jceOutputStream.q(this.bHasMore, 1);
        if (null != this.strPassBack) {
            jceOutputStream.m(this.strPassBack, 2);
        }
        jceOutputStream.i(this.iTotal, 3);
        // The list and the map are each left out when null, which is their state after the
        // no-argument constructor.
        if (null != this.mapCntLimit) {
            jceOutputStream.o(this.mapCntLimit, 4);
        }
    }

    public static ArrayList<UserInfo> cache_vctList = new ArrayList<>();
    public static Map<Integer, Integer> cache_mapCntLimit;

    static {
        cache_vctList.add(new UserInfo());
        cache_mapCntLimit = new HashMap<>();
        cache_mapCntLimit.put(0, 0);
    }
}
