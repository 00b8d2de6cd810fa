/*
 * Describes the current PK game of a room: a start timestamp, a singer id, a song id, an id string
 * and a map from long keys to CDN URL strings, under tags 0 to 4. It is nested as tag 4 of
 * KingSongPollingInfo, whose static block creates the PkInfo used as its read template.
 */
package dravario;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public final class PkInfo extends JceStruct
{
    /**
     * Sample map with one entry mapping 0 to an empty string, filled in the static block, so the
     * reader decodes tag 4 with long keys and string values.
     */
    public static Map<Long, String> cache_mapCdnURL = new HashMap<>();
    /**
     * 开赛时间
     */
    public long lStartTs = 0L;
    /**
     * 歌手id
     */
    public long lSingerID = 0L;
    /**
     * 歌曲id
     */
    public String strSongID = "";
    public String strID = "";
    /**
     * 房间游戏总体链接
     */
    public Map<Long, String> mapCdnURL = null;

    static
    {
        Long key = 0L;
        cache_mapCdnURL.put(key, "");
    }

    public PkInfo()
    {
    }

    public PkInfo(long lStartTs, long lSingerID, String strSongID, String strID, Map<Long, String> mapCdnURL)
    {
        this.lStartTs = lStartTs;
        this.lSingerID = lSingerID;
        this.strSongID = strSongID;
        this.strID = strID;
        this.mapCdnURL = mapCdnURL;
    }

    @Override
    public void readFrom(JceInputStream inputStream)
    {
        this.lStartTs = inputStream.read(this.lStartTs, 0, false);
        this.lSingerID = inputStream.read(this.lSingerID, 1, false);
        this.strSongID = inputStream.readString(2, false);
        this.strID = inputStream.readString(3, false);
        this.mapCdnURL = (Map)inputStream.read(cache_mapCdnURL, 4, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream)
    {
        // Both longs are written even when 0, while the three object fields are skipped when null;
        // readFrom reads every tag as optional to match.
        outputStream.write(this.lStartTs, 0);
        outputStream.write(this.lSingerID, 1);
        if (this.strSongID != null)
        {
            outputStream.write(this.strSongID, 2);
        }

        if (this.strID != null)
        {
            outputStream.write(this.strID, 3);
        }

        if (this.mapCdnURL != null)
        {
            outputStream.write(this.mapCdnURL, 4);
        }

    }
}
