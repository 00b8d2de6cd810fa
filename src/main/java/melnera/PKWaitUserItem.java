/*
 * Carries a user account, a group long, nick and face strings, a status long and two string-keyed
 * maps as a JceStruct with tags 0 to 6. readFrom and writeTo walk the tags in the same order and
 * must agree on each number. PKWaitMsg uses this type both in its list at tag 1 and as its single
 * struct at tag 2. A tag change here therefore reaches both places.
 */
package melnera;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

import ralvora.MikeUserAccount;

public final class PKWaitUserItem extends JceStruct {

    /**
     * Shared by every instance and handed to the read at tag 0. readFrom assigns stUser, never
     * this field.
     */
    public static MikeUserAccount cache_stUser = new MikeUserAccount();

    public MikeUserAccount stUser = null;

    public long uGroupId = 0;

    public String strNick = "";

    public String strFaceUrl = "";

    public long uStatus = 0;

    public static Map<String, String> cache_mapExtra;

    public Map<String, String> mapExtra = null;

    public static Map<String, byte[]> cache_mapByteExt;

    public Map<String, byte[]> mapByteExt = null;

    public PKWaitUserItem() {
    }

    public PKWaitUserItem(MikeUserAccount stUser, long uGroupId, String strNick, String strFaceUrl, long uStatus,
                          Map<String, String> mapExtra, Map<String, byte[]> mapByteExt) {
        this.stUser = stUser;
        this.uGroupId = uGroupId;
        this.strNick = strNick;
        this.strFaceUrl = strFaceUrl;
        this.uStatus = uStatus;
        this.mapExtra = mapExtra;
        this.mapByteExt = mapByteExt;
    }

    @Override
    public void readFrom(c_2 _is) {
        this.stUser = (MikeUserAccount)_is.g(cache_stUser, 0, false);
        this.uGroupId = _is.f(this.uGroupId, 1, false);
        this.strNick = _is.y(2, false);
        this.strFaceUrl = _is.y(3, false);
        this.uStatus = _is.f(this.uStatus, 4, false);
        this.mapExtra = (Map<String, String>)_is.h(cache_mapExtra, 5, false);
        this.mapByteExt = (Map<String, byte[]>)_is.h(cache_mapByteExt, 6, false);
    }

    @Override
    public void writeTo(d_2 _os) {
        // A fresh instance writes tags 1 to 4 only. stUser and both maps start null, while the
        // strings start empty.
        if (this.stUser != null) {
            _os.k(this.stUser, 0);
        }
        _os.j(this.uGroupId, 1);
        if (this.strNick != null) {
            _os.m(this.strNick, 2);
        }
        if (this.strFaceUrl != null) {
            _os.m(this.strFaceUrl, 3);
        }
        _os.j(this.uStatus, 4);
        if (this.mapExtra != null) {
            _os.o(this.mapExtra, 5);
        }
        if (this.mapByteExt != null) {
            _os.o(this.mapByteExt, 6);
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
