/*
 * Holds a live-room request with the same ten fields and tags as RoomLiveNoticeReq: an anchor user
 * ID, room and show IDs, a name, a cover URL, a StreamInfo, a source app number, a String map and
 * two live-type longs. readFrom and writeTo handle the fields in tag order from 0 to 9, and each
 * tag must stay the same on both sides.
 */
package aldera;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

import dralelin.StreamInfo;

public final class RoomLiveReq extends JceStruct {

    public long lAnchorUID = 0L;

    public String strRoomID = "";

    public String strShowID = "";

    public String strRoomName = "";

    public String strCoverURL = "";

    /**
     * Null by default; writeTo leaves out tag 5 until it is set, and readFrom passes
     * cache_stStreamInfo when reading it.
     */
    public StreamInfo stStreamInfo = null;

    public long uSourcePlatApp = 0L;


    public Map<String, String> mapExt = null;

    public long uLiveType = 0L;

    /**
     * Like uLiveType at tag 8, this long at tag 9 is written on every call, after the optional map
     * at tag 7.
     */
    public long uSubLiveType = 0L;

    public RoomLiveReq() {

    }

    public RoomLiveReq(long lAnchorUID, String strRoomID, String strShowID, String strRoomName, String strCoverURL, StreamInfo stStreamInfo, long uSourcePlatApp, Map<String, String> mapExt, long uLiveType, long uSubLiveType) {
        this.lAnchorUID = lAnchorUID;
        this.strRoomID = strRoomID;
        this.strShowID = strShowID;
        this.strRoomName = strRoomName;
        this.strCoverURL = strCoverURL;
        this.stStreamInfo = stStreamInfo;
        this.uSourcePlatApp = uSourcePlatApp;
        this.mapExt = mapExt;
        this.uLiveType = uLiveType;
        this.uSubLiveType = uSubLiveType;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.lAnchorUID = jceInputStream.f(this.lAnchorUID, 0, false);
        this.strRoomID = jceInputStream.y(1, false);
        this.strShowID = jceInputStream.y(2, false);
        this.strRoomName = jceInputStream.y(3, false);
        this.strCoverURL = jceInputStream.y(4, false);
        this.stStreamInfo = (StreamInfo) jceInputStream.g(cache_stStreamInfo, 5, false);
        this.uSourcePlatApp = jceInputStream.f(this.uSourcePlatApp, 6, false);

        this.mapExt = (Map<String, String>) jceInputStream.h(cache_mapExt, 7, false);
        this.uLiveType = jceInputStream.f(this.uLiveType, 8, false);
        this.uSubLiveType = jceInputStream.f(this.uSubLiveType, 9, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.lAnchorUID, 0);
        if (null != this.strRoomID) {
            jceOutputStream.m(this.strRoomID, 1);
        }
        if (null != this.strShowID) {
            jceOutputStream.m(this.strShowID, 2);
        }
        if (null != this.strRoomName) {
            jceOutputStream.m(this.strRoomName, 3);
        }
        if (null != this.strCoverURL) {
            jceOutputStream.m(this.strCoverURL, 4);
        }
        // Every nullable field has its own check here, so a request built with the no-argument
        // constructor writes the longs and the empty strings but leaves out tags 5 and 7.
        if (null != this.stStreamInfo) {
            jceOutputStream.k(this.stStreamInfo, 5);
        }
        jceOutputStream.j(this.uSourcePlatApp, 6);
        if (null != this.mapExt) {
            jceOutputStream.o(this.mapExt, 7);
        }
        jceOutputStream.j(this.uLiveType, 8);
        jceOutputStream.j(this.uSubLiveType, 9);
    }


    /**
     * A single StreamInfo shared by all instances and passed to the read at tag 5.
     */
    public static StreamInfo cache_stStreamInfo = new StreamInfo();

    /**
     * Static, shared map whose one String-to-String entry is passed to the map read at tag 7.
     */
    public static Map<String, String> cache_mapExt;

    static {
        cache_mapExt = new HashMap<String, String>();
        String second = "";
        cache_mapExt.put(second, "");
    }
}
