/*
 * Carries a random-match request as six public fields that readFrom fills and writeTo emits
 * through the o7 reader and writer. Each field keeps the same index, 0 to 5, in both methods, so
 * the two stay symmetric and a new field needs an unused index on both sides. The static cache_
 * objects are passed to the reader for the struct and map fields, and the results are cast back to
 * the field types.
 */
package pelbebex;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public final class PkRandomMatchReq extends JceStruct {
    public static RandomMatchUser cache_stUser = new RandomMatchUser();
    public static Map<String, String> cache_mapExtra;
    public RandomMatchUser stUser = null;
    public long uRandomMatchAction = 0L;
    public long uRandomMatchType = 0L;
    public String strMatchId = "";
    public long uSeasonId = 0L;
    public Map<String, String> mapExtra = null;

    static {
        cache_mapExtra = new HashMap<String, String>();
        // One String-to-String entry is put in the template map; readFrom passes this map for
        // index 5 and casts the result to Map<String, String>.
        cache_mapExtra.put("", "");
    }

    public PkRandomMatchReq() {
    }

    public PkRandomMatchReq(RandomMatchUser stUser, long uRandomMatchAction, long uRandomMatchType, String strMatchId,
            long uSeasonId, Map<String, String> mapExtra) {
        this.stUser = stUser;
        this.uRandomMatchAction = uRandomMatchAction;
        this.uRandomMatchType = uRandomMatchType;
        this.strMatchId = strMatchId;
        this.uSeasonId = uSeasonId;
        this.mapExtra = mapExtra;
    }

    @Override
    public void readFrom(c_2 inputstream) {
        this.stUser = (RandomMatchUser) inputstream.g(cache_stUser, 0, false);
        this.uRandomMatchAction = inputstream.f(uRandomMatchAction, 1, false);
        this.uRandomMatchType = inputstream.f(uRandomMatchType, 2, false);
        this.strMatchId = inputstream.y(3, false);
        this.uSeasonId = inputstream.f(uSeasonId, 4, false);
        this.mapExtra = (Map<String, String>) inputstream.h(cache_mapExtra, 5, false);
    }

    @Override
    public void writeTo(d_2 jceoutputstream) {
        RandomMatchUser user = this.stUser;
        // stUser, strMatchId and mapExtra are written only when non-null, while the three longs
        // are written even when they are 0.
        if (user != null) {
            jceoutputstream.k(user, 0);
        }

        jceoutputstream.j(this.uRandomMatchAction, 1);
        jceoutputstream.j(this.uRandomMatchType, 2);
        String str = this.strMatchId;
        if (str != null) {
            jceoutputstream.m(str, 3);
        }

        jceoutputstream.j(this.uSeasonId, 4);
        Map<String, String> extra = this.mapExtra;
        if (extra != null) {
            jceoutputstream.o(extra, 5);
        }
    }
}
