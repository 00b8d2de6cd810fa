/*
 * A JceStruct that wraps one string-to-string map under the number 0. readFrom passes a shared
 * static map, which the static block gives a single empty-string entry, to inputStream.h and
 * stores the cast result. writeTo leaves the map out when it is null, so an instance built with
 * the no-arg constructor writes nothing.
 */
package quareto;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class PlatPermissionInfo extends JceStruct {
    private static final long serialVersionUID = 0L;
    public Map<String, String> mapPlatPermissionInfo = null;
    public static Map<String, String> cache_mapPlatPermissionInfo = new HashMap<>();

    public PlatPermissionInfo() {

    }

    public PlatPermissionInfo(Map<String, String> mapPlatPermissionInfo) {
        this.mapPlatPermissionInfo = mapPlatPermissionInfo;
    }

    // Template entry telling the reader which key and value types to decode
    static {
        cache_mapPlatPermissionInfo.put("", "");
    }

    @Override
    public void readFrom(c_2 inputStream) {
        this.mapPlatPermissionInfo = (Map)inputStream.h(cache_mapPlatPermissionInfo, 0, false);
    }

    @Override
    public void writeTo(d_2 outputStream) {
        if (this.mapPlatPermissionInfo != null) {
            outputStream.o(this.mapPlatPermissionInfo, 0);
        }

    }
}
