/*
 * Uses the same layout as CmemItemJudgedActivityRank: a JudgedRankItem list at JCE tag 0 and a
 * float min_score at tag 1.
 */
package dorrerix;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class CmemItemJudgedSingleRank extends JceStruct {

    private static final long serialVersionUID = 0L;

    public ArrayList<JudgedRankItem> vec_all_item = null;

    public float min_score = 0.f;

    public static ArrayList<JudgedRankItem> cache_vec_all_item;
    static {
        // The template list holds one default JudgedRankItem only to tell the decoder the element
        // type; its field values play no part in decoding.
        cache_vec_all_item = new ArrayList<JudgedRankItem>();
        JudgedRankItem item = new JudgedRankItem();
        cache_vec_all_item.add(item);
    }

    public CmemItemJudgedSingleRank() {
    }

    public CmemItemJudgedSingleRank(ArrayList<JudgedRankItem> vec_all_item) {
        this.vec_all_item = vec_all_item;
    }

    public CmemItemJudgedSingleRank(ArrayList<JudgedRankItem> vec_all_item, float min_score) {
        this.vec_all_item = vec_all_item;
        this.min_score = min_score;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // A null list leaves tag 0 out, whereas min_score is always written, so even an empty
        // object encodes tag 1.
        if (null != this.vec_all_item) {
            _os.write(this.vec_all_item, 0);
        }
        _os.write(this.min_score, 1);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.vec_all_item = (ArrayList<JudgedRankItem>) _is.read(cache_vec_all_item, 0, false);
        this.min_score = _is.read(this.min_score, 1, false);
    }

}
