/*
 * Holds eType, a map from Integer keys to String values, and strLastVer, moved through a JceStruct
 * stream under tags 0, 1 and 2. writeTo always emits eType and omits the map or the string when
 * either is null. readFrom follows the same tag order and passes true as the flag only for eType.
 */
package elvatia;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class WebappGetRecordsRsp extends JceStruct {

    public static int cache_eType;
    private static final long serialVersionUID = 0L;
    /**
     * Shared by all instances; the static block puts the single entry with key 0 in it before it
     * reaches the tag 1 read.
     */
    public static Map<Integer, String> cache_mapRecords = new HashMap<>();
    public int eType = 0;
    public Map<Integer, String> mapRecords = null;
    public String strLastVer = "";

    public WebappGetRecordsRsp() {
    }

    public WebappGetRecordsRsp(int eType) {
        this.eType = eType;
    }

    public WebappGetRecordsRsp(int eType, Map<Integer, String> mapRecords) {
        this.eType = eType;
        this.mapRecords = mapRecords;
    }

    public WebappGetRecordsRsp(int eType, Map<Integer, String> mapRecords, String strLastVer) {
        this.eType = eType;
        this.mapRecords = mapRecords;
        this.strLastVer = strLastVer;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.eType = jceInputStream.e(this.eType, 0, true);
        this.mapRecords = (Map) jceInputStream.h(cache_mapRecords, 1, false);
        this.strLastVer = jceInputStream.y(2, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.i(this.eType, 0);
        Map<Integer, String> map = this.mapRecords;
        if (map != null) {
            jceOutputStream.o(map, 1);
        }
        String str = this.strLastVer;
        if (str != null) {
            jceOutputStream.m(str, 2);
        }
    }

    static {
        cache_mapRecords.put(0, "");
    }
}
