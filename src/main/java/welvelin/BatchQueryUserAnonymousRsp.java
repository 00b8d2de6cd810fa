/*
 * Decodes the batch query reply as one map from string key to UserAnonymousItem under tag 0; a
 * null map makes writeTo emit nothing.
 */
package welvelin;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class BatchQueryUserAnonymousRsp extends JceStruct {

    public Map<String, UserAnonymousItem> mapUserAnonymous = null;

    public BatchQueryUserAnonymousRsp() {
    }

    public BatchQueryUserAnonymousRsp(Map<String, UserAnonymousItem> mapUserAnonymous) {
        this.mapUserAnonymous = mapUserAnonymous;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (null != this.mapUserAnonymous) {
            _os.write(this.mapUserAnonymous, 0);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.mapUserAnonymous = (Map) _is.read(cache_mapUserAnonymous, 0, false);
    }

    public static Map<String, UserAnonymousItem> cache_mapUserAnonymous = new HashMap<String, UserAnonymousItem>();

    static {
        // The one key-value pair is the template the reader uses for tag 0, giving it a string key
        // type and a UserAnonymousItem value type.
        String defaultKey = "";
        UserAnonymousItem defaultItem = new UserAnonymousItem();
        cache_mapUserAnonymous.put(defaultKey, defaultItem);
    }
}
