/*
 * Returns an account id under tag 0 and an optional String-to-String extension map under tag 1.
 */
package zenneno;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public final class JooxBindGuildUserAccountRsp
extends JceStruct {
    /**
     * Static sample map, filled once in the static block with a single String pair. The JCE reader
     * uses it to learn the key and value types of tag 1.
     */
    public static Map<String, String> cache_mapExt;
    public long lAccountId = 0L;
    public Map<String, String> mapExt = null;

    public JooxBindGuildUserAccountRsp() {
    }

    public JooxBindGuildUserAccountRsp(long lAccountId, Map<String, String> mapExt) {
        this.lAccountId = lAccountId;
        this.mapExt = mapExt;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.lAccountId = jceInputStream.read(this.lAccountId, 0, false);
        this.mapExt = (Map)jceInputStream.read(cache_mapExt, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.lAccountId, 0);
        // A null map is left out entirely, so readers then see only tag 0.
        if (this.mapExt != null) {
            jceOutputStream.write(this.mapExt, 1);
        }
    }

    static {
        cache_mapExt = new HashMap();
        cache_mapExt.put("", "");
    }
}
