/*
 * Carries a room id string and a map from integer keys to string values as a JCE struct. In both
 * readFrom and writeTo the room id sits at tag 0 and the map at tag 1.
 */
package ralvibex;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class ReportStatusReq extends JceStruct {
    /**
     * Shared by every instance and passed to the map read in readFrom; the static block gives it
     * one entry, key 0 mapped to an empty string.
     */
    public static Map<Integer, String> cache_mapAction2Res;
    private static final long serialVersionUID = 0;
    public Map<Integer, String> mapAction2Res = null;
    public String strRoomId = "";

    static {
        HashMap<Integer, String> hashMap = new HashMap<>();
        cache_mapAction2Res = hashMap;
        hashMap.put(0, "");
    }

    public ReportStatusReq() {
    }

    public ReportStatusReq(String strRoomId) {
        this.strRoomId = strRoomId;
    }

    public ReportStatusReq(String strRoomId, Map<Integer, String> mapAction2Res) {
        this.strRoomId = strRoomId;
        this.mapAction2Res = mapAction2Res;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(c_2 jceInputStream) {
        this.strRoomId = jceInputStream.y(0, false);
        this.mapAction2Res = (Map) jceInputStream.h(cache_mapAction2Res, 1, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(d_2 jceOutputStream) {
        // Null fields are left out, so new ReportStatusReq(id), whose map is null, writes tag 0
        // only.
        String str = this.strRoomId;
        if (str != null) {
            jceOutputStream.m(str, 0);
        }
        Map<Integer, String> map = this.mapAction2Res;
        if (map != null) {
            jceOutputStream.o(map, 1);
        }
    }
}
