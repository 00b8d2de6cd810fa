/*
 * Holds a next index, a tips string, a short bHaveNext, a TreasureRankInfo list and a TopFlag
 * list, passed to a JCE stream under tags 0 to 4. writeTo skips the string and either list when
 * they are null, but always passes the two numeric fields. readFrom reads all five tags back and
 * gives the reader the two static cache lists, each seeded with one default element, for the
 * lists.
 */
package RALNETIX;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class TreasureRankRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long uNextIndex;
    public String strRankTips;
    public short bHaveNext;
    public ArrayList<TreasureRankInfo> vctRank;
    /**
     * TopFlag here resolves to RALNETIX.TopFlag, not LANVAREX.TopFlag, so a list built for
     * FlagRank cannot be assigned to this field.
     */
    public ArrayList<TopFlag> vctFlags;
    public static ArrayList<TreasureRankInfo> cache_vctRank = new ArrayList<>();
    /**
     * Has no initializer and stays null until the static block at the end of the class runs during
     * class initialization.
     */
    public static ArrayList<TopFlag> cache_vctFlags;

    /**
     * By default the index is 0, the tips string is empty, bHaveNext is 0 and both lists are null.
     * Each longer constructor sets one more leading field and leaves the rest at these defaults.
     */
    public TreasureRankRsp() {
        this.uNextIndex = 0L;
        this.strRankTips = "";
        this.bHaveNext = (short) 0;
        this.vctRank = null;
        this.vctFlags = null;
    }

    public TreasureRankRsp(long _uNextIndex) {
        this.strRankTips = "";
        this.bHaveNext = (short) 0;
        this.vctRank = null;
        this.vctFlags = null;
        this.uNextIndex = _uNextIndex;
    }

    public TreasureRankRsp(long _uNextIndex, String _strRankTips) {
        this.bHaveNext = (short) 0;
        this.vctRank = null;
        this.vctFlags = null;
        this.uNextIndex = _uNextIndex;
        this.strRankTips = _strRankTips;
    }

    public TreasureRankRsp(long _uNextIndex, String _strRankTips, short _bHaveNext) {
        this.vctRank = null;
        this.vctFlags = null;
        this.uNextIndex = _uNextIndex;
        this.strRankTips = _strRankTips;
        this.bHaveNext = _bHaveNext;
    }

    public TreasureRankRsp(long _uNextIndex, String _strRankTips, short _bHaveNext, ArrayList<TreasureRankInfo> _vctRank) {
        this.vctFlags = null;
        this.uNextIndex = _uNextIndex;
        this.strRankTips = _strRankTips;
        this.bHaveNext = _bHaveNext;
        this.vctRank = _vctRank;
    }

    public TreasureRankRsp(long _uNextIndex, String _strRankTips, short _bHaveNext, ArrayList<TreasureRankInfo> _vctRank, ArrayList<TopFlag> _vctFlags) {
        this.uNextIndex = _uNextIndex;
        this.strRankTips = _strRankTips;
        this.bHaveNext = _bHaveNext;
        this.vctRank = _vctRank;
        this.vctFlags = _vctFlags;
    }

    @Override
    public void writeTo(d_2 _os) {
        _os.j(uNextIndex, 0);
        String str = this.strRankTips;
        // A null tips string is skipped. The constructors default it to "" rather than null, so a
        // default instance still passes tag 1.
        if (str != null) {
            _os.m(str, 1);
        }
        _os.p(bHaveNext, 2);
        ArrayList<TreasureRankInfo> vct = this.vctRank;
        if (vct != null) {
            _os.n(vct, 3);
        }
        ArrayList<TopFlag> vct2 = this.vctFlags;
        if (vct2 != null) {
            _os.n(vct2, 4);
        }
    }

    @Override
    public void readFrom(c_2 _is) {
        this.uNextIndex = _is.f(uNextIndex, 0, false);
        // Unlike the other tags, the tips string is read without passing the current field value
        // in.
        this.strRankTips = _is.y(1, false);
        this.bHaveNext = _is.i(bHaveNext, 2, false);
        this.vctRank = (ArrayList) _is.h(cache_vctRank, 3, false);
        this.vctFlags = (ArrayList) _is.h(cache_vctFlags, 4, false);
    }

    static {
        // Seeds each cache with one default element. Java erases the type arguments, so these
        // elements are the only runtime sign of what each list holds.
        cache_vctRank.add(new TreasureRankInfo());
        cache_vctFlags = new ArrayList<>();
        cache_vctFlags.add(new TopFlag());
    }
}
