/*
 * Bundles an id string, a list of PKWaitUserItem, a single PKWaitUserItem, a PKGroupConf, six
 * longs and two string-keyed maps into a JceStruct with tags 0 to 11. readFrom and writeTo visit
 * those tags in the same order and must keep every number paired. The cache_ objects built in the
 * static block are shared by every instance. They are passed to the reads at tags 1, 2, 3, 9 and
 * 11.
 */
package melnera;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public final class PKWaitMsg extends JceStruct {

    public String strPKId = "";

    public static ArrayList<PKWaitUserItem> cache_vctUser;

    public ArrayList<PKWaitUserItem> vctUser = null;

    /**
     * Unlike cache_stUser in the sibling classes, this is assigned in the static block rather than
     * inline. The block still runs before any instance of this class exists.
     */
    public static PKWaitUserItem cache_stCurUser;

    public PKWaitUserItem stCurUser = null;

    public static PKGroupConf cache_stGroupInfo;

    public PKGroupConf stGroupInfo = null;

    public long llInviteTs = 0;

    public long llReadyTs = 0;

    public long uPKRound = 0;

    public long llPKTime = 0;

    public long llCurTs = 0;

    public static Map<String, String> cache_mapExtra;

    public Map<String, String> mapExtra = null;

    public long uPKType = 0;

    public static Map<String, byte[]> cache_mapByteExt;

    public Map<String, byte[]> mapByteExt = null;

    public PKWaitMsg() {
    }

    /**
     * Keeps the list, both nested structs and both maps by reference without copying them.
     */
    public PKWaitMsg(String strPKId, ArrayList<PKWaitUserItem> vctUser, PKWaitUserItem stCurUser, PKGroupConf stGroupInfo,
                     long llInviteTs, long llReadyTs, long uPKRound, long llPKTime, long llCurTs, Map<String, String> mapExtra,
                     long uPKType, Map<String, byte[]> mapByteExt) {
        this.strPKId = strPKId;
        this.vctUser = vctUser;
        this.stCurUser = stCurUser;
        this.stGroupInfo = stGroupInfo;
        this.llInviteTs = llInviteTs;
        this.llReadyTs = llReadyTs;
        this.uPKRound = uPKRound;
        this.llPKTime = llPKTime;
        this.llCurTs = llCurTs;
        this.mapExtra = mapExtra;
        this.uPKType = uPKType;
        this.mapByteExt = mapByteExt;
    }

    @Override
    public void readFrom(c_2 _is) {
        this.strPKId = _is.y(0, false);
        // Tags 1 and 2 both use PKWaitUserItem, the first as a list and the second as a single
        // item. Each tag gets its own sample object.
        this.vctUser = (ArrayList<PKWaitUserItem>)_is.h(cache_vctUser, 1, false);
        this.stCurUser = (PKWaitUserItem)_is.g(cache_stCurUser, 2, false);
        this.stGroupInfo = (PKGroupConf)_is.g(cache_stGroupInfo, 3, false);
        this.llInviteTs = _is.f(this.llInviteTs, 4, false);
        this.llReadyTs = _is.f(this.llReadyTs, 5, false);
        this.uPKRound = _is.f(this.uPKRound, 6, false);
        this.llPKTime = _is.f(this.llPKTime, 7, false);
        this.llCurTs = _is.f(this.llCurTs, 8, false);
        this.mapExtra = (Map<String, String>)_is.h(cache_mapExtra, 9, false);
        this.uPKType = _is.f(this.uPKType, 10, false);
        this.mapByteExt = (Map<String, byte[]>)_is.h(cache_mapByteExt, 11, false);
    }

    @Override
    public void writeTo(d_2 _os) {
        // Fresh instance example: strPKId is empty rather than null, so tag 0 is written. vctUser,
        // stCurUser, stGroupInfo, mapExtra and mapByteExt are null, so tags 1, 2, 3, 9 and 11 are
        // skipped. That leaves tags 0, 4 to 8 and 10.
        if (this.strPKId != null) {
            _os.m(this.strPKId, 0);
        }
        if (this.vctUser != null) {
            _os.n(this.vctUser, 1);
        }
        if (this.stCurUser != null) {
            _os.k(this.stCurUser, 2);
        }
        if (this.stGroupInfo != null) {
            _os.k(this.stGroupInfo, 3);
        }
        _os.j(this.llInviteTs, 4);
        _os.j(this.llReadyTs, 5);
        _os.j(this.uPKRound, 6);
        _os.j(this.llPKTime, 7);
        _os.j(this.llCurTs, 8);
        if (this.mapExtra != null) {
            _os.o(this.mapExtra, 9);
        }
        _os.j(this.uPKType, 10);
        if (this.mapByteExt != null) {
            _os.o(this.mapByteExt, 11);
        }
    }

    static {
        // Sample elements tell the decoder the element types
        cache_vctUser = new ArrayList<>();
        // Creating this element first completes PKWaitUserItem's own static setup, as the language
        // requires before any instance is built.
        PKWaitUserItem item = new PKWaitUserItem();
        cache_vctUser.add(item);

        cache_stCurUser = new PKWaitUserItem();
        cache_stGroupInfo = new PKGroupConf();
        cache_mapExtra = new HashMap<>();
        cache_mapExtra.put("", "");
        cache_mapByteExt = new HashMap<>();
        cache_mapByteExt.put("", new byte[]{0});
    }
}
