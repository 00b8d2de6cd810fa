/*
 * Wraps one map from Long keys to TagInfo values as JCE tag 0. writeTo omits the tag when the map
 * is null. readFrom decodes it using the static one-entry map as its type template, with each
 * TagInfo value going through its own readFrom and writeTo.
 */
package zalverex;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class RoomTagInfo extends JceStruct {
    private static final long serialVersionUID = 0L;
    public static Map<Long, TagInfo> cache_mapTagInfo = new HashMap<>();
    public Map<Long, TagInfo> mapTagInfo;

    public RoomTagInfo() {
        this.mapTagInfo = null;
    }

    public RoomTagInfo(Map<Long, TagInfo> mapTagInfo) {
        this.mapTagInfo = mapTagInfo;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The stream returns Object, so the result is cast unchecked to the map type.
        this.mapTagInfo = (Map<Long, TagInfo>) jceInputStream.read(cache_mapTagInfo, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        Map<Long, TagInfo> mapTagInfo = this.mapTagInfo;
        if (mapTagInfo != null) {
            jceOutputStream.write(mapTagInfo, 0);
        }
    }

    // Sample entry that tells the stream which key and value types to decode
    static {
        Long l = Long.valueOf(0L);
        TagInfo tagInfo = new TagInfo();
        cache_mapTagInfo.put(l, tagInfo);
    }
}
