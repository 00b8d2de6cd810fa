/*
 * Carries a map from string room keys to MemberRoomPayInfo values plus a long timestamp, and moves
 * both through JCE streams. readFrom and writeTo handle the map under tag 0 and the timestamp
 * under tag 1, so the two methods must keep the same tags.
 */
package braranor;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class CacheMemberRoomPayInfo extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Every instance shares this map, and each readFrom call is handed it for tag 0. Its only
     * entry is the one the static block puts there.
     */
    public static Map<String, MemberRoomPayInfo> cache_mapRoomId2PayInfo = new HashMap<>();
    public Map<String, MemberRoomPayInfo> mapRoomId2PayInfo = null;
    public long uTimestamp = 0;

    public CacheMemberRoomPayInfo() {
    }

    // Sample entry that tells the reader the map's key and value types
    static {
        MemberRoomPayInfo info = new MemberRoomPayInfo();
        cache_mapRoomId2PayInfo.put("", info);
    }

    public CacheMemberRoomPayInfo(Map<String, MemberRoomPayInfo> mapRoomId2PayInfo) {
        this.mapRoomId2PayInfo = mapRoomId2PayInfo;
    }

    public CacheMemberRoomPayInfo(Map<String, MemberRoomPayInfo> mapRoomId2PayInfo, long uTimestamp) {
        this.mapRoomId2PayInfo = mapRoomId2PayInfo;
        this.uTimestamp = uTimestamp;
    }

    @Override
    public void readFrom(JceInputStream paramJceInputStream) {
        this.mapRoomId2PayInfo = (Map<String, MemberRoomPayInfo>) paramJceInputStream.h(cache_mapRoomId2PayInfo, 0, false);
        this.uTimestamp = paramJceInputStream.f(this.uTimestamp, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream paramJceOutputStream) {
        // A null map is not passed at all, so an instance built with the no-argument constructor
        // passes only the timestamp, under tag 1.
        if (this.mapRoomId2PayInfo != null) {
            paramJceOutputStream.o(this.mapRoomId2PayInfo, 0);
        }
        paramJceOutputStream.j(this.uTimestamp, 1);
    }
}
