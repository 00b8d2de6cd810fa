/*
 * Request for gift rankings over a batch of anchors. It carries a list of AnchorInfo, a source
 * platform, a rank type, and a start index and count for paging. readFrom and writeTo handle the
 * five fields under the numbers 0 to 4, in the same order in both methods. Renumbering a field in
 * one method therefore means renumbering it in the other.
 */
package solvovel;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

import welrivik.AnchorInfo;

public final class BatchGetGiftRankReq extends JceStruct {

    /**
     * 主播信息集合
     */
    public ArrayList<AnchorInfo> vctAnchor = null;
    /**
     * Shared by every instance of the class. The static block below fills it with one blank
     * AnchorInfo. Its only use here is as the first argument of the list read in readFrom.
     */
    public static ArrayList<AnchorInfo> cache_vctAnchor = new ArrayList<>();

    public long uSourcePlat = 0L;

    /**
     * 礼物榜类型
     */
    public int iGiftRankType = 0;

    /**
     * 榜单查询起始索引
     */
    public int iStartIndex = 0;

    /**
     * 获取榜单数量
     */
    public int iGetNum = 0;

    static {
        cache_vctAnchor.add(new AnchorInfo());
    }

    public BatchGetGiftRankReq() {}

    /**
     * Stores the caller's list reference itself rather than a copy, so later edits to that list
     * appear in what writeTo sends.
     */
    public BatchGetGiftRankReq(ArrayList<AnchorInfo> vctAnchor, long uSourcePlat, int iGiftRankType,
        int iStartIndex, int iGetNum) {
        this.vctAnchor = vctAnchor;
        this.uSourcePlat = uSourcePlat;
        this.iGiftRankType = iGiftRankType;
        this.iStartIndex = iStartIndex;
        this.iGetNum = iGetNum;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        vctAnchor = (ArrayList<AnchorInfo>) jceInputStream.h(cache_vctAnchor, 0, false);
        uSourcePlat = jceInputStream.f(uSourcePlat, 1, false);
        iGiftRankType = jceInputStream.e(iGiftRankType, 2, false);
        iStartIndex = jceInputStream.e(iStartIndex, 3, false);
        iGetNum = jceInputStream.e(iGetNum, 4, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // A null list is skipped, so nothing is written under number 0. The three numeric fields
        // after it are always written.
        if (null != this.vctAnchor) {
            jceOutputStream.n(this.vctAnchor, 0);
        }

        jceOutputStream.j(this.uSourcePlat, 1);

        jceOutputStream.i(this.iGiftRankType, 2);

        jceOutputStream.i(this.iStartIndex, 3);

        jceOutputStream.i(this.iGetNum, 4);
    }
}
