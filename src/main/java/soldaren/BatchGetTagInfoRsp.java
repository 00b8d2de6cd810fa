/*
 * Holds the result of a batch tag lookup as two string-keyed maps: TagInfo values under JCE tag 0
 * and integer error codes under tag 1. Static prototype maps, each seeded with one empty-key
 * entry, give the reader the key and value types. writeTo skips any null map, and readFrom reads
 * both tags as optional, in the same ascending order.
 */
package soldaren;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class BatchGetTagInfoRsp extends JceStruct {

    /**
     * The single entry, an empty key with a default TagInfo, marks this prototype as a
     * String-to-TagInfo map when decoding.
     */
    public static Map<String, TagInfo> cache_mapTagInfo = new HashMap<>();
    public static Map<String, Integer> cache_mapErrCode;

    private static final long serialVersionUID = 0L;

    public Map<String, TagInfo> mapTagInfo = null;
    public Map<String, Integer> mapErrCode = null;

    static {
        cache_mapTagInfo.put("", new TagInfo());
        // The Integer value 0 in the seeded entry only marks the value type as integer for the
        // reader.
        cache_mapErrCode = new HashMap<>();
        cache_mapErrCode.put("", 0);
    }

    public BatchGetTagInfoRsp() {

    }

    public BatchGetTagInfoRsp(Map<String, TagInfo> mapTagInfo) {
        this.mapTagInfo = mapTagInfo;
    }

    public BatchGetTagInfoRsp(Map<String, TagInfo> mapTagInfo, Map<String, Integer> mapErrCode) {
        this.mapTagInfo = mapTagInfo;
        this.mapErrCode = mapErrCode;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Tags are read in the same ascending order that writeTo emits them: map tag 0 first, then
        // error-code tag 1.
        this.mapTagInfo = ((Map<String, TagInfo>) jceInputStream.read(cache_mapTagInfo, 0, false));
        this.mapErrCode = ((Map<String, Integer>) jceInputStream.read(cache_mapErrCode, 1, false));
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        Map<String, TagInfo> map = this.mapTagInfo;
        if (map != null) {
            jceOutputStream.write(map, 0);
        }
        Map<String, Integer> map2 = this.mapErrCode;
        if (map2 != null) {
            jceOutputStream.write(map2, 1);
        }
    }
}
