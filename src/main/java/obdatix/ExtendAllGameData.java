/*
 * Wraps one string-keyed map of ExtendGameData records as a JCE struct under tag 0, with readFrom
 * and writeTo as mirror images. The static sample map tells the decoder which key and value types
 * to build.
 */
package obdatix;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public class ExtendAllGameData extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Type template for decoding tag 0; the static block gives it a single entry, and only that
     * entry's types matter.
     */
    public static Map<String, ExtendGameData> cache_mapGameId2GameData = new HashMap<>();
    public Map<String, ExtendGameData> mapGameId2GameData;

    public ExtendAllGameData() {
        this.mapGameId2GameData = null;
    }

    public ExtendAllGameData(Map<String, ExtendGameData> mapGameId2GameData) {
        this.mapGameId2GameData = mapGameId2GameData;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.mapGameId2GameData = (Map) jceInputStream.read(cache_mapGameId2GameData, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        Map<String, ExtendGameData> map = this.mapGameId2GameData;
        if (map != null) {
            jceOutputStream.write(map, 0);
        }
    }

    static {
        cache_mapGameId2GameData.put("", new ExtendGameData());
    }
}
