/*
 * Wraps a string-to-long map as tag 0 of a JCE struct. The map starts null and is left out of the
 * output until one is set.
 */
package brataza;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class SongRank extends JceStruct {
    private static final long serialVersionUID = 0;
    public Map<String, Long> rank;
    /**
     * One static map is shared by every instance. It is seeded once at class load with the single
     * entry "" to 0 and passed to each readFrom call.
     */
    public static Map<String, Long> cache_rank = new HashMap<>();

    static {
        cache_rank.put("", 0L);
    }

    public SongRank() {
        this.rank = null;
    }

    public SongRank(Map<String, Long> rank) {
        this.rank = null;
        this.rank = rank;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.rank = (Map) jceInputStream.h(cache_rank, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        Map<String, Long> map = this.rank;
        if (map != null) {
            jceOutputStream.o(map, 0);
        }
    }
}
