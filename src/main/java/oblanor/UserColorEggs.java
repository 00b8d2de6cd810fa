/*
 * Maps integer keys to ColorEggStat counters and carries one extra ColorEggStat named result,
 * encoded as JCE tags 0 and 1.
 */
package oblanor;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public class UserColorEggs extends JceStruct {
    private static final long serialVersionUID = 0L;
    public static Map<Integer, ColorEggStat> cache_mapColorEggs = new HashMap<>();
    public static ColorEggStat cache_result = new ColorEggStat();
    public Map<Integer, ColorEggStat> mapColorEggs = null;
    public ColorEggStat result = null;

    static {
        // The template map's single entry, key 0 mapped to a default ColorEggStat, gives the
        // reader the key and value types for tag 0; cache_result plays the same role for tag 1.
        cache_mapColorEggs.put(0, new ColorEggStat());
    }

    public UserColorEggs() {
    }

    public UserColorEggs(Map<Integer, ColorEggStat> mapColorEggs) {
        this.mapColorEggs = mapColorEggs;
    }

    public UserColorEggs(Map<Integer, ColorEggStat> mapColorEggs, ColorEggStat result) {
        this.mapColorEggs = mapColorEggs;
        this.result = result;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream _os) {
        // Either field is left out of the output when null, and both are read back as optional.
        if (this.mapColorEggs != null) {
            _os.write(this.mapColorEggs, 0);
        }
        if (this.result != null) {
            _os.write(this.result, 1);
        }
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream _is) {
        this.mapColorEggs = (Map) _is.read(cache_mapColorEggs, 0, false);
        this.result = (ColorEggStat) _is.read(cache_result, 1, false);
    }
}
