/*
 * Holds a key string, a string-to-string map and an extension string as a JceStruct. writeTo
 * passes them under numbers 0, 1 and 2, leaving out the map and the extension when they are null.
 * readFrom requests the same numbers in order and overwrites every field.
 */
package PELDALIX;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class structReadTimeStamp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public String strKey = "";
    public Map<String, String> mapTime = null;
    /**
     * 扩展信息
     */
    public String strBuffEx = "";

    public structReadTimeStamp() {
    }

    public structReadTimeStamp(String strKey) {
        this.strKey = strKey;
    }

    public structReadTimeStamp(String strKey, Map<String, String> mapTime) {
        this.strKey = strKey;
        this.mapTime = mapTime;
    }

    public structReadTimeStamp(String strKey, Map<String, String> mapTime, String strBuffEx) {
        this.strKey = strKey;
        this.mapTime = mapTime;
        this.strBuffEx = strBuffEx;
    }

    @Override
    public void writeTo(d_2 _os) {
        _os.m(this.strKey, 0);
        if (null != this.mapTime) {
            _os.o(this.mapTime, 1);
        }
        if (null != this.strBuffEx) {
            _os.m(this.strBuffEx, 2);
        }
    }

    public static Map<String, String> cache_mapTime;

    static {
        cache_mapTime = new HashMap<String, String>();
        cache_mapTime.put("", "");
    }

    @Override
    public void readFrom(c_2 _is) {
        this.strKey = _is.y(0, true);
        // cache_mapTime is a static one-entry map built once at class load. It is passed on each
        // read, and the result is cast to the field type.
        this.mapTime = (Map<String, String>) _is.h(cache_mapTime, 1, false);
        this.strBuffEx = _is.y(2, false);
    }
}
