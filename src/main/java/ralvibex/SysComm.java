/*
 * Holds a string-keyed map of SysCommParam entries plus a fallback font colour and style mask,
 * serialised as a JCE struct under tags 0 to 2. readFrom and writeTo use the same tag numbers, so
 * a struct written by one instance decodes field for field into another. Changing a tag on only
 * one side breaks that pairing.
 */
package ralvibex;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public class SysComm extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Shared template passed to the map read. Its single entry only tells the decoder the key and
     * value types and is not data belonging to any instance.
     */
    public static Map<String, SysCommParam> cache_mapParam;

    static {
        cache_mapParam = new HashMap<>();
        cache_mapParam.put("", new SysCommParam());
    }

    public Map<String, SysCommParam> mapParam;

    public String strOtherFontColor;

    public int iOtherFontStyleMask;

    public SysComm() {
        this.mapParam = null;
        this.strOtherFontColor = "#f9c978";
        this.iOtherFontStyleMask = 0;
    }

    public SysComm(Map<String, SysCommParam> mapParam) {
        this.strOtherFontColor = "#f9c978";
        this.iOtherFontStyleMask = 0;
        this.mapParam = mapParam;
    }

    public SysComm(Map<String, SysCommParam> mapParam, String strOtherFontColor) {
        this.iOtherFontStyleMask = 0;
        this.mapParam = mapParam;
        this.strOtherFontColor = strOtherFontColor;
    }

    public SysComm(Map<String, SysCommParam> mapParam, String strOtherFontColor, int iOtherFontStyleMask) {
        this.mapParam = mapParam;
        this.strOtherFontColor = strOtherFontColor;
        this.iOtherFontStyleMask = iOtherFontStyleMask;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The raw cast adapts the generic read result to the field type. Key and value types come
        // from the cache_mapParam template's entry.
        this.mapParam = (Map) jceInputStream.read(cache_mapParam, 0, false);
        this.strOtherFontColor = jceInputStream.readString(1, false);
        this.iOtherFontStyleMask = jceInputStream.read(this.iOtherFontStyleMask, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        Map<String, SysCommParam> mapParam = this.mapParam;
        // A null map is left out of the stream entirely, so a reader finds tag 0 missing rather
        // than empty.
        if (mapParam != null) {
            jceOutputStream.write(mapParam, 0);
        }
        String strOtherFontColor = this.strOtherFontColor;
        if (strOtherFontColor != null) {
            jceOutputStream.write(strOtherFontColor, 1);
        }
        jceOutputStream.write(this.iOtherFontStyleMask, 2);
    }
}
