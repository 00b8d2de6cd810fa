/*
 * Carries one optional byte array under JCE tag 0. readFrom decodes vec_score from the stream, and
 * writeTo writes it only when non-null, so the no-argument constructor produces an empty encoding.
 */
package QUANENIX;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class ScoreDetailInternal extends JceStruct
{
    private static final long serialVersionUID = 0L;
    /**
     * One-element array built once in the static initializer and passed to read as the type
     * template for decoding the byte array; all instances share it.
     */
    public static byte[] cache_vec_score;
    public byte[] vec_score;
    
    public ScoreDetailInternal() {
        this.vec_score = null;
    }
    
    public ScoreDetailInternal(final byte[] vec_score) {
        this.vec_score = vec_score;
    }
    
    @Override
    public void readFrom(final JceInputStream jceInputStream) {
        this.vec_score = jceInputStream.read(ScoreDetailInternal.cache_vec_score, 0, false);
    }
    
    @Override
    public void writeTo(final JceOutputStream jceOutputStream) {
        if (this.vec_score != null) {
            jceOutputStream.write(this.vec_score, 0);
        }
    }
    
    static {
        (ScoreDetailInternal.cache_vec_score = new byte[1])[0] = 0;
    }
}
