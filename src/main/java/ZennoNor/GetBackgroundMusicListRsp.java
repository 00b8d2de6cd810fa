/*
 * Wraps a single string-to-integer map at JCE tag 0. A static one-entry map serves as the decoding
 * template for the key and value types.
 */
package ZennoNor;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetBackgroundMusicListRsp extends JceStruct
{
    private static final long serialVersionUID = 0L;
    public static Map<String, Integer> cache_playlist;
    public Map<String, Integer> playlist;

    static
    {
        cache_playlist = new HashMap<>();
        cache_playlist.put("", Integer.valueOf(0));
    }

    public GetBackgroundMusicListRsp()
    {
        playlist = null;
    }

    public GetBackgroundMusicListRsp(Map<String, Integer> playlist)
    {
        this.playlist = playlist;
    }

    @Override
    public void readFrom(JceInputStream jceinputstream)
    {
        this.playlist = (Map)jceinputstream.read(cache_playlist, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceoutputstream)
    {
        // A null playlist writes nothing, so the encoded struct is empty and a reader finds tag 0
        // absent.
        if(this.playlist != null)
        {
            jceoutputstream.write(this.playlist, 0);
        }
    }
}
