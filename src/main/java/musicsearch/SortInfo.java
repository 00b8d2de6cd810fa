/*
 * Pairs an optional list of RankingInfo with an optional list of MovementInfo as JCE tags 0 and 1.
 * Each list is written only when non-null. readFrom decodes each list using a static one-element
 * prototype list built at class load.
 */
package musicsearch;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class SortInfo extends JceStruct {
    private static final long serialVersionUID = 0L;
    public ArrayList<RankingInfo> vec_rankings = null;
    public ArrayList<MovementInfo> vec_movements = null;
    public static ArrayList<RankingInfo> cache_vec_rankings;
    public static ArrayList<MovementInfo> cache_vec_movements;

    public SortInfo() {
    }

    public SortInfo(ArrayList<RankingInfo> vec_rankings) {
        this.vec_movements = null;
        this.vec_rankings = vec_rankings;
    }

    public SortInfo(ArrayList<RankingInfo> vec_rankings, ArrayList<MovementInfo> vec_movements) {
        this.vec_rankings = vec_rankings;
        this.vec_movements = vec_movements;
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // Both reads are optional, so a stream with neither tag still decodes. The prototypes, not
        // the fields, tell the stream each list's element type.
        this.vec_rankings = (ArrayList)_is.read(cache_vec_rankings, 0, false);
        this.vec_movements = (ArrayList)_is.read(cache_vec_movements, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (this.vec_rankings != null) {
            _os.write(this.vec_rankings, 0);
        }

        if (this.vec_movements != null) {
            _os.write(this.vec_movements, 1);
        }

    }

    static {
        cache_vec_rankings = new ArrayList();
        cache_vec_rankings.add(new RankingInfo());
        cache_vec_movements = new ArrayList();
        cache_vec_movements.add(new MovementInfo());
    }
}
