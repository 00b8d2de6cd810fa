/*
 * Holds a ranking list of RankItem entries together with flower, star, props, score and keep-mic
 * counts and a song id, serialized as JCE tags 0 to 6. readFrom walks the tags in order and uses
 * cache_vctRank as the element template for the list. writeTo emits the tags in the same order and
 * skips the list and the string when they are null. Each constructor sets a prefix of the fields
 * in tag order.
 */
package DORVITO;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class UgcGiftRank extends JceStruct {
    /**
     * Template list shared by every instance. The single RankItem added in the static block tells
     * the stream what element type to build when it decodes tag 0.
     */
    public static ArrayList<RankItem> cache_vctRank = new ArrayList();
    private static final long serialVersionUID = 0L;
    public ArrayList<RankItem> vctRank = null;
    public long uFlowerNum = 0;
    public long uTotalStar = 0;
    public long uPropsNum = 0;
    public int iScore = 0;
    public long uKeepMicScore = 0;
    public String strMikeSongId = "";

    static {
        // The template must hold one element before any readFrom call, because the stream takes
        // the element type from that sample entry.
        RankItem item = new RankItem();
        cache_vctRank.add(item);
    }

    public UgcGiftRank() {
    }

    public UgcGiftRank(ArrayList<RankItem> vctRank) {
        this.vctRank = vctRank;
    }

    public UgcGiftRank(ArrayList<RankItem> vctRank, long uFlowerNum) {
        this.vctRank = vctRank;
        this.uFlowerNum = uFlowerNum;
    }

    public UgcGiftRank(ArrayList<RankItem> vctRank, long uFlowerNum, long uTotalStar) {
        this.vctRank = vctRank;
        this.uFlowerNum = uFlowerNum;
        this.uTotalStar = uTotalStar;
    }

    public UgcGiftRank(ArrayList<RankItem> vctRank, long uFlowerNum, long uTotalStar, long uPropsNum) {
        this.vctRank = vctRank;
        this.uFlowerNum = uFlowerNum;
        this.uTotalStar = uTotalStar;
        this.uPropsNum = uPropsNum;
    }

    public UgcGiftRank(ArrayList<RankItem> vctRank, long uFlowerNum, long uTotalStar, long uPropsNum, int iScore) {
        this.vctRank = vctRank;
        this.uFlowerNum = uFlowerNum;
        this.uTotalStar = uTotalStar;
        this.uPropsNum = uPropsNum;
        this.iScore = iScore;
    }

    public UgcGiftRank(ArrayList<RankItem> vctRank, long uFlowerNum, long uTotalStar, long uPropsNum, int iScore, long uKeepMicScore) {
        this.vctRank = vctRank;
        this.uFlowerNum = uFlowerNum;
        this.uTotalStar = uTotalStar;
        this.uPropsNum = uPropsNum;
        this.iScore = iScore;
        this.uKeepMicScore = uKeepMicScore;
    }

    public UgcGiftRank(ArrayList<RankItem> vctRank, long uFlowerNum, long uTotalStar, long uPropsNum, int iScore, long uKeepMicScore, String strMikeSongId) {
        this.vctRank = vctRank;
        this.uFlowerNum = uFlowerNum;
        this.uTotalStar = uTotalStar;
        this.uPropsNum = uPropsNum;
        this.iScore = iScore;
        this.uKeepMicScore = uKeepMicScore;
        this.strMikeSongId = strMikeSongId;
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        // The raw ArrayList cast is unchecked. The element type comes from the template, so the
        // decoded entries are RankItem instances.
        this.vctRank = (ArrayList) inputStream.read(cache_vctRank, 0, false);
        this.uFlowerNum = inputStream.read(this.uFlowerNum, 1, false);
        this.uTotalStar = inputStream.read(this.uTotalStar, 2, false);
        this.uPropsNum = inputStream.read(this.uPropsNum, 3, false);
        this.iScore = inputStream.read(this.iScore, 4, false);
        this.uKeepMicScore = inputStream.read(this.uKeepMicScore, 5, false);
        this.strMikeSongId = inputStream.readString(6, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        // A null list or null song id is omitted, so its tag is absent. Numeric tags 1 to 5 are
        // always written, even when they are 0.
        if (this.vctRank != null) {
            outputStream.write(this.vctRank, 0);
        }

        outputStream.write(this.uFlowerNum, 1);
        outputStream.write(this.uTotalStar, 2);
        outputStream.write(this.uPropsNum, 3);
        outputStream.write(this.iScore, 4);
        outputStream.write(this.uKeepMicScore, 5);
        if (this.strMikeSongId != null) {
            outputStream.write(this.strMikeSongId, 6);
        }

    }
}
