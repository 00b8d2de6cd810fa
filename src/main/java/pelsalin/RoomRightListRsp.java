/*
 * Response record with a page of UserInfo entries, bHasMore, strPassBack, iTotal and an
 * Integer-to-Integer map, written and read under tags 0 to 4. Two static templates, cache_vctList
 * and cache_mapCntLimit, are built at class load. readFrom passes them to the stream so it knows
 * the element, key and value types to decode.
 */
package pelsalin;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

import dorlevel.UserInfo;

public final class RoomRightListRsp extends JceStruct {
    public ArrayList<UserInfo> vctList=null;
    public boolean bHasMore=false;
    public String strPassBack="";
    public int iTotal=0;
    public Map<Integer,Integer> mapCntLimit=null;

    public RoomRightListRsp() {

    }

    public RoomRightListRsp(ArrayList<UserInfo> vctList, boolean bHasMore, String strPassBack, int iTotal, Map<Integer,Integer> mapCntLimit) {
        this.vctList=vctList;
        this.bHasMore=bHasMore;
        this.strPassBack=strPassBack;
        this.iTotal=iTotal;
        this.mapCntLimit=mapCntLimit;
    }

    public static ArrayList<UserInfo> cache_vctList;
    static {// 静态变量cache_vctList
        cache_vctList = new ArrayList<>();
        UserInfo userInfo=new UserInfo();
        cache_vctList.add(userInfo);
    }
    /**
     * Holds one 0-to-0 entry, used only as a type sample for Integer keys and values.
     */
    public static Map<Integer,Integer> cache_mapCntLimit;
    static {// 静态变量cache_mapCntLimit
        cache_mapCntLimit = new HashMap<>();
        Integer zero=0;
        cache_mapCntLimit.put(zero,zero);
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.vctList=(ArrayList<UserInfo>) jceInputStream.read(cache_vctList,0,false);
        this.bHasMore=jceInputStream.read(this.bHasMore,1,false);
        this.strPassBack=jceInputStream.readString(2,false);
        this.iTotal=jceInputStream.read(this.iTotal,3,false);
        // Unchecked cast: the map comes back typed after the template. Because the read is
        // optional, an absent tag 4 does not make it required.
        this.mapCntLimit=(Map<Integer,Integer>) jceInputStream.read(cache_mapCntLimit,4,false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (null != this.vctList) {
            jceOutputStream.write(this.vctList,0);
        }
        jceOutputStream.write(this.bHasMore,1);
        if (null != this.strPassBack) {
            jceOutputStream.write(this.strPassBack,2);
        }
        jceOutputStream.write(this.iTotal,3);
        // Both collections are skipped when null. A default-constructed instance therefore writes
        // only tags 1, 2 and 3, since strPassBack starts as "".
        if (null != this.mapCntLimit) {
            jceOutputStream.write(this.mapCntLimit,4);
        }
    }
}
