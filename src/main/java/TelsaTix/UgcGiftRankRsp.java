/*
 * Response struct that pairs a long index and a short flag with a nested UgcGiftRank, a list of
 * UserGiftDetail, a String and a long that defaults to 10. writeTo and readFrom use tags 0, 1, 4,
 * 5, 6 and 7, so tags 2 and 3 are unused and any change to the numbering must be made in both
 * methods. The nested rank and the detail list are read using static instances built at class
 * initialization.
 */
package TelsaTix;

import com.qq.taf.jce.JceStruct;
import DORVITO.UserGiftDetail;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class UgcGiftRankRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long uNextIndex;
    public UgcGiftRank rank;
    /**
     * A short that is 0 by default; it is written with p and read with i at tag 4.
     */
    public short bHaveNext;
    public ArrayList<UserGiftDetail> vctGiftInfo;
    public String strRankTips;
    /**
     * Every constructor that does not take uInterval sets it to 10.
     */
    public long uInterval;

    public UgcGiftRankRsp() {
        uNextIndex = 0L;
        rank = null;
        bHaveNext = 0;
        vctGiftInfo = null;
        strRankTips = "";
        uInterval = 10L;
    }

    public UgcGiftRankRsp(long uNextIndex) {
        rank = null;
        bHaveNext = 0;
        vctGiftInfo = null;
        strRankTips = "";
        uInterval = 10L;
        this.uNextIndex = uNextIndex;
    }

    public UgcGiftRankRsp(long uNextIndex, UgcGiftRank rank) {
        bHaveNext = 0;
        vctGiftInfo = null;
        strRankTips = "";
        uInterval = 10L;
        this.uNextIndex = uNextIndex;
        this.rank = rank;
    }

    public UgcGiftRankRsp(long uNextIndex, UgcGiftRank rank, short bHaveNext) {
        vctGiftInfo = null;
        strRankTips = "";
        uInterval = 10L;
        this.uNextIndex = uNextIndex;
        this.rank = rank;
        this.bHaveNext = bHaveNext;
    }

    public UgcGiftRankRsp(long uNextIndex, UgcGiftRank rank, short bHaveNext, ArrayList<UserGiftDetail> vctGiftInfo) {
        strRankTips = "";
        uInterval = 10L;
        this.uNextIndex = uNextIndex;
        this.rank = rank;
        this.bHaveNext = bHaveNext;
        this.vctGiftInfo = vctGiftInfo;
    }

    public UgcGiftRankRsp(long uNextIndex, UgcGiftRank rank, short bHaveNext, ArrayList<UserGiftDetail> vctGiftInfo, String strRankTips) {
        uInterval = 10L;
        this.uNextIndex = uNextIndex;
        this.rank = rank;
        this.bHaveNext = bHaveNext;
        this.vctGiftInfo = vctGiftInfo;
        this.strRankTips = strRankTips;
    }

    public UgcGiftRankRsp(long uNextIndex, UgcGiftRank rank, short bHaveNext, ArrayList<UserGiftDetail> vctGiftInfo, String strRankTips, long uInterval) {
        this.uNextIndex = uNextIndex;
        this.rank = rank;
        this.bHaveNext = bHaveNext;
        this.vctGiftInfo = vctGiftInfo;
        this.strRankTips = strRankTips;
        this.uInterval = uInterval;
    }

    @Override
    public void writeTo(d_2 jceoutputstream) {
        jceoutputstream.j(this.uNextIndex, 0);
        // rank and vctGiftInfo are null by default, and they are passed to k and n only when
        // non-null, so a default response leaves out tags 1 and 5.
        if (this.rank != null) {
            jceoutputstream.k(this.rank, 1);
        }
        jceoutputstream.p(this.bHaveNext, 4);
        if (this.vctGiftInfo != null) {
            jceoutputstream.n(this.vctGiftInfo, 5);
        }
        if (this.strRankTips != null) {
            jceoutputstream.m(this.strRankTips, 6);
        }
        jceoutputstream.j(this.uInterval, 7);
    }

    @Override
    public void readFrom(c_2 jceinputstream) {
        this.uNextIndex = jceinputstream.f(this.uNextIndex, 0, false);
        // cache_rank and cache_vctGiftInfo are passed in as shared instances, and the results are
        // cast to UgcGiftRank and to a raw ArrayList.
        this.rank = (UgcGiftRank) jceinputstream.g(cache_rank, 1, false);
        this.bHaveNext = jceinputstream.i(this.bHaveNext, 4, false);
        this.vctGiftInfo = (ArrayList) jceinputstream.h(cache_vctGiftInfo, 5, false);
        this.strRankTips = jceinputstream.y(6, false);
        this.uInterval = jceinputstream.f(this.uInterval, 7, false);
    }

    /**
     * Static and shared by all instances; cache_rank is a default UgcGiftRank whose vctRank is
     * null.
     */
    public static UgcGiftRank cache_rank = new UgcGiftRank();
    public static ArrayList<UserGiftDetail> cache_vctGiftInfo = new ArrayList<>();

    static {
        // This block must stay below the declaration of cache_vctGiftInfo, because using a static
        // field by simple name in an initializer before its declaration does not compile. It adds
        // one default UserGiftDetail so the list holds a concrete element.
        UserGiftDetail detail = new UserGiftDetail();
        cache_vctGiftInfo.add(detail);
    }
}
