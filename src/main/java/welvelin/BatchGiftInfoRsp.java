package welvelin;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

import dorlevel.GiftInfoItem;

/**
 * Returns gift details for a user as a two-level map under tag 1, an outer long key leading to an
 * inner map from long key to gift item, with the user id under tag 0.
 */
public final class BatchGiftInfoRsp extends JceStruct {

    public long lUid = 0;
    public Map<Long, Map<Long, GiftInfoItem>> mapGiftInfo = null;

    public BatchGiftInfoRsp() {
    }

    public BatchGiftInfoRsp(long lUid, Map<Long, Map<Long, GiftInfoItem>> mapGiftInfo) {
        this.lUid = lUid;
        this.mapGiftInfo = mapGiftInfo;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.lUid, 0);
        if (null != this.mapGiftInfo) {
            _os.write(this.mapGiftInfo, 1);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.lUid = _is.read(lUid, 0, false);
        this.mapGiftInfo = (Map) _is.read(cache_mapGiftInfo, 1, false);
    }

    public static Map<Long, Map<Long, GiftInfoItem>> cache_mapGiftInfo = new HashMap<Long, Map<Long, GiftInfoItem>>();

    static {
        // The template must be nested two deep, with one inner map holding one default
        // GiftInfoItem, so the reader can find the types at both levels.
        Long outerKey = (long) 0;

        Map<Long, GiftInfoItem> innerMap = new HashMap<Long, GiftInfoItem>();
        Long innerKey = (long) 0;
        GiftInfoItem defaultItem = new GiftInfoItem();
        innerMap.put(innerKey, defaultItem);
        cache_mapGiftInfo.put(outerKey, innerMap);
    }
}
