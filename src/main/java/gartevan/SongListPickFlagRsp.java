/*
 * Wraps one map from string to integer flag at JCE tag 0; when the map is null, writeTo emits
 * nothing at all.
 */
package gartevan;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public final class SongListPickFlagRsp extends JceStruct {
    public Map<String, Integer> mapUserPickFlag;

    public SongListPickFlagRsp() {
        // The map starts null, so a response that is never filled serializes to an empty struct.
        mapUserPickFlag = null;
    }

    public SongListPickFlagRsp(Map<String, Integer> mapUserPickFlag) {
        this.mapUserPickFlag = mapUserPickFlag;
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // The static map prototype supplies the String key type and Integer value type needed to
        // decode tag 0.
        mapUserPickFlag = (Map<String, Integer>) _is.read(cache_mapUserPickFlag, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (null != mapUserPickFlag) {
            _os.write(mapUserPickFlag, 0);
        }
    }

    public static Map<String, Integer> cache_mapUserPickFlag;

    static {
        cache_mapUserPickFlag = new HashMap<String, Integer>();
        Integer flag = 0;
        cache_mapUserPickFlag.put("", flag);
    }
}
