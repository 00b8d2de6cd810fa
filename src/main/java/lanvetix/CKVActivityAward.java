/*
 * Record of a map from string keys to AwardCntItem counters, a last-modify time and a
 * StringBuffer, carried under tags 0, 1 and 2. writeTo omits the map and the buffer when they are
 * null and always writes the time.
 */
package lanvetix;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public final class CKVActivityAward extends JceStruct {
    public Map<String, AwardCntItem> mapAward = null;
    public long uLastModifyTime=0l;
    public StringBuffer stSeqIDBuffer = null;

    public CKVActivityAward() {
    }

    public CKVActivityAward(Map<String, AwardCntItem> mapAward, long uLastModifyTime, StringBuffer stSeqIDBuffer) {
        this.mapAward = mapAward;
        this.uLastModifyTime = uLastModifyTime;
        this.stSeqIDBuffer = stSeqIDBuffer;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.mapAward = (Map)jceInputStream.h(cache_mapAward, 0, false);
        this.uLastModifyTime = jceInputStream.read(this.uLastModifyTime, 1, false);
        this.stSeqIDBuffer = (StringBuffer)jceInputStream.read(cache_stSeqIDBuffer, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.mapAward != null) {
            jceOutputStream.write(this.mapAward, 0);
        }
        jceOutputStream.write(this.uLastModifyTime, 1);
        if (this.stSeqIDBuffer != null) {
            jceOutputStream.write(this.stSeqIDBuffer, 2);
        }
    }
    /**
     * Static map shared by the class and passed to the stream when tag 0 is read; the value
     * returned is what mapAward receives.
     */
    public static Map<String, AwardCntItem> cache_mapAward = new HashMap<>();
    public static StringBuffer cache_stSeqIDBuffer = new StringBuffer();

    static {
        // Puts one sample entry into the static map, an AwardCntItem under a String key, so the
        // map itself shows its key and value types.
        cache_mapAward.put("", new AwardCntItem());
    }
}
