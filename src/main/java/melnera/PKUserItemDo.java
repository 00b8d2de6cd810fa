/*
 * Carries a user account, seven longs, four strings and two string-keyed maps as a JceStruct whose
 * fourteen fields each sit at a fixed tag from 0 to 13. readFrom fills the fields from a c_2 in
 * tag order, and writeTo sends them to a d_2 in the same order. The two methods must keep
 * identical tag numbers, or a written object reads back into the wrong fields. The static cache_
 * objects are created once when the class loads and are shared by every instance. readFrom hands
 * them to the input for the struct and map fields.
 */
package melnera;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

import ralvora.MikeUserAccount;

public final class PKUserItemDo extends JceStruct {

    /**
     * Shared by all instances and passed to the read at tag 0. readFrom assigns stUser and never
     * this field, so one object serves every decode.
     */
    public static MikeUserAccount cache_stUser = new MikeUserAccount();

    public MikeUserAccount stUser = null;

    public String strRtcUserId = "";

    public long uStatus = 0;

    public long uGroupId = 0;

    public long llInviteTs = 0;

    public long llAnswerTs = 0;

    public long llStopTs = 0;

    public long uPKResult = 0;

    public String strShowId = "";

    public String strNick = "";

    public String strFaceUrl = "";

    public static Map<String, String> cache_mapExtra;

    public Map<String, String> mapExtra = null;

    public long uPKNumber = 0;

    public static Map<String, byte[]> cache_mapByteExt;

    public Map<String, byte[]> mapByteExt = null;

    public PKUserItemDo() {
    }

    /**
     * Stores every argument as given, keeping the two maps by reference without copying. Later
     * changes to a caller's map therefore show in this object and in what writeTo emits.
     */
    public PKUserItemDo(MikeUserAccount stUser, String strRtcUserId, long uStatus, long uGroupId,
                        long llInviteTs, long llAnswerTs, long llStopTs, long uPKResult,
                        String strShowId, String strNick, String strFaceUrl,
                        Map<String, String> mapExtra, long uPKNumber, Map<String, byte[]> mapByteExt) {
        this.stUser = stUser;
        this.strRtcUserId = strRtcUserId;
        this.uStatus = uStatus;
        this.uGroupId = uGroupId;
        this.llInviteTs = llInviteTs;
        this.llAnswerTs = llAnswerTs;
        this.llStopTs = llStopTs;
        this.uPKResult = uPKResult;
        this.strShowId = strShowId;
        this.strNick = strNick;
        this.strFaceUrl = strFaceUrl;
        this.mapExtra = mapExtra;
        this.uPKNumber = uPKNumber;
        this.mapByteExt = mapByteExt;
    }

    @Override
    public void readFrom(c_2 _is) {
        // Long reads pass the field's present value along with the tag. String and collection
        // reads pass only the tag, so those fields are simply replaced by whatever the call
        // returns.
        this.stUser = (MikeUserAccount)_is.g(cache_stUser, 0, false);
        this.strRtcUserId = _is.y(1, false);
        this.uStatus = _is.f(this.uStatus, 2, false);
        this.uGroupId = _is.f(this.uGroupId, 3, false);
        this.llInviteTs = _is.f(this.llInviteTs, 4, false);
        this.llAnswerTs = _is.f(this.llAnswerTs, 5, false);
        this.llStopTs = _is.f(this.llStopTs, 6, false);
        this.uPKResult = _is.f(this.uPKResult, 7, false);
        this.strShowId = _is.y(8, false);
        this.strNick = _is.y(9, false);
        this.strFaceUrl = _is.y(10, false);
        this.mapExtra = (Map<String, String>)_is.h(cache_mapExtra, 11, false);
        this.uPKNumber = _is.f(this.uPKNumber, 12, false);
        this.mapByteExt = (Map<String, byte[]>)_is.h(cache_mapByteExt, 13, false);
    }

    @Override
    public void writeTo(d_2 _os) {
        // Reference fields are written only when non-null, while the longs at tags 2 to 7 and 12
        // are always written. A fresh instance from the no-arg constructor emits tags 1 to 10 and
        // 12, because its strings start empty rather than null. It skips tags 0, 11 and 13.
        if (this.stUser != null) {
            _os.k(this.stUser, 0);
        }
        if (this.strRtcUserId != null) {
            _os.m(this.strRtcUserId, 1);
        }
        _os.j(this.uStatus, 2);
        _os.j(this.uGroupId, 3);
        _os.j(this.llInviteTs, 4);
        _os.j(this.llAnswerTs, 5);
        _os.j(this.llStopTs, 6);
        _os.j(this.uPKResult, 7);
        if (this.strShowId != null) {
            _os.m(this.strShowId, 8);
        }
        if (this.strNick != null) {
            _os.m(this.strNick, 9);
        }
        if (this.strFaceUrl != null) {
            _os.m(this.strFaceUrl, 10);
        }
        if (this.mapExtra != null) {
            _os.o(this.mapExtra, 11);
        }
        _os.j(this.uPKNumber, 12);
        if (this.mapByteExt != null) {
            _os.o(this.mapByteExt, 13);
        }
    }

    static {
        // Sample entries tell the decoder the key and value types
        cache_mapExtra = new HashMap<>();
        cache_mapExtra.put("", "");
        cache_mapByteExt = new HashMap<>();
        cache_mapByteExt.put("", new byte[]{0});
    }
}
