/*
 * Response struct mapping Long keys to GiftInfoItem structs under tag 0, written only when the map
 * is non-null.
 */
package pellefen;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import dorlevel.GiftInfoItem;

public final class BatchGiftInfoRsp extends JceStruct
{
    public Map<Long, GiftInfoItem> mapGiftInfo = null;

    public BatchGiftInfoRsp()
    {
    }

    public BatchGiftInfoRsp(Map<Long, GiftInfoItem> mapGiftInfo)
    {
        this.mapGiftInfo = mapGiftInfo;
    }

    @Override
    public void readFrom(JceInputStream ois)
    {
        this.mapGiftInfo = (Map<Long, GiftInfoItem>) ois.read(cache_mapGiftInfo, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream oos)
    {
        if (this.mapGiftInfo != null) {
            oos.write(this.mapGiftInfo, 0);
        }
    }

    public static Map<Long, GiftInfoItem> cache_mapGiftInfo = new HashMap<>();

    static {
        // The GiftInfoItem in the sample entry tells the reader which struct to build for each map
        // value, and the 0L key fixes the key type.
        cache_mapGiftInfo.put(0L, new GiftInfoItem());
    }
}
