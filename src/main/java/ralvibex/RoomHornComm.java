/*
 * Bundles a map of named RoomHornParam entries, four colour strings, two int fields, an optional
 * JumpParam, a position int and an icon string into a JCE struct under tags 0 to 9. The static
 * samples cache_mapParam and cache_stJumParam are built once and passed to readFrom, so the
 * decoder knows which key, value and struct types to create for tags 0 and 7. The constructors
 * fill a leading run of fields in tag order and give the rest the no-argument defaults. Both the
 * map and the JumpParam start as null and are left out by writeTo until set.
 */
package ralvibex;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class RoomHornComm extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Shared decode sample for tag 0 and never sent itself; every instance decodes through it, and
     * emptying it would leave the map reader without an entry to take types from.
     */
    public static Map<String, RoomHornParam> cache_mapParam;
    public Map<String, RoomHornParam> mapParam;
    public String strBgColorStart;
    public String strBgColorEnd;
    public String strBorderColor;
    public String strOtherFontColor;
    public int iOtherFontStyleMask;
    public int iSourceFrom;
    public static JumpParam cache_stJumParam;
    public JumpParam stJumParam;
    public int iHornPosition;
    public String strLeftIcon;

    static {
        HashMap<String, RoomHornParam> hashMap = new HashMap<>();
        cache_mapParam = hashMap;
        hashMap.put("", new RoomHornParam());
        // Sample for tag 7: readFrom passes it in and casts the result back to JumpParam.
        cache_stJumParam = new JumpParam();
    }

    /**
     * Fills every field with its default. The four colour defaults here are repeated literally in
     * the longer constructors for each field they do not take, so changing one default means
     * editing all of them.
     */
    public RoomHornComm() {
        this.mapParam = null;
        this.strBgColorStart = "#ff3368";
        this.strBgColorEnd = "#3800cb";
        this.strBorderColor = "#ffd701";
        this.strOtherFontColor = "#ffffff";
        this.iOtherFontStyleMask = 0;
        this.iSourceFrom = 0;
        this.stJumParam = null;
        this.iHornPosition = 0;
        this.strLeftIcon = "";
    }

    public RoomHornComm(Map<String, RoomHornParam> mapParam) {
        this.strBgColorStart = "#ff3368";
        this.strBgColorEnd = "#3800cb";
        this.strBorderColor = "#ffd701";
        this.strOtherFontColor = "#ffffff";
        this.iOtherFontStyleMask = 0;
        this.iSourceFrom = 0;
        this.stJumParam = null;
        this.iHornPosition = 0;
        this.strLeftIcon = "";
        // Assigns the map reference as given, so this struct and the caller share the same map.
        this.mapParam = mapParam;
    }

    public RoomHornComm(Map<String, RoomHornParam> mapParam, String strBgColorStart) {
        this.strBgColorEnd = "#3800cb";
        this.strBorderColor = "#ffd701";
        this.strOtherFontColor = "#ffffff";
        this.iOtherFontStyleMask = 0;
        this.iSourceFrom = 0;
        this.stJumParam = null;
        this.iHornPosition = 0;
        this.strLeftIcon = "";
        this.mapParam = mapParam;
        this.strBgColorStart = strBgColorStart;
    }

    public RoomHornComm(Map<String, RoomHornParam> mapParam, String strBgColorStart, String strBgColorEnd) {
        this.strBorderColor = "#ffd701";
        this.strOtherFontColor = "#ffffff";
        this.iOtherFontStyleMask = 0;
        this.iSourceFrom = 0;
        this.stJumParam = null;
        this.iHornPosition = 0;
        this.strLeftIcon = "";
        this.mapParam = mapParam;
        this.strBgColorStart = strBgColorStart;
        this.strBgColorEnd = strBgColorEnd;
    }

    public RoomHornComm(Map<String, RoomHornParam> mapParam, String strBgColorStart, String strBgColorEnd, String strBorderColor) {
        this.strOtherFontColor = "#ffffff";
        this.iOtherFontStyleMask = 0;
        this.iSourceFrom = 0;
        this.stJumParam = null;
        this.iHornPosition = 0;
        this.strLeftIcon = "";
        this.mapParam = mapParam;
        this.strBgColorStart = strBgColorStart;
        this.strBgColorEnd = strBgColorEnd;
        this.strBorderColor = strBorderColor;
    }

    public RoomHornComm(Map<String, RoomHornParam> mapParam, String strBgColorStart, String strBgColorEnd, String strBorderColor, String strOtherFontColor) {
        this.iOtherFontStyleMask = 0;
        this.iSourceFrom = 0;
        this.stJumParam = null;
        this.iHornPosition = 0;
        this.strLeftIcon = "";
        this.mapParam = mapParam;
        this.strBgColorStart = strBgColorStart;
        this.strBgColorEnd = strBgColorEnd;
        this.strBorderColor = strBorderColor;
        this.strOtherFontColor = strOtherFontColor;
    }

    public RoomHornComm(Map<String, RoomHornParam> mapParam, String strBgColorStart, String strBgColorEnd, String strBorderColor, String strOtherFontColor, int iOtherFontStyleMask) {
        this.iSourceFrom = 0;
        this.stJumParam = null;
        this.iHornPosition = 0;
        this.strLeftIcon = "";
        this.mapParam = mapParam;
        this.strBgColorStart = strBgColorStart;
        this.strBgColorEnd = strBgColorEnd;
        this.strBorderColor = strBorderColor;
        this.strOtherFontColor = strOtherFontColor;
        this.iOtherFontStyleMask = iOtherFontStyleMask;
    }

    public RoomHornComm(Map<String, RoomHornParam> mapParam, String strBgColorStart, String strBgColorEnd, String strBorderColor, String strOtherFontColor, int iOtherFontStyleMask, int iSourceFrom) {
        this.stJumParam = null;
        this.iHornPosition = 0;
        this.strLeftIcon = "";
        this.mapParam = mapParam;
        this.strBgColorStart = strBgColorStart;
        this.strBgColorEnd = strBgColorEnd;
        this.strBorderColor = strBorderColor;
        this.strOtherFontColor = strOtherFontColor;
        this.iOtherFontStyleMask = iOtherFontStyleMask;
        this.iSourceFrom = iSourceFrom;
    }

    public RoomHornComm(Map<String, RoomHornParam> mapParam, String strBgColorStart, String strBgColorEnd, String strBorderColor, String strOtherFontColor, int iOtherFontStyleMask, int iSourceFrom, JumpParam stJumParam) {
        this.iHornPosition = 0;
        this.strLeftIcon = "";
        this.mapParam = mapParam;
        this.strBgColorStart = strBgColorStart;
        this.strBgColorEnd = strBgColorEnd;
        this.strBorderColor = strBorderColor;
        this.strOtherFontColor = strOtherFontColor;
        this.iOtherFontStyleMask = iOtherFontStyleMask;
        this.iSourceFrom = iSourceFrom;
        this.stJumParam = stJumParam;
    }

    public RoomHornComm(Map<String, RoomHornParam> mapParam, String strBgColorStart, String strBgColorEnd, String strBorderColor, String strOtherFontColor, int iOtherFontStyleMask, int iSourceFrom, JumpParam stJumParam, int iHornPosition) {
        this.strLeftIcon = "";
        this.mapParam = mapParam;
        this.strBgColorStart = strBgColorStart;
        this.strBgColorEnd = strBgColorEnd;
        this.strBorderColor = strBorderColor;
        this.strOtherFontColor = strOtherFontColor;
        this.iOtherFontStyleMask = iOtherFontStyleMask;
        this.iSourceFrom = iSourceFrom;
        this.stJumParam = stJumParam;
        this.iHornPosition = iHornPosition;
    }

    /**
     * Takes every field. A null map, colour string, JumpParam or icon makes writeTo skip that tag,
     * while the three ints are always sent.
     */
    public RoomHornComm(Map<String, RoomHornParam> mapParam, String strBgColorStart, String strBgColorEnd, String strBorderColor, String strOtherFontColor, int iOtherFontStyleMask, int iSourceFrom, JumpParam stJumParam, int iHornPosition, String strLeftIcon) {
        this.mapParam = mapParam;
        this.strBgColorStart = strBgColorStart;
        this.strBgColorEnd = strBgColorEnd;
        this.strBorderColor = strBorderColor;
        this.strOtherFontColor = strOtherFontColor;
        this.iOtherFontStyleMask = iOtherFontStyleMask;
        this.iSourceFrom = iSourceFrom;
        this.stJumParam = stJumParam;
        this.iHornPosition = iHornPosition;
        this.strLeftIcon = strLeftIcon;
    }

    /**
     * The map and JumpParam reads hand the decoder the static samples rather than this object's
     * fields, so decoding does not depend on whether mapParam or stJumParam was null beforehand;
     * the results then replace both fields.
     */
    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.mapParam = (Map) jceInputStream.read(cache_mapParam, 0, false);
        this.strBgColorStart = jceInputStream.readString(1, false);
        this.strBgColorEnd = jceInputStream.readString(2, false);
        this.strBorderColor = jceInputStream.readString(3, false);
        this.strOtherFontColor = jceInputStream.readString(4, false);
        // The int reads fall back to the current field value when their tag is missing; for
        // example, input lacking tag 8 keeps iHornPosition at whatever it was, which is 0 for a
        // default-built object.
        this.iOtherFontStyleMask = jceInputStream.read(this.iOtherFontStyleMask, 5, false);
        this.iSourceFrom = jceInputStream.read(this.iSourceFrom, 6, false);
        this.stJumParam = (JumpParam) jceInputStream.read(cache_stJumParam, 7, false);
        this.iHornPosition = jceInputStream.read(this.iHornPosition, 8, false);
        this.strLeftIcon = jceInputStream.readString(9, false);
    }

    /**
     * Writes tags 0 to 9 in ascending order, matching readFrom; each nullable field is copied to a
     * local, checked, and written only when non-null.
     */
    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        Map<String, RoomHornParam> mapParam = this.mapParam;
        if (mapParam != null) {
            jceOutputStream.write(mapParam, 0);
        }
        String strBgColorStart = this.strBgColorStart;
        if (strBgColorStart != null) {
            jceOutputStream.write(strBgColorStart, 1);
        }
        String strBgColorEnd = this.strBgColorEnd;
        if (strBgColorEnd != null) {
            jceOutputStream.write(strBgColorEnd, 2);
        }
        String strBorderColor = this.strBorderColor;
        if (strBorderColor != null) {
            jceOutputStream.write(strBorderColor, 3);
        }
        String strOtherFontColor = this.strOtherFontColor;
        if (strOtherFontColor != null) {
            jceOutputStream.write(strOtherFontColor, 4);
        }
        // Tags 5 and 6 are ints, so they are always written, even at 0.
        jceOutputStream.write(this.iOtherFontStyleMask, 5);
        jceOutputStream.write(this.iSourceFrom, 6);
        JumpParam stJumParam = this.stJumParam;
        if (stJumParam != null) {
            jceOutputStream.write(stJumParam, 7);
        }
        // Tag 8 sits between the nullable JumpParam and the icon string and is always written.
        jceOutputStream.write(this.iHornPosition, 8);
        String strLeftIcon = this.strLeftIcon;
        if (strLeftIcon != null) {
            jceOutputStream.write(strLeftIcon, 9);
        }
    }
}
