/*
 * Response with one optional JCE field, tag 0: a map from long keys to SongInfo, decoded and
 * encoded under that tag.
 */
package welvelin;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

import dorlevel.SongInfo;

public final class GetSongInfoRsp extends JceStruct {
    /**
     * Template map with one entry, 0L to a default SongInfo, built at class load so the decoder
     * knows both types.
     */
    public static Map<Long, SongInfo> cache_mapSongInfo;
    public Map<Long, SongInfo> mapSongInfo;

    public GetSongInfoRsp() {
        this.mapSongInfo = null;
    }

    public GetSongInfoRsp(Map<Long, SongInfo> mapSongInfo) {
        this.mapSongInfo = mapSongInfo;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.mapSongInfo = (Map) jceInputStream.read(cache_mapSongInfo, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        Map<Long, SongInfo> map = this.mapSongInfo;
        // A null map leaves tag 0 out of the stream.
        if (map != null) {
            jceOutputStream.write(map, 0);
        }
    }

    static {
        HashMap hashMap = new HashMap();
        cache_mapSongInfo = hashMap;
        hashMap.put(0L, new SongInfo());
    }
}
