/*
 * Wraps a single list of RankCommentInfo entries under tag 0. The list is written only when
 * non-null and is decoded using a static one-element template list.
 */
package bellelin;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class LiveCommentRank extends JceStruct {
    private static final long serialVersionUID = 0;
    public static ArrayList<RankCommentInfo> cache_vecRankList = new ArrayList<>();
    public ArrayList<RankCommentInfo> vecRankList;

    static {
        // The template list needs one element because the read call takes the element type from
        // it; with an empty template, no entries could be decoded.
        cache_vecRankList.add(new RankCommentInfo());
    }

    public LiveCommentRank() {
        this.vecRankList = null;
    }

    public LiveCommentRank(ArrayList<RankCommentInfo> arrayList) {
        this.vecRankList = arrayList;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.vecRankList = (ArrayList) jceInputStream.read(cache_vecRankList, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        ArrayList<RankCommentInfo> arrayList = this.vecRankList;
        if (arrayList != null) {
            jceOutputStream.write(arrayList, 0);
        }
    }
}
