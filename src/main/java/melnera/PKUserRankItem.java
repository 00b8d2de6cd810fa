/*
 * Carries a user account, ranking longs, a list of SupportUserItem and two string-keyed maps as a
 * JceStruct whose fourteen fields use tags 0 to 13. readFrom and writeTo walk the tags in the same
 * order, and each tag must match between them for an object to read back into the same fields.
 * Some fields share a name with PKUserItemDo but not a tag: strNick is tag 10 here and 9 there.
 * Tag layouts therefore cannot be copied between the two classes. The static cache_ objects are
 * built once at class load and shared by every instance.
 */
package melnera;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

import ralvora.MikeUserAccount;

public final class PKUserRankItem extends JceStruct {

    /**
     * Created inline, so it exists before the static block runs. It is handed to the tag 0 read
     * and never overwritten by readFrom.
     */
    public static MikeUserAccount cache_stUser = new MikeUserAccount();

    public MikeUserAccount stUser = null;

    public String strRtcUserId = "";

    public long uPKStatus = 0;

    public long uGroupId = 0;

    public long uRankPlace = 0;

    public long llRankValue = 0;

    public long llRankBar = 0;

    public long uPKResult = 0;

    public static ArrayList<SupportUserItem> cache_vctSupport;

    public ArrayList<SupportUserItem> vctSupport = null;

    public static Map<String, String> cache_mapExtra;

    public Map<String, String> mapExtra = null;

    public String strNick = "";

    public String strFaceUrl = "";

    public long uPKNumber = 0;

    public static Map<String, byte[]> cache_mapByteExt;

    public Map<String, byte[]> mapByteExt = null;

    public PKUserRankItem() {
    }

    /**
     * Keeps the list and both maps by reference without copying. Passing null for any of them
     * makes writeTo omit that tag.
     */
    public PKUserRankItem(MikeUserAccount stUser, String strRtcUserId, long uPKStatus, long uGroupId, long uRankPlace,
                          long llRankValue, long llRankBar, long uPKResult,
                          ArrayList<SupportUserItem> vctSupport, Map<String, String> mapExtra,
                          String strNick, String strFaceUrl, long uPKNumber, Map<String, byte[]> mapByteExt) {
        this.stUser = stUser;
        this.strRtcUserId = strRtcUserId;
        this.uPKStatus = uPKStatus;
        this.uGroupId = uGroupId;
        this.uRankPlace = uRankPlace;
        this.llRankValue = llRankValue;
        this.llRankBar = llRankBar;
        this.uPKResult = uPKResult;
        this.vctSupport = vctSupport;
        this.mapExtra = mapExtra;
        this.strNick = strNick;
        this.strFaceUrl = strFaceUrl;
        this.uPKNumber = uPKNumber;
        this.mapByteExt = mapByteExt;
    }

    @Override
    public void readFrom(c_2 _is) {
        this.stUser = (MikeUserAccount)_is.g(cache_stUser, 0, false);
        this.strRtcUserId = _is.y(1, false);
        this.uPKStatus = _is.f(this.uPKStatus, 2, false);
        this.uGroupId = _is.f(this.uGroupId, 3, false);
        this.uRankPlace = _is.f(this.uRankPlace, 4, false);
        this.llRankValue = _is.f(this.llRankValue, 5, false);
        this.llRankBar = _is.f(this.llRankBar, 6, false);
        this.uPKResult = _is.f(this.uPKResult, 7, false);
        // The cast to ArrayList is checked at run time, but its element type is not. A wrong
        // element type would only fail where an element is used as a SupportUserItem.
        this.vctSupport = (ArrayList<SupportUserItem>)_is.h(cache_vctSupport, 8, false);
        this.mapExtra = (Map<String, String>)_is.h(cache_mapExtra, 9, false);
        this.strNick = _is.y(10, false);
        this.strFaceUrl = _is.y(11, false);
        this.uPKNumber = _is.f(this.uPKNumber, 12, false);
        this.mapByteExt = (Map<String, byte[]>)_is.h(cache_mapByteExt, 13, false);
    }

    @Override
    public void writeTo(d_2 _os) {
        // Fresh instance example: stUser, vctSupport, mapExtra and mapByteExt start null, so tags
        // 0, 8, 9 and 13 are skipped. Tags 1 to 7, 10, 11 and 12 are written.
        if (this.stUser != null) {
            _os.k(this.stUser, 0);
        }
        if (this.strRtcUserId != null) {
            _os.m(this.strRtcUserId, 1);
        }
        _os.j(this.uPKStatus, 2);
        _os.j(this.uGroupId, 3);
        _os.j(this.uRankPlace, 4);
        _os.j(this.llRankValue, 5);
        _os.j(this.llRankBar, 6);
        _os.j(this.uPKResult, 7);
        if (this.vctSupport != null) {
            _os.n(this.vctSupport, 8);
        }
        if (this.mapExtra != null) {
            _os.o(this.mapExtra, 9);
        }
        if (this.strNick != null) {
            _os.m(this.strNick, 10);
        }
        if (this.strFaceUrl != null) {
            _os.m(this.strFaceUrl, 11);
        }
        _os.j(this.uPKNumber, 12);
        if (this.mapByteExt != null) {
            _os.o(this.mapByteExt, 13);
        }
    }

    static {
        // Sample elements tell the decoder the element types
        cache_vctSupport = new ArrayList<>();
        SupportUserItem item = new SupportUserItem();
        cache_vctSupport.add(item);

        cache_mapExtra = new HashMap<>();
        cache_mapExtra.put("", "");
        cache_mapByteExt = new HashMap<>();
        cache_mapByteExt.put("", new byte[]{0});
    }
}
