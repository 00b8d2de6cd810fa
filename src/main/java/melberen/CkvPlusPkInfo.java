/*
 * A JCE struct of PK info: an id string, a map from long keys to CDN URL strings, a record id and
 * a combine status number at tags 0 to 3. The map is the only field that starts null; each
 * reference field is left out of the encoding when null.
 */
package melberen;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public final class CkvPlusPkInfo extends JceStruct {

    /**
     * Template map with one 0L to empty-string entry; it tells the reader the key and value types
     * to build for tag 1 and is shared by all instances.
     */
    public static Map<Long,String> cache_mapCdnURL = new HashMap<>();

    static {
        Long tKey = 0L;
        String tValue = "";
        cache_mapCdnURL.put(tKey, tValue);
    }

    public CkvPlusPkInfo() {
        // Both strings start empty and the status starts at 0, so a new instance writes every tag
        // except the map.
        strID = "";
        mapCdnURL = null;
        strRecordID = "";
        uCdnCombineStatus = 0L;
    }

    public CkvPlusPkInfo(String strID, Map<Long,String> mapCdnURL, String strRecordID, long uCdnCombineStatus) {
        this.strID = strID;
        this.mapCdnURL = mapCdnURL;
        this.strRecordID = strRecordID;
        this.uCdnCombineStatus = uCdnCombineStatus;
    }

    public String strID;

    public Map<Long,String> mapCdnURL;

    public String strRecordID;

    public long uCdnCombineStatus;

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strID = jceInputStream.readString(0, false);
        // The cast depends on the tag 1 data matching the template's Long to String types.
        this.mapCdnURL = (Map<Long,String>)jceInputStream.read(cache_mapCdnURL, 1, false);
        this.strRecordID = jceInputStream.readString(2, false);
        this.uCdnCombineStatus = jceInputStream.read(this.uCdnCombineStatus, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Each of the three reference fields is skipped when null, while the status at tag 3 is
        // always written.
        if (this.strID != null) {
            jceOutputStream.write(this.strID, 0);
        }
        if (this.mapCdnURL != null) {
            jceOutputStream.write(this.mapCdnURL, 1);
        }
        if (this.strRecordID != null) {
            jceOutputStream.write(this.strRecordID, 2);
        }
        jceOutputStream.write(this.uCdnCombineStatus, 3);
    }
}
