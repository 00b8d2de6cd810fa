/*
 * Decodes a reply that holds a room id string at tag 0, a map from Long keys to RightList at tag
 * 1, and a string-to-byte-array map at tag 2. Both maps are read against static templates, and
 * each template has one entry that tells the input stream which key and value types to build.
 * Every field is an object, so writeTo checks each one and leaves out the tag of any field that is
 * null.
 */
package ralvibex;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetRightListRsp extends JceStruct {
    public static Map<Long, RightList> cache_mapMask2List = new HashMap<>();
    public static Map<String, byte[]> cache_mapPassBack;

    static {
        // This entry sets RightList as the value type for tag 1, and the template on the next line
        // serves tag 2.
        cache_mapMask2List.put(0L, new RightList());
        (cache_mapPassBack = new HashMap<String, byte[]>()).put("", new byte[]{0});
    }

    private static final long serialVersionUID = 0L;
    public String strRoomId = "";
    public Map<Long, RightList> mapMask2List = null;
    public Map<String, byte[]> mapPassBack = null;


    public GetRightListRsp() {

    }

    public GetRightListRsp(String strRoomId) {
        this.strRoomId = strRoomId;
    }

    public GetRightListRsp(String strRoomId, Map<Long, RightList> mapMask2List) {
        this.strRoomId = strRoomId;
        this.mapMask2List = mapMask2List;
    }

    public GetRightListRsp(String strRoomId, Map<Long, RightList> mapMask2List, Map<String, byte[]> mapPassBack) {
        this.strRoomId = strRoomId;
        this.mapMask2List = mapMask2List;
        this.mapPassBack = mapPassBack;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strRoomId = jceInputStream.readString(0, false);
        this.mapMask2List = (Map<Long, RightList>) jceInputStream
                .read(cache_mapMask2List, 1, false);
        this.mapPassBack = (Map<String, byte[]>) jceInputStream
                .read(cache_mapPassBack, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.strRoomId != null) {
            jceOutputStream.write(this.strRoomId, 0);
        }
        if (this.mapMask2List != null) {
            jceOutputStream.write(this.mapMask2List, 1);
        }
        if (this.mapPassBack != null) {
            jceOutputStream.write(this.mapPassBack, 2);
        }
    }
}
