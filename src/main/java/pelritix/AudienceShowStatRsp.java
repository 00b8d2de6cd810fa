/*
 * Response mapping show-id strings to CmemShowAudienceStat values at JCE tag 0. The map is
 * optional on read and skipped on write when it is null.
 */
package pelritix;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class AudienceShowStatRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Its one entry, "" mapped to a default CmemShowAudienceStat, is a type template for decoding
     * tag 0. The static block fills it once.
     */
    public static Map<String, CmemShowAudienceStat> cache_mapShows = new HashMap<>();
    public Map<String, CmemShowAudienceStat> mapShows = null;

    public AudienceShowStatRsp() {

    }

    public AudienceShowStatRsp(Map<String, CmemShowAudienceStat> mapShows) {
        this.mapShows = mapShows;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The unchecked cast relies on the stream building the map from the template's key and
        // value types.
        this.mapShows = (Map<String, CmemShowAudienceStat>) jceInputStream.read(cache_mapShows, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        Map<String, CmemShowAudienceStat> map = this.mapShows;
        if (map != null) {
            jceOutputStream.write(map, 0);
        }
    }

    static {
        cache_mapShows.put("", new CmemShowAudienceStat());
    }
}
