/*
 * Carries two maps from long keys to strings, a blacklist and a whitelist, through the JCE format.
 * readFrom reads them with numbers 0 and 1, and writeTo writes them with the same numbers,
 * skipping any null map. The static caches built in the static block are shared by all instances
 * and passed to h on every read.
 */
package pellero;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class RTBWLists extends JceStruct {
    private static final long serialVersionUID = 0L;
    public static Map<Long, String> cache_mapRTBlacklist;
    public static Map<Long, String> cache_mapRTWhitelist;

    public Map<Long, String> mapRTBlacklist = null;
    public Map<Long, String> mapRTWhitelist = null;

    public RTBWLists() {
    }

    public RTBWLists(Map<Long, String> mapRTBlacklist) {
        this.mapRTBlacklist = mapRTBlacklist;
    }

    public RTBWLists(Map<Long, String> mapRTBlacklist, Map<Long, String> mapRTWhitelist) {
        this.mapRTBlacklist = mapRTBlacklist;
        this.mapRTWhitelist = mapRTWhitelist;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.mapRTBlacklist = (Map) jceInputStream.h(cache_mapRTBlacklist, 0, false);
        this.mapRTWhitelist = (Map) jceInputStream.h(cache_mapRTWhitelist, 1, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // With the one-argument constructor, mapRTWhitelist stays null, so only number 0 is
        // written.
        Map<Long, String> mapRTBlacklist = this.mapRTBlacklist;
        if (mapRTBlacklist != null) {
            jceOutputStream.o(mapRTBlacklist, 0);
        }
        Map<Long, String> mapRTWhitelist = this.mapRTWhitelist;
        if (mapRTWhitelist != null) {
            jceOutputStream.o(mapRTWhitelist, 1);
        }
    }

    static {
        // Each cache holds one entry with a Long key and a String value, matching the declared map
        // types. Class initialization guarantees both exist before readFrom runs.
        HashMap blacklistCache = new HashMap();
        cache_mapRTBlacklist = blacklistCache;
        blacklistCache.put(0L, "");
        HashMap whitelistCache = new HashMap();
        cache_mapRTWhitelist = whitelistCache;
        whitelistCache.put(0L, "");
    }
}
