/*
 * Wraps a map from user id to PayAndGiftInfo plus a time value, serialized as JCE tags 0 and 1.
 * The static block seeds the shared template map with one placeholder entry when the class loads.
 * The reader uses that sample key and value to decode map entries of the right types.
 */
package rallevik;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public class CacheAllotGiftsToPaidUsersBeforeOpenBox extends JceStruct {
    private static final long serialVersionUID = 0;
    /**
     * Template passed to readFrom for tag 0. Its single zero-key entry carries type information
     * only, and the constructors never place it in an instance.
     */
    public static Map<Long, PayAndGiftInfo> cache_mapUid2AllotedGift = new HashMap<>();
    public Map<Long, PayAndGiftInfo> mapUid2AllotedGift;
    public long uTime;

    public CacheAllotGiftsToPaidUsersBeforeOpenBox() {
        this.mapUid2AllotedGift = null;
        this.uTime = 0L;
    }

    public CacheAllotGiftsToPaidUsersBeforeOpenBox(Map<Long, PayAndGiftInfo> mapUid2AllotedGift) {
        this.uTime = 0L;
        this.mapUid2AllotedGift = mapUid2AllotedGift;
    }

    public CacheAllotGiftsToPaidUsersBeforeOpenBox(Map<Long, PayAndGiftInfo> mapUid2AllotedGift, long uTime) {
        this.mapUid2AllotedGift = mapUid2AllotedGift;
        this.uTime = uTime;
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        this.mapUid2AllotedGift = (Map)inputStream.read(cache_mapUid2AllotedGift, 0, false);
        this.uTime = inputStream.read(this.uTime, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        // A null map omits tag 0 entirely, while an empty non-null map is still written under tag
        // 0.
        if (null != this.mapUid2AllotedGift) {
            outputStream.write(this.mapUid2AllotedGift, 0);
        }

        outputStream.write(this.uTime, 1);
    }

    static {
        Long uid = 0L;
        PayAndGiftInfo info = new PayAndGiftInfo();
        cache_mapUid2AllotedGift.put(uid, info);
    }
}
