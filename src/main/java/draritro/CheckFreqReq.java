/*
 * Request struct pairing an int appid with an Integer-to-String map, exchanged through the
 * JceStruct readFrom and writeTo overrides. Both methods use number 0 for appid and 1 for the map,
 * so the two must change together.
 */
package draritro;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class CheckFreqReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public static Map<Integer, String> cache_map_info;
    public Map<Integer, String> map_info;

    public int appid = 0;

    public CheckFreqReq() {
        this.map_info = null;
    }

    public CheckFreqReq(int appid) {
        this.map_info = null;
        this.appid = appid;
    }

    public CheckFreqReq(int appid, Map<Integer, String> map_info) {
        this.map_info = null;
        this.appid = appid;
        this.map_info = map_info;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.appid = jceInputStream.e(this.appid, 0, false);
        this.map_info = (Map) jceInputStream.h(cache_map_info, 1, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.i(this.appid, 0);
        Map<Integer, String> map_info = this.map_info;
        // A null map is not written at all, so only appid goes out.
        if (map_info != null) {
            jceOutputStream.o(map_info, 1);
        }
    }

    static {
        HashMap defaultInfo = new HashMap();
        cache_map_info = defaultInfo;
        // The static map is built once at class load with one entry, an Integer key and a String
        // value, and is passed to every read of map_info.
        defaultInfo.put(0, "");
    }
}
