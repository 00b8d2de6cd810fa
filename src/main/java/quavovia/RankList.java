/*
 * Wraps an optional list of RankInfo entries as JCE tag 0, decoding it against a shared static
 * template list.
 */
package quavovia;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class RankList extends JceStruct {
    private static final long serialVersionUID = 0;
    /**
     * The template holds one default RankInfo. It is passed to the stream's read so that it knows
     * what type to decode each list element as.
     */
    public static ArrayList<RankInfo> cache_vctRanks = new ArrayList<>();
    public ArrayList<RankInfo> vctRanks;

    static {
        cache_vctRanks.add(new RankInfo());
    }

    public RankList() {
        this.vctRanks = null;
    }

    public RankList(ArrayList<RankInfo> vctRanks) {
        this.vctRanks = vctRanks;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Tag 0 is read as optional here.
        this.vctRanks = (ArrayList) jceInputStream.read(cache_vctRanks, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        ArrayList<RankInfo> vctRanks = this.vctRanks;
        // A null list is left out of the output.
        if (vctRanks != null) {
            jceOutputStream.write(vctRanks, 0);
        }
    }
}
