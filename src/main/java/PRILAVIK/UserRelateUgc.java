/*
 * Carries a map from uid to ugc id under tag 0 and an update index under tag 1.
 */
package PRILAVIK;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

//用户绑定关系
public class UserRelateUgc extends JceStruct {
    private static final long serialVersionUID = 0;
    public static Map<Long, String> cache_mapUgcId = new HashMap<>();
    //uid->ugcid
    public Map<Long, String> mapUgcId = null;
    //最近的更新下标
    public long lIndex = 0;

    static {
        // The single entry mapping 0 to the empty string gives the JCE reader the key and value
        // types for decoding tag 0, so the static map must keep at least one entry.
        cache_mapUgcId.put(Long.valueOf(0), "");
    }

    public UserRelateUgc() {
    }

    public UserRelateUgc(Map<Long, String> mapUgcId) {
        this.mapUgcId = mapUgcId;
    }

    public UserRelateUgc(Map<Long, String> mapUgcId, long lIndex) {
        this.mapUgcId = mapUgcId;
        this.lIndex = lIndex;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.mapUgcId = (Map) jceInputStream.read(cache_mapUgcId, 0, false);
        this.lIndex = jceInputStream.read(this.lIndex, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // A null map is omitted, while lIndex is always written.
        if (this.mapUgcId != null) {
            jceOutputStream.write(this.mapUgcId, 0);
        }
        jceOutputStream.write(this.lIndex, 1);
    }
}
