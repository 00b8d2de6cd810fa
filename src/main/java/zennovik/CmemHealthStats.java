/*
 * Bundles four Long-to-Long maps and one long update_ts, exchanged by readFrom/writeTo under tags
 * 0 to 4, with update_ts at tag 3 between map_img and map_hit. Each map field has a matching
 * static cache map, seeded with one 0L-to-0L entry, that readFrom passes in with that field's tag.
 * Constructors take a leading prefix of (map_txt, map_account, map_img, update_ts, map_hit) and
 * leave the rest null or 0.
 */
package zennovik;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class CmemHealthStats extends JceStruct {
    public static Map<Long, Long> cache_map_account = new HashMap<>();
    public static Map<Long, Long> cache_map_hit = new HashMap<>();
    public static Map<Long, Long> cache_map_img = new HashMap<>();
    public static Map<Long, Long> cache_map_txt = new HashMap<>();

    static {
        // One boxed 0L serves as both key and value in each cache map. The maps are static, so all
        // instances share them.
        Long l = 0L;
        cache_map_txt.put(l, l);
        cache_map_account.put(l, l);
        cache_map_img.put(l, l);
        cache_map_hit.put(l, l);
    }

    private static final long serialVersionUID = 0;
    public Map<Long, Long> map_account;
    public Map<Long, Long> map_hit;
    public Map<Long, Long> map_img;
    public Map<Long, Long> map_txt;
    public long update_ts;

    public CmemHealthStats() {
        this.map_txt = null;
        this.map_account = null;
        this.map_img = null;
        this.update_ts = 0L;
        this.map_hit = null;
    }

    public CmemHealthStats(Map<Long, Long> map_txt) {
        this.map_account = null;
        this.map_img = null;
        this.update_ts = 0L;
        this.map_hit = null;
        this.map_txt = map_txt;
    }

    public CmemHealthStats(Map<Long, Long> map_txt, Map<Long, Long> map_account) {
        this.map_img = null;
        this.update_ts = 0L;
        this.map_hit = null;
        this.map_txt = map_txt;
        this.map_account = map_account;
    }

    public CmemHealthStats(Map<Long, Long> map_txt, Map<Long, Long> map_account, Map<Long, Long> map_img) {
        this.update_ts = 0L;
        this.map_hit = null;
        this.map_txt = map_txt;
        this.map_account = map_account;
        this.map_img = map_img;
    }

    /**
     * Passing update_ts here still leaves map_hit null, so writeTo emits at most tags 0 to 3, and
     * among those only the maps that are non-null.
     */
    public CmemHealthStats(Map<Long, Long> map_txt, Map<Long, Long> map_account, Map<Long, Long> map_img, long update_ts) {
        this.map_hit = null;
        this.map_txt = map_txt;
        this.map_account = map_account;
        this.map_img = map_img;
        this.update_ts = update_ts;
    }

    public CmemHealthStats(Map<Long, Long> map_txt, Map<Long, Long> map_account, Map<Long, Long> map_img, long update_ts, Map<Long, Long> map_hit) {
        this.map_txt = map_txt;
        this.map_account = map_account;
        this.map_img = map_img;
        this.update_ts = update_ts;
        this.map_hit = map_hit;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.map_txt = (Map) jceInputStream.h(cache_map_txt, 0, false);
        this.map_account = (Map) jceInputStream.h(cache_map_account, 1, false);
        this.map_img = (Map) jceInputStream.h(cache_map_img, 2, false);
        this.update_ts = jceInputStream.f(this.update_ts, 3, false);
        this.map_hit = (Map) jceInputStream.h(cache_map_hit, 4, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        Map<Long, Long> map_txt = this.map_txt;
        if (map_txt != null) {
            jceOutputStream.o(map_txt, 0);
        }
        Map<Long, Long> map_account = this.map_account;
        if (map_account != null) {
            jceOutputStream.o(map_account, 1);
        }
        Map<Long, Long> map_img = this.map_img;
        if (map_img != null) {
            jceOutputStream.o(map_img, 2);
        }
        // update_ts is written unconditionally, so tag 3 appears even when all four maps are null
        // and nothing else is written.
        jceOutputStream.j(this.update_ts, 3);
        Map<Long, Long> map_hit = this.map_hit;
        if (map_hit != null) {
            jceOutputStream.o(map_hit, 4);
        }
    }
}
