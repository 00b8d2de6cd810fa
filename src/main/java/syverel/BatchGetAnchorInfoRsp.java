/*
 * Response holding a map from long keys to AnchorInfoDo records at tag 0; readFrom decodes it
 * using the shared sample map, and writeTo encodes it when it is set.
 */
package syverel;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class BatchGetAnchorInfoRsp extends JceStruct
{
    /**
     * Sample map with one entry, 0L to a default AnchorInfoDo, which shows the decoder both the
     * key and value types; it is shared by every instance and is not meant to hold data.
     */
    public static Map<Long, AnchorInfoDo> cache_mapAnchorInfo = new HashMap<>();

    static
    {
        long l0 = 0L;
        AnchorInfoDo anchorInfoDo = new AnchorInfoDo();
        cache_mapAnchorInfo.put(Long.valueOf(l0), anchorInfoDo);
    }

    public Map<Long, AnchorInfoDo> mapAnchorInfo;

    public BatchGetAnchorInfoRsp()
    {
        // Null until set; writeTo then emits nothing for tag 0.
        this.mapAnchorInfo = null;
    }

    public BatchGetAnchorInfoRsp(Map<Long, AnchorInfoDo> mapAnchorInfo)
    {
        this.mapAnchorInfo = mapAnchorInfo;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream)
    {
        this.mapAnchorInfo = (Map<Long, AnchorInfoDo>) jceInputStream.read(cache_mapAnchorInfo, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream)
    {
        if (this.mapAnchorInfo != null)
        {
            jceOutputStream.write(this.mapAnchorInfo, 0);
        }
    }
}
