/*
 * Holds one cycle number, its cyclePop value and an optional map from string keys to UgcPopItem,
 * serialized with JCE under tags 0, 1 and 2. The static map, which has a single empty-string key,
 * only tells the decoder the key and value types.
 */
package fenlevik;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class CyclePopItem extends JceStruct {
    private static final long serialVersionUID = 0L;
    public static Map<String, UgcPopItem> cache_mapUgcPopItem = new HashMap<>();
    public int cycle;
    public long cyclePop;
    public Map<String, UgcPopItem> mapUgcPopItem;

    public CyclePopItem() {
        this.cycle = 0;
        this.cyclePop = 0L;
        this.mapUgcPopItem = null;
    }

    public CyclePopItem(int cycle) {
        this.cyclePop = 0L;
        this.mapUgcPopItem = null;
        this.cycle = cycle;
    }

    public CyclePopItem(int cycle, long cyclePop) {
        this.mapUgcPopItem = null;
        this.cycle = cycle;
        this.cyclePop = cyclePop;
    }

    public CyclePopItem(int cycle, long cyclePop, Map<String, UgcPopItem> mapUgcPopItem) {
        this.cycle = cycle;
        this.cyclePop = cyclePop;
        this.mapUgcPopItem = mapUgcPopItem;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Optional numeric tags keep the field's current value when they are absent, so a stream
        // lacking tag 1 leaves cyclePop as it was, which is 0 after the no-arg constructor.
        this.cycle = jceInputStream.read(this.cycle, 0, false);
        this.cyclePop = jceInputStream.read(this.cyclePop, 1, false);
        this.mapUgcPopItem = (Map) jceInputStream.read(cache_mapUgcPopItem, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.cycle, 0);
        jceOutputStream.write(this.cyclePop, 1);
        Map<String, UgcPopItem> map = this.mapUgcPopItem;
        // cycle and cyclePop are always written; tag 2 is written only for a non-null map.
        if (map != null) {
            jceOutputStream.write(map, 2);
        }
    }

    static {
        cache_mapUgcPopItem.put("", new UgcPopItem());
    }
}
