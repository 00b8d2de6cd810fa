/*
 * Carries a list of TreasureInfo entries as a JceStruct, together with a long uNextIndex, a short
 * bHaveNext and three strings. Both writeTo and readFrom use tags 0 to 5 in declaration order. The
 * long and the short are always written, while the list and the strings are skipped when null.
 * Because the strings start empty but the list starts null, a default instance writes tags 0 and 2
 * to 5 and leaves tag 1 out. readFrom reads the list through the static cache_vctInfo, which the
 * static block fills once.
 */
package TelsaTix;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class TreasureRankRsp
        extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long uNextIndex = 0L;

    public ArrayList<TreasureInfo> vctInfo = null;

    /**
     * bHaveNext is a short, not a boolean, and it is written and read as a short at tag 2.
     */
    public short bHaveNext = 0;

    public String strRankTips = "";

    public String strRankDescription = "";

    public String strRankTitle = "";

    public static ArrayList<TreasureInfo> cache_vctInfo = new ArrayList<>();

    public TreasureRankRsp() {
    }

    public TreasureRankRsp(long uNextIndex) {
        this.uNextIndex = uNextIndex;
    }

    /**
     * Each constructor sets a leading run of fields. For example, TreasureRankRsp(10, list) leaves
     * bHaveNext at 0 and the three strings empty.
     */
    public TreasureRankRsp(long uNextIndex, ArrayList<TreasureInfo> vctInfo) {
        this.uNextIndex = uNextIndex;
        this.vctInfo = vctInfo;
    }

    public TreasureRankRsp(long uNextIndex, ArrayList<TreasureInfo> vctInfo, short bHaveNext) {
        this.uNextIndex = uNextIndex;
        this.vctInfo = vctInfo;
        this.bHaveNext = bHaveNext;
    }

    public TreasureRankRsp(long uNextIndex, ArrayList<TreasureInfo> vctInfo, short bHaveNext, String strRankTips) {
        this.uNextIndex = uNextIndex;
        this.vctInfo = vctInfo;
        this.bHaveNext = bHaveNext;
        this.strRankTips = strRankTips;
    }

    public TreasureRankRsp(long uNextIndex, ArrayList<TreasureInfo> vctInfo, short bHaveNext, String strRankTips, String strRankDescription) {
        this.uNextIndex = uNextIndex;
        this.vctInfo = vctInfo;
        this.bHaveNext = bHaveNext;
        this.strRankTips = strRankTips;
        this.strRankDescription = strRankDescription;
    }

    public TreasureRankRsp(long uNextIndex, ArrayList<TreasureInfo> vctInfo, short bHaveNext, String strRankTips, String strRankDescription, String strRankTitle) {
        this.uNextIndex = uNextIndex;
        this.vctInfo = vctInfo;
        this.bHaveNext = bHaveNext;
        this.strRankTips = strRankTips;
        this.strRankDescription = strRankDescription;
        this.strRankTitle = strRankTitle;
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.uNextIndex, 0);
        if (null != this.vctInfo) {
            jceOutputStream.n(this.vctInfo, 1);
        }
        jceOutputStream.p(this.bHaveNext, 2);
        if (null != this.strRankTips) {
            jceOutputStream.m(this.strRankTips, 3);
        }
        if (null != this.strRankDescription) {
            jceOutputStream.m(this.strRankDescription, 4);
        }
        if (null != this.strRankTitle) {
            jceOutputStream.m(this.strRankTitle, 5);
        }
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.uNextIndex = jceInputStream.f(this.uNextIndex, 0, false);
        // Each read assigns its result directly to the field. The string reads pass no prior
        // value, unlike the long and short reads.
        this.vctInfo = ((ArrayList) jceInputStream.h(cache_vctInfo, 1, false));
        this.bHaveNext = jceInputStream.i(this.bHaveNext, 2, false);
        this.strRankTips = jceInputStream.y(3, false);
        this.strRankDescription = jceInputStream.y(4, false);
        this.strRankTitle = jceInputStream.y(5, false);
    }

    static {
        // Puts one default TreasureInfo into the shared cache_vctInfo at class load, before any
        // readFrom call can pass it in.
        TreasureInfo localTreasureInfo = new TreasureInfo();
        cache_vctInfo.add(localTreasureInfo);
    }
}
