/*
 * Request carrying a room id and a string-to-string settings map, encoded as JCE tags 0 and 1.
 * readFrom decodes the map using the static cache_mapSettings template, and writeTo skips any
 * field that is null.
 */
package ralvibex;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class SetGameSettingsReq extends JceStruct {
    private static final long serialVersionUID = 0;
    /**
     * Template with one String-to-String entry that gives the reader the map's key and value
     * types. It is filled in the static block when the class loads and is shared by every read.
     */
    public static Map<String, String> cache_mapSettings;
    public String strRoomId = "";
    public Map<String, String> mapSettings = null;

    public SetGameSettingsReq() {
    }

    public SetGameSettingsReq(String strRoomId) {
        this.strRoomId = strRoomId;
    }

    public SetGameSettingsReq(String strRoomId, Map<String, String> mapSettings) {
        this.strRoomId = strRoomId;
        this.mapSettings = mapSettings;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strRoomId = jceInputStream.readString(0, false);
        this.mapSettings = (Map) jceInputStream.read((Object) cache_mapSettings, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.strRoomId != null) {
            jceOutputStream.write(this.strRoomId, 0);
        }

        // A null map is omitted entirely, which a reader cannot tell apart from a request that
        // never had tag 1.
        if (this.mapSettings != null) {
            jceOutputStream.write(this.mapSettings, 1);
        }
    }

    static {
        cache_mapSettings = new HashMap<>();
        cache_mapSettings.put("", "");
    }
}
