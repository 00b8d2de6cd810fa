/*
 * Describes a change to one rank entry under JCE tags 0 to 5: a numeric rank id, a rank key, a
 * rank time, an item key, a business id string and a string-to-string extension map. The fields
 * are declared in a different order from their tags, so the tag numbers used in writeTo and
 * readFrom, not the declaration order, define the wire layout.
 */
package renlaria;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class RankChangeReq extends JceStruct {
    private static final long serialVersionUID = 0;
    /**
     * Prototype map with one entry, so the reader knows tag 5 is a map of String to String. It is
     * shared by every instance and is not meant to hold request data.
     */
    public static Map<String, String> cache_mapExt = new HashMap<>();
    public String businessId = "";
    public String itemKey = "";
    public Map<String, String> mapExt = null;
    public long rankId = 0;
    public String rankKey = "";
    public long rankTime = 0;

    static {
        cache_mapExt.put("", "");
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // Numeric fields are always written, while string and map fields are written only when
        // non-null. A null rankKey therefore drops tag 1, and rankTime still follows at tag 2.
        _os.write(this.rankId, 0);
        String str = this.rankKey;
        if (str != null) {
            _os.write(str, 1);
        }
        _os.write(this.rankTime, 2);
        String str2 = this.itemKey;
        if (str2 != null) {
            _os.write(str2, 3);
        }
        String str3 = this.businessId;
        if (str3 != null) {
            _os.write(str3, 4);
        }
        Map<String, String> map = this.mapExt;
        // A null mapExt, the default, omits tag 5 entirely instead of writing an empty map.
        if (map != null) {
            _os.write(map, 5);
        }
    }

    public RankChangeReq() {
    }

    public RankChangeReq(long rankId) {
        this.rankId = rankId;
    }

    public RankChangeReq(long rankId, String rankKey) {
        this.rankId = rankId;
        this.rankKey = rankKey;
    }

    public RankChangeReq(long rankId, String rankKey, long rankTime) {
        this.rankId = rankId;
        this.rankKey = rankKey;
        this.rankTime = rankTime;
    }

    public RankChangeReq(long rankId, String rankKey, long rankTime, String itemKey) {
        this.rankId = rankId;
        this.rankKey = rankKey;
        this.rankTime = rankTime;
        this.itemKey = itemKey;
    }

    public RankChangeReq(long rankId, String rankKey, long rankTime, String itemKey, String businessId) {
        this.rankId = rankId;
        this.rankKey = rankKey;
        this.rankTime = rankTime;
        this.itemKey = itemKey;
        this.businessId = businessId;
    }

    /**
     * Each constructor sets a prefix of the fields in tag order, and the others keep their
     * defaults: 0 for numbers, empty strings and a null map.
     */
    public RankChangeReq(long rankId, String rankKey, long rankTime, String itemKey, String businessId, Map<String, String> mapExt) {
        this.rankId = rankId;
        this.rankKey = rankKey;
        this.rankTime = rankTime;
        this.itemKey = itemKey;
        this.businessId = businessId;
        this.mapExt = mapExt;
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.rankId = _is.read(this.rankId, 0, false);
        // The string reads take no default, so an absent string tag does not fall back to the
        // field's current value as the numeric reads do.
        this.rankKey = _is.readString(1, false);
        this.rankTime = _is.read(this.rankTime, 2, false);
        this.itemKey = _is.readString(3, false);
        this.businessId = _is.readString(4, false);
        // The raw Map cast assumes the decoded map uses the String key and value types of the
        // prototype.
        this.mapExt = (Map) _is.read(cache_mapExt, 5, false);
    }
}
