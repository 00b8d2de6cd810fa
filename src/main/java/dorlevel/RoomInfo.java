/*
 * Describes a room as a JceStruct under tags 0 to 9: two id strings, two long show bounds, a
 * title, a jump link, a nested StreamInfo, an int live type, a String-to-String extras map and a
 * cover string. readFrom and writeTo visit the ten fields in the same tag order. The reader reuses
 * static cache instances for the nested struct and the map. Null reference fields are omitted on
 * write, while numeric fields are always written.
 */
package dorlevel;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public final class RoomInfo extends JceStruct {

    public String strRoomId = "";

    public String strShowId = "";

    public long uShowStartTs = 0L;

    public long uShowEndTs = 0L;

    public String strRoomTitle = "";

    public String strJumpUrl = "";

    public StreamInfo stStreamInfo = null;

    public int emLiveType = 0;

    public Map<String, String> mapExt = null;

    public String strCoverUrl = "";

    public RoomInfo() {
        strRoomId = "";
        strShowId = "";
        uShowStartTs = 0L;
        uShowEndTs = 0L;
        strRoomTitle = "";
        strJumpUrl = "";
        stStreamInfo = null;
        emLiveType = 0;
        mapExt = null;
        strCoverUrl = "";
    }

    public RoomInfo(String strRoomId,String strShowId,long uShowStartTs,long uShowEndTs,String strRoomTitle,String strJumpUrl,StreamInfo stStreamInfo,int emLiveType,Map<String, String> mapExt,String strCoverUrl) {
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.uShowStartTs = uShowStartTs;
        this.uShowEndTs = uShowEndTs;
        this.strRoomTitle = strRoomTitle;
        this.strJumpUrl = strJumpUrl;
        this.stStreamInfo = stStreamInfo;
        this.emLiveType = emLiveType;
        this.mapExt = mapExt;
        this.strCoverUrl = strCoverUrl;
    }

    @Override
    public void readFrom(c_2 _os) {
        strRoomId = _os.y(0,false);
        strShowId = _os.y(1,false);
        uShowStartTs = _os.f(uShowStartTs,2,false);
        uShowEndTs = _os.f(uShowEndTs,3,false);
        strRoomTitle = _os.y(4,false);
        strJumpUrl = _os.y(5,false);
        stStreamInfo = (StreamInfo) _os.g(RoomInfo.cache_stStreamInfo,6,false);
        // emLiveType is the only int field, so it goes through e on read and i on write instead of
        // the f and j used for the longs.
        emLiveType = _os.e(emLiveType,7,false);
        mapExt = (Map<String, String>) _os.h(RoomInfo.cache_mapExt,8,false);
        strCoverUrl = _os.y(9,false);
    }

    @Override
    public void writeTo(d_2 _os) {
        if (strRoomId != null) {
            _os.m(strRoomId,0);
        }
        if (strShowId != null) {
            _os.m(strShowId,1);
        }
        _os.j(uShowStartTs,2);
        _os.j(uShowEndTs,3);
        if (strRoomTitle != null) {
            _os.m(strRoomTitle,4);
        }
        if (strJumpUrl != null) {
            _os.m(strJumpUrl,5);
        }
        if (stStreamInfo != null) {
            _os.k(stStreamInfo,6);
        }
        // Written even when zero, like the long fields.
        _os.i(emLiveType,7);
        if (mapExt != null) {
            _os.o(mapExt,8);
        }
        if (strCoverUrl != null) {
            _os.m(strCoverUrl,9);
        }
    }

    public static StreamInfo cache_stStreamInfo = new StreamInfo();

    public static int cache_emLiveType = 0;

    /**
     * Has no initializer. The static block below creates it and puts one String-to-String entry in
     * before any readFrom can pass it on.
     */
    public static Map<String, String> cache_mapExt;

    static {
        RoomInfo.cache_mapExt = new HashMap<String, String>();
        RoomInfo.cache_mapExt.put("", "");
    }
}
