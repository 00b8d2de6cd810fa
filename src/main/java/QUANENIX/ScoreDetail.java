/*
 * Carries one optional map of long keys to long values through JCE serialization under tag 0.
 * readFrom fills map_score from the stream, and writeTo emits it only when it is non-null, so a
 * default-constructed instance writes nothing.
 */
package QUANENIX;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class ScoreDetail extends JceStruct
{
    private static final long serialVersionUID = 0L;
    /**
     * Shared template map holding one 0→0 entry, added once in the static block; it is passed to
     * read so the stream knows the key and value types to decode.
     */
    public static Map<Long, Long> cache_map_score = new HashMap<>();
    public Map<Long, Long> map_score;
    
    public ScoreDetail() {
        this.map_score = null;
    }
    
    public ScoreDetail(final Map<Long, Long> map_score) {
        this.map_score = map_score;
    }
    
    @Override
    public void readFrom(final JceInputStream jceInputStream) {
        this.map_score = (Map<Long, Long>)jceInputStream.read(ScoreDetail.cache_map_score, 0, false);
    }
    
    @Override
    public void writeTo(final JceOutputStream jceOutputStream) {
        if (this.map_score != null) {
            jceOutputStream.write(this.map_score, 0);
        }
    }
    
    static {
        ScoreDetail.cache_map_score.put(0L, 0L);
    }
}
