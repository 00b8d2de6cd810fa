/*
 * Holds the eight parts of a room-info response, each a nested struct, and moves them to and from
 * a stream through the JceStruct readFrom and writeTo overrides. readFrom fills all eight fields
 * from the input object, numbering them 0 through 7 in declaration order and handing each call the
 * matching static cache_ instance. writeTo sends each non-null field under the same number. The
 * same number must stay paired with each field in both methods, so a new field needs a fresh
 * number in both places. The constructors differ only in how many leading fields they set.
 */
package ralvibex;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class GetRoomInfoRsp extends JceStruct {

    /**
     * All eight parts start null, so an instance from the no-argument constructor or a shorter
     * constructor keeps nulls that writeTo leaves out.
     */
    public RoomInfo stRoomInfo = null;
    public RoomStatInfo stRoomStatInfo = null;
    public RoomNotify stRoomNotify = null;
    public RoomHlsInfo stRoomHlsInfo = null;
    public RoomShareInfo stRoomShareInfo = null;
    public RoomOtherInfo stRoomOtherInfo = null;
    public RoomDetermine stRoomDetermine = null;
    public RoomCDNInfo stRoomCDNInfo = null;

    public GetRoomInfoRsp() {

    }

    /**
     * Each longer constructor adds the next field in declaration order. The one-argument form sets
     * only stRoomInfo and the eight-argument form sets every field, so a later field can be set
     * alone only by assigning the public field afterwards.
     */
    public GetRoomInfoRsp(RoomInfo stRoomInfo) {
        this.stRoomInfo = stRoomInfo;
    }

    public GetRoomInfoRsp(RoomInfo stRoomInfo,
                          RoomStatInfo stRoomStatInfo) {
        this.stRoomInfo = stRoomInfo;
        this.stRoomStatInfo = stRoomStatInfo;
    }

    public GetRoomInfoRsp(RoomInfo stRoomInfo,
                          RoomStatInfo stRoomStatInfo,
                          RoomNotify stRoomNotify) {
        this.stRoomInfo = stRoomInfo;
        this.stRoomStatInfo = stRoomStatInfo;
        this.stRoomNotify = stRoomNotify;
    }

    public GetRoomInfoRsp(RoomInfo stRoomInfo,
                          RoomStatInfo stRoomStatInfo,
                          RoomNotify stRoomNotify,
                          RoomHlsInfo stRoomHlsInfo) {
        this.stRoomInfo = stRoomInfo;
        this.stRoomStatInfo = stRoomStatInfo;
        this.stRoomNotify = stRoomNotify;
        this.stRoomHlsInfo = stRoomHlsInfo;
    }

    public GetRoomInfoRsp(RoomInfo stRoomInfo,
                          RoomStatInfo stRoomStatInfo,
                          RoomNotify stRoomNotify,
                          RoomHlsInfo stRoomHlsInfo,
                          RoomShareInfo stRoomShareInfo) {
        this.stRoomInfo = stRoomInfo;
        this.stRoomStatInfo = stRoomStatInfo;
        this.stRoomNotify = stRoomNotify;
        this.stRoomHlsInfo = stRoomHlsInfo;
        this.stRoomShareInfo = stRoomShareInfo;
    }

    public GetRoomInfoRsp(RoomInfo stRoomInfo,
                          RoomStatInfo stRoomStatInfo,
                          RoomNotify stRoomNotify,
                          RoomHlsInfo stRoomHlsInfo,
                          RoomShareInfo stRoomShareInfo,
                          RoomOtherInfo stRoomOtherInfo) {
        this.stRoomInfo = stRoomInfo;
        this.stRoomStatInfo = stRoomStatInfo;
        this.stRoomNotify = stRoomNotify;
        this.stRoomHlsInfo = stRoomHlsInfo;
        this.stRoomShareInfo = stRoomShareInfo;
        this.stRoomOtherInfo = stRoomOtherInfo;
    }

    public GetRoomInfoRsp(RoomInfo stRoomInfo,
                          RoomStatInfo stRoomStatInfo,
                          RoomNotify stRoomNotify,
                          RoomHlsInfo stRoomHlsInfo,
                          RoomShareInfo stRoomShareInfo,
                          RoomOtherInfo stRoomOtherInfo,
                          RoomDetermine stRoomDetermine) {
        this.stRoomInfo = stRoomInfo;
        this.stRoomStatInfo = stRoomStatInfo;
        this.stRoomNotify = stRoomNotify;
        this.stRoomHlsInfo = stRoomHlsInfo;
        this.stRoomShareInfo = stRoomShareInfo;
        this.stRoomOtherInfo = stRoomOtherInfo;
        this.stRoomDetermine = stRoomDetermine;
    }

    public GetRoomInfoRsp(RoomInfo stRoomInfo,
                          RoomStatInfo stRoomStatInfo,
                          RoomNotify stRoomNotify,
                          RoomHlsInfo stRoomHlsInfo,
                          RoomShareInfo stRoomShareInfo,
                          RoomOtherInfo stRoomOtherInfo,
                          RoomDetermine stRoomDetermine,
                          RoomCDNInfo stRoomCDNInfo) {
        this.stRoomInfo = stRoomInfo;
        this.stRoomStatInfo = stRoomStatInfo;
        this.stRoomNotify = stRoomNotify;
        this.stRoomHlsInfo = stRoomHlsInfo;
        this.stRoomShareInfo = stRoomShareInfo;
        this.stRoomOtherInfo = stRoomOtherInfo;
        this.stRoomDetermine = stRoomDetermine;
        this.stRoomCDNInfo = stRoomCDNInfo;
    }

    @Override
    public void readFrom(c_2 _os) {
        // Every field is reassigned from a call result, with number 0 for stRoomInfo up to 7 for
        // stRoomCDNInfo and false passed as the third argument each time. Each cast names the same
        // type as the cache_ instance passed beside it, and a mismatched pairing would fail at the
        // cast.
        stRoomInfo = (RoomInfo) _os.g(cache_stRoomInfo, 0, false);
        stRoomStatInfo = (RoomStatInfo) _os.g(cache_stRoomStatInfo, 1, false);
        stRoomNotify = (RoomNotify) _os.g(cache_stRoomNotify, 2, false);
        stRoomHlsInfo = (RoomHlsInfo) _os.g(cache_stRoomHlsInfo, 3, false);
        stRoomShareInfo = (RoomShareInfo) _os.g(cache_stRoomShareInfo, 4, false);
        stRoomOtherInfo = (RoomOtherInfo) _os.g(cache_stRoomOtherInfo, 5, false);
        stRoomDetermine = (RoomDetermine) _os.g(cache_stRoomDetermine, 6, false);
        stRoomCDNInfo = (RoomCDNInfo) _os.g(cache_stRoomCDNInfo, 7, false);
    }


    @Override
    public void writeTo(d_2 _os) {
        // Null parts are skipped rather than written, so an instance built with a shorter
        // constructor writes only the parts it was given. When every part is null, no call on the
        // output is made at all.
        if (null != stRoomInfo) {
            _os.k(stRoomInfo, 0);
        }
        if (null != stRoomStatInfo) {
            _os.k(stRoomStatInfo, 1);
        }
        if (null != stRoomNotify) {
            _os.k(stRoomNotify, 2);
        }
        if (null != stRoomHlsInfo) {
            _os.k(stRoomHlsInfo, 3);
        }
        if (null != stRoomShareInfo) {
            _os.k(stRoomShareInfo, 4);
        }
        if (null != stRoomOtherInfo) {
            _os.k(stRoomOtherInfo, 5);
        }
        if (null != stRoomDetermine) {
            _os.k(stRoomDetermine, 6);
        }
        if (null != stRoomCDNInfo) {
            _os.k(stRoomCDNInfo, 7);
        }
    }

    private static final long serialVersionUID = 0L;
    /**
     * There is one shared instance per part type, created once at class load and passed to every
     * readFrom call on any GetRoomInfoRsp. These are public and not final, so replacing one
     * changes what all later reads are given.
     */
    public static RoomInfo cache_stRoomInfo = new RoomInfo();
    public static RoomStatInfo cache_stRoomStatInfo = new RoomStatInfo();
    public static RoomNotify cache_stRoomNotify = new RoomNotify();
    public static RoomHlsInfo cache_stRoomHlsInfo = new RoomHlsInfo();
    public static RoomShareInfo cache_stRoomShareInfo = new RoomShareInfo();
    public static RoomOtherInfo cache_stRoomOtherInfo = new RoomOtherInfo();
    public static RoomDetermine cache_stRoomDetermine = new RoomDetermine();
    public static RoomCDNInfo cache_stRoomCDNInfo = new RoomCDNInfo();
}
