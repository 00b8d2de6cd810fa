/*
 * A request naming a ugc_id at tag 0, a map from integer keys to Content payloads at tag 1, and an
 * int iHitedSong at tag 2. The static map template gives the decoder the key and value types.
 * writeTo skips a null id or map but always writes iHitedSong.
 */
package bratarel;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetHalfHcUgcInfoReq extends JceStruct {
    private static final long serialVersionUID = 0;
    /**
     * This map holds one entry, 0 mapped to an empty Content, so that the map read learns the
     * Integer key type and the Content value type.
     */
    public static Map<Integer, Content> cache_mapContent;
    public int iHitedSong;
    public Map<Integer, Content> mapContent;
    public String ugc_id;

    static {
        HashMap<Integer, Content> hashMap = new HashMap<>();
        cache_mapContent = hashMap;
        hashMap.put(0, new Content());
    }

    public GetHalfHcUgcInfoReq() {
        this.ugc_id = "";
        this.mapContent = null;
        // iHitedSong defaults to 1 in every constructor that does not take it. A default request
        // therefore writes 1 at tag 2 and keeps 1 if tag 2 is absent on read.
        this.iHitedSong = 1;
    }

    public GetHalfHcUgcInfoReq(String ugc_id) {
        this.mapContent = null;
        this.iHitedSong = 1;
        this.ugc_id = ugc_id;
    }

    public GetHalfHcUgcInfoReq(String ugc_id, Map<Integer, Content> mapContent) {
        this.iHitedSong = 1;
        this.ugc_id = ugc_id;
        this.mapContent = mapContent;
    }

    public GetHalfHcUgcInfoReq(String ugc_id, Map<Integer, Content> mapContent, int iHitedSong) {
        this.ugc_id = ugc_id;
        this.mapContent = mapContent;
        this.iHitedSong = iHitedSong;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.ugc_id = jceInputStream.readString(0, false);
        // The raw Map cast carries no generic check, so the entry types rely entirely on the
        // cache_mapContent template.
        this.mapContent = (Map) jceInputStream.read(cache_mapContent, 1, false);
        this.iHitedSong = jceInputStream.read(this.iHitedSong, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String ugcId = this.ugc_id;
        if (ugcId != null) {
            jceOutputStream.write(ugcId, 0);
        }
        Map<Integer, Content> map = this.mapContent;
        if (map != null) {
            jceOutputStream.write(map, 1);
        }
        jceOutputStream.write(this.iHitedSong, 2);
    }
}
