/*
 * Holds a string-to-string settings map under JCE tag 0. The static map is passed to the input
 * stream so that the decoder knows the key and value types. readFrom assigns whatever map comes
 * back, and writeTo omits tag 0 when the map is null.
 */
package ralvibex;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetGameSettingsRsp extends JceStruct {
    public static Map<String, String> cache_mapSettings = new HashMap<>();

    static {
        // The template needs one entry because the reader takes the key and value types from an
        // entry, not from the generic declaration.
        cache_mapSettings.put("", "");
    }

    private static final long serialVersionUID = 0L;
    public Map<String, String> mapSettings = null;


    public GetGameSettingsRsp() {

    }

    public GetGameSettingsRsp(Map<String, String> mapSettings) {
        this.mapSettings = mapSettings;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.mapSettings = (Map<String, String>) jceInputStream.read(cache_mapSettings, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.mapSettings != null) {
            jceOutputStream.write(this.mapSettings, 0);
        }
    }
}
