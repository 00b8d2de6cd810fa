/*
 * Carries four strings and an optional String-to-String map as a JCE struct. The strings are at
 * tags 0 to 3 in the order strUserBill, strListItemBill, strAppId, strListKey, and mapODiff is at
 * tag 4. Each field is written only when non-null and read back as optional.
 */
package bravevan;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/**
 * Default strings are non-null, so writeTo emits tags 0 to 3 unless a caller sets a field to null;
 * mapODiff starts null and is left out until one is given.
 */
public class CommListBill extends JceStruct {
    public static Map<String, String> cache_mapODiff = new HashMap();
    private static final long serialVersionUID = 0;
    public String strAppId = "";
    public String strListItemBill = "";
    public String strListKey = "";
    public String strUserBill = "";
    public Map<String, String> mapODiff = null;

    static {
        cache_mapODiff.put("", "");
    }

    public CommListBill() {
    }

    public CommListBill(String strUserBill) {
        this.strUserBill = strUserBill;
    }

    public CommListBill(String strUserBill, String strListItemBill) {
        this.strUserBill = strUserBill;
        this.strListItemBill = strListItemBill;
    }

    public CommListBill(String strUserBill, String strListItemBill, String strAppId) {
        this.strUserBill = strUserBill;
        this.strListItemBill = strListItemBill;
        this.strAppId = strAppId;
    }

    public CommListBill(String strUserBill, String strListItemBill, String strAppId, String strListKey) {
        this.strUserBill = strUserBill;
        this.strListItemBill = strListItemBill;
        this.strAppId = strAppId;
        this.strListKey = strListKey;
    }

    /**
     * Constructor parameters follow tag order, not the alphabetical order of the field
     * declarations, so callers must pass the strings in that order.
     */
    public CommListBill(String strUserBill, String strListItemBill, String strAppId, String strListKey, Map<String, String> mapODiff) {
        this.strUserBill = strUserBill;
        this.strListItemBill = strListItemBill;
        this.strAppId = strAppId;
        this.strListKey = strListKey;
        this.mapODiff = mapODiff;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The strings are read with readString rather than against a template, while the map needs
        // its static template.
        this.strUserBill = jceInputStream.readString(0, false);
        this.strListItemBill = jceInputStream.readString(1, false);
        this.strAppId = jceInputStream.readString(2, false);
        this.strListKey = jceInputStream.readString(3, false);
        this.mapODiff = (Map) jceInputStream.read(cache_mapODiff, 4, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.strUserBill != null) {
            jceOutputStream.write(this.strUserBill, 0);
        }
        if (this.strListItemBill != null) {
            jceOutputStream.write(this.strListItemBill, 1);
        }
        if (this.strAppId != null) {
            jceOutputStream.write(this.strAppId, 2);
        }
        if (this.strListKey != null) {
            jceOutputStream.write(this.strListKey, 3);
        }
        if (this.mapODiff != null) {
            jceOutputStream.write(this.mapODiff, 4);
        }
    }
}
