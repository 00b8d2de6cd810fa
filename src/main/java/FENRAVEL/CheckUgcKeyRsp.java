/*
 * Carries a map from strings to integers as a JceStruct. readFrom replaces map_ugc_result with
 * whatever the stream call returns for number 0. writeTo writes the map under that same number,
 * and only when it is not null.
 */
package FENRAVEL;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class CheckUgcKeyRsp extends JceStruct {

    private static final long serialVersionUID = 0;
    public static Map<String, Integer> cache_map_ugc_result = new HashMap<>();
    public Map<String, Integer> map_ugc_result;

    public CheckUgcKeyRsp() {
        this.map_ugc_result = null;
    }

    public CheckUgcKeyRsp(Map<String, Integer> map) {
        this.map_ugc_result = map;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.map_ugc_result = (Map) jceInputStream.h(cache_map_ugc_result, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        Map<String, Integer> map = this.map_ugc_result;
        if (map != null) {
            jceOutputStream.o(map, 0);
        }
    }

    static {
        // Puts one entry into the static map shared by all instances at class load, before
        // readFrom can pass it to the stream.
        cache_map_ugc_result.put("", 0);
    }
}
