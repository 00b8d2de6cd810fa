/*
 * Carries one optional list of Integer values under JCE tag 0. readFrom decodes vec_score, and
 * writeTo emits the list only when it is non-null; a null list leaves tag 0 absent from the
 * output.
 */
package QUANENIX;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class ScoreDetailV2 extends JceStruct
{
    private static final long serialVersionUID = 0L;
    /**
     * Shared template list seeded with a single 0 in the static block; read uses its element to
     * learn the list's element type.
     */
    public static ArrayList<Integer> cache_vec_score = new ArrayList<>();
    public ArrayList<Integer> vec_score;
    
    public ScoreDetailV2() {
        this.vec_score = null;
    }
    
    public ScoreDetailV2(final ArrayList<Integer> vec_score) {
        this.vec_score = vec_score;
    }
    
    @Override
    public void readFrom(final JceInputStream jceInputStream) {
        this.vec_score = (ArrayList<Integer>)jceInputStream.read(ScoreDetailV2.cache_vec_score, 0, false);
    }
    
    @Override
    public void writeTo(final JceOutputStream jceOutputStream) {
        if (this.vec_score != null) {
            jceOutputStream.write(this.vec_score, 0);
        }
    }
    
    static {
        ScoreDetailV2.cache_vec_score.add(0);
    }
}
