/*
 * A map from Long keys to GuildInfo at field number 0. readFrom passes cache_mapGuildInfo to the
 * c_2 input, and writeTo hands the map to the d_2 output only when it is non-null.
 */
package welvelin;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

import dorlevel.GuildInfo;

public final class GetGuildInfoRsp extends JceStruct
{
    /**
     * Static map with one entry, key 0L and a blank GuildInfo, shared by every instance.
     */
    public static Map<Long, GuildInfo> cache_mapGuildInfo = new HashMap<>();
    static {
        Long _k0 = (Long)0L;
        GuildInfo  _v0 = new GuildInfo();
        cache_mapGuildInfo.put(_k0, _v0);
    }

    public java.util.Map<Long, GuildInfo> mapGuildInfo = null;

    public GetGuildInfoRsp()
    {
    }

    public GetGuildInfoRsp(java.util.Map<Long, GuildInfo> mapGuildInfo)
    {
        this.mapGuildInfo = mapGuildInfo;
    }

    @Override
    public void readFrom(c_2 _is)
    {
        this.mapGuildInfo = (java.util.Map<Long, GuildInfo>) _is.h(cache_mapGuildInfo,0, false);
    }

    @Override
    public void writeTo(d_2 _os)
    {
        if (null != mapGuildInfo)
        {
            _os.o(mapGuildInfo, 0);
        }
    }
}
