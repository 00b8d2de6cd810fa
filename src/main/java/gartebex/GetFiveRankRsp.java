/*
 * Response struct that pairs a result code at JCE tag 0 with a list of RankListItem entries at tag
 * 1. The static cache_ fields are decoding prototypes, not data. The one-element cache_fiverank
 * list tells the reader which element type to build when it decodes tag 1.
 */
package gartebex;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public class GetFiveRankRsp extends JceStruct {
    /**
     * Holds exactly one blank RankListItem so the decoder can learn the element type. It is shared
     * by every instance and should not be filled with real entries.
     */
    public static ArrayList<RankListItem> cache_fiverank;
    private static final long serialVersionUID = 0;
    public static int cache_result;
    public ArrayList<RankListItem> fiverank;
    public int result;

    static {
        cache_result = 0;
        cache_fiverank = new ArrayList<>();
        cache_fiverank.add(new RankListItem());
    }

    public GetFiveRankRsp() {
        this.result = 0;
        this.fiverank = null;
    }

    public GetFiveRankRsp(int result) {
        this.result = 0;
        this.fiverank = null;
        this.result = result;
    }

    /**
     * Each constructor first resets both fields, then overwrites only the ones it was given.
     */
    public GetFiveRankRsp(int result, ArrayList<RankListItem> fiverank) {
        this.result = 0;
        this.fiverank = null;
        this.result = result;
        this.fiverank = fiverank;
    }

    @Override
    public void readFrom(JceInputStream jce) {
        this.result = jce.read(this.result, 0, true);
        // Both tags are required on decode, and the unchecked cast relies on the prototype's
        // element type.
        this.fiverank = (ArrayList) jce.read(cache_fiverank, 1, true);
    }

    @Override
    public void writeTo(JceOutputStream jce) {
        jce.write(this.result, 0);
        jce.write(this.fiverank, 1);
    }
}
