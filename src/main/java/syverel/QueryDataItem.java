/*
 * Struct pairing a long id at tag 0 with a string-to-string parameter map at tag 1; DBProxyReq
 * embeds it as its nested query. readFrom and writeTo decode and encode the two fields in tag
 * order.
 */
package syverel;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class QueryDataItem extends JceStruct
{

    /**
     * Sample map with one empty-string key and value; the entry only shows the decoder the key and
     * value types and is shared by all instances.
     */
    public static Map<String, String> cache_mapParams = new HashMap<>();

    static
    {
        String str = "";
        cache_mapParams.put(str, str);
    }

    public long               uSourceId;

    public Map<String, String> mapParams;

    public QueryDataItem()
    {
        this.uSourceId = 0L;
        // The map starts null, so writeTo then omits tag 1 and writes only the id.
        this.mapParams = null;
    }

    public QueryDataItem(long uSourceId, Map<String, String> mapParams)
    {
        this.uSourceId = uSourceId;
        this.mapParams = mapParams;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream)
    {
        // The fallback is the current value, so a missing tag 0 leaves the id unchanged.
        this.uSourceId = jceInputStream.read(this.uSourceId, 0, false);

        this.mapParams = (Map<String, String>) jceInputStream.read(cache_mapParams, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream)
    {
        jceOutputStream.write(this.uSourceId, 0);

        if (this.mapParams != null)
        {
            jceOutputStream.write(this.mapParams, 1);
        }
    }
}
