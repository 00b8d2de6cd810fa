/*
 * Carries an optional list of KeyItem at tag 0. readFrom decodes it through the cache_vecKeyItem
 * template, and writeTo omits the tag when the list is null.
 */
package obnolor;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class KeyRouteInfo extends JceStruct {

    public ArrayList<KeyItem> vecKeyItem;

    // Constructors
    public KeyRouteInfo() {
    }

    public KeyRouteInfo(ArrayList<KeyItem> vecKeyItem) {
        this.vecKeyItem = vecKeyItem;
    }

    // Serialization / Java serialization
    private static final long serialVersionUID = 0L;

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The field is optional, so a missing tag 0 can yield a null list, which writeTo then
        // skips.
        this.vecKeyItem = (ArrayList<KeyItem>) jceInputStream.read(cache_vecKeyItem, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.vecKeyItem != null) {
            jceOutputStream.write(this.vecKeyItem, 0);
        }
    }

    public static ArrayList<KeyItem> cache_vecKeyItem;

    static {
        cache_vecKeyItem = new ArrayList<KeyItem>();
        // One default KeyItem marks the element type for the reader.
        cache_vecKeyItem.add(new KeyItem());
    }
}
