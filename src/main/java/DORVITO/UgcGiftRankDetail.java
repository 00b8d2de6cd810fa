/*
 * Holds a RankItem ranking list with total stars, flowers, score and diamond count, serialized as
 * JCE tags 0 to 4. readFrom decodes the list through the shared one-element cache_vctRank
 * template. It reads the numbers with their current values as fallbacks. writeTo follows the same
 * tag order.
 */
package DORVITO;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class UgcGiftRankDetail extends JceStruct {
    /**
     * One-element template shared across instances. Its RankItem, added in the static block, fixes
     * the element type decoded for tag 0.
     */
    public static ArrayList<RankItem> cache_vctRank = new ArrayList();
    private static final long serialVersionUID = 0L;
    public ArrayList<RankItem> vctRank = null;
    public long uTotalStar = 0;
    public long uFlower = 0;
    public int iScore = 0;
    public long uDiamondNum = 0;

    static {
        RankItem item = new RankItem();
        cache_vctRank.add(item);
    }

    public UgcGiftRankDetail() {
    }

    public UgcGiftRankDetail(ArrayList<RankItem> vctRank) {
        this.vctRank = vctRank;
    }

    public UgcGiftRankDetail(ArrayList<RankItem> vctRank, long uTotalStar) {
        this.vctRank = vctRank;
        this.uTotalStar = uTotalStar;
    }

    public UgcGiftRankDetail(ArrayList<RankItem> vctRank, long uTotalStar, long uFlower) {
        this.vctRank = vctRank;
        this.uTotalStar = uTotalStar;
        this.uFlower = uFlower;
    }

    public UgcGiftRankDetail(ArrayList<RankItem> vctRank, long uTotalStar, long uFlower, int iScore) {
        this.vctRank = vctRank;
        this.uTotalStar = uTotalStar;
        this.uFlower = uFlower;
        this.iScore = iScore;
    }

    public UgcGiftRankDetail(ArrayList<RankItem> vctRank, long uTotalStar, long uFlower, int iScore, long uDiamondNum) {
        this.vctRank = vctRank;
        this.uTotalStar = uTotalStar;
        this.uFlower = uFlower;
        this.iScore = iScore;
        this.uDiamondNum = uDiamondNum;
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        // The raw cast is unchecked; the element type is taken from the template's sample
        // RankItem.
        this.vctRank = (ArrayList) inputStream.read(cache_vctRank, 0, false);
        this.uTotalStar = inputStream.read(this.uTotalStar, 1, false);
        this.uFlower = inputStream.read(this.uFlower, 2, false);
        this.iScore = inputStream.read(this.iScore, 3, false);
        this.uDiamondNum = inputStream.read(this.uDiamondNum, 4, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        // A null list is not written, so tag 0 is missing from the output while tags 1 to 4 are
        // still written.
        if (this.vctRank != null) {
            outputStream.write(this.vctRank, 0);
        }

        outputStream.write(this.uTotalStar, 1);
        outputStream.write(this.uFlower, 2);
        outputStream.write(this.iScore, 3);
        outputStream.write(this.uDiamondNum, 4);
    }
}
