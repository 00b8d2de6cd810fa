/*
 * Extra per-user numbers plus a free-form string map, encoded as JCE tags 0 to 3 with the map
 * last. The three long fields are always written, while the map is written only when non-null;
 * reading uses the static map as a String-to-String template. The class is nested as tag 3 of
 * UserPersonalInfo.
 */
package ralvora;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public final class UserExtraInfo extends JceStruct {
    public static Map<String, String> cache_mapExtra;
    public Map<String, String> mapExtra;
    public long uRelationType;
    public long llPopularity;
    public long uOnCurMike;

    public UserExtraInfo() {
        this.llPopularity = 0;
        this.uRelationType = 0;
        this.uOnCurMike = 0;
        this.mapExtra = null;
    }

    public UserExtraInfo(long llPopularity, long uRelationType, long uOnCurMike, Map<String, String> mapExtra) {
        this.llPopularity = llPopularity;
        this.uRelationType = uRelationType;
        this.uOnCurMike = uOnCurMike;
        this.mapExtra = mapExtra;
    }

    static {
        cache_mapExtra = new HashMap<>();
        // This entry serves only as a type template for the map's keys and values.
        cache_mapExtra.put("", "");
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Each long read passes the field's current value as the default for an absent tag.
        this.llPopularity = jceInputStream.read(this.llPopularity, 0, false);
        this.uRelationType = jceInputStream.read(this.uRelationType, 1, false);
        this.uOnCurMike = jceInputStream.read(this.uOnCurMike, 2, false);
        this.mapExtra = (Map) jceInputStream.read(cache_mapExtra, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.llPopularity, 0);
        jceOutputStream.write(this.uRelationType, 1);
        jceOutputStream.write(this.uOnCurMike, 2);
        Map<String, String> mapExtra = this.mapExtra;
        if (mapExtra != null) {
            jceOutputStream.write(mapExtra, 3);
        }
    }
}
