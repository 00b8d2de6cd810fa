/*
 * Holds a map from string keys to integers and moves it through the JCE struct stream at tag 0,
 * writing it only when the map is non-null.
 */
package BRIDEVO;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class PushTipsAttribute extends JceStruct {
    private static final long serialVersionUID = 0L;

    public Map<String, Integer> mapPushTips = null;

    public PushTipsAttribute() {
    }

    public PushTipsAttribute(Map<String, Integer> mapPushTips) {
        this.mapPushTips = mapPushTips;
    }


    /**
     * Prototype map with one placeholder entry whose value is an Integer, shared by all instances
     * and passed to the read at tag 0.
     */
    public static Map<String, Integer> cache_mapPushTips;

    static {
        cache_mapPushTips = new HashMap<String, Integer>();
        int value = 0;
        cache_mapPushTips.put("", value);
    }

    @Override
    public void readFrom(c_2 inputStream) {
        this.mapPushTips = (Map) inputStream.h(cache_mapPushTips, 0, false);

    }


    @Override
    public void writeTo(d_2 outputStream) {
        if (this.mapPushTips != null) {
            outputStream.o(this.mapPushTips, 0);
        }

    }
}
