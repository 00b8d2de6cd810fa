/*
 * Groups a string-keyed map of ItemKeyData with one extra gift_item, and reads and writes both
 * through a JCE stream under tags 0 and 1. The two static cache fields belong to the class, not to
 * each instance, and each readFrom call passes them to the stream as the first argument.
 */
package ixterix;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class UserItemKeyData extends JceStruct
{
    public static ItemKeyData cache_gift_item;
    public static Map<String, ItemKeyData> cache_daily_items;
    private static final long serialVersionUID = 0;
    public ItemKeyData gift_item;
    public Map<String, ItemKeyData> daily_items;

    static {
        // This block runs once when the class loads. It leaves the map cache with exactly one
        // entry, whose value is a default ItemKeyData, and sets the gift cache to another default
        // ItemKeyData.
        UserItemKeyData.cache_daily_items = new HashMap<String, ItemKeyData>();
        final String key = "";
        final ItemKeyData value = new ItemKeyData();
        UserItemKeyData.cache_daily_items.put(key, value);
        UserItemKeyData.cache_gift_item = new ItemKeyData();
    }

    /**
     * Both fields start null here, unlike the string field of ItemKeyData, so writeTo writes
     * neither of them.
     */
    public UserItemKeyData() {
        this.daily_items = null;
        this.gift_item = null;
    }

    public UserItemKeyData(final Map<String, ItemKeyData> daily_items) {
        this.gift_item = null;
        this.daily_items = daily_items;
    }

    public UserItemKeyData(final Map<String, ItemKeyData> daily_items, final ItemKeyData gift_item) {
        this.daily_items = daily_items;
        this.gift_item = gift_item;
    }

    @Override
    public void readFrom(final c_2 jceInputStream) {
        this.daily_items = (Map<String, ItemKeyData>)jceInputStream.h(UserItemKeyData.cache_daily_items, 0, false);
        this.gift_item = (ItemKeyData)jceInputStream.g(UserItemKeyData.cache_gift_item, 1, false);
    }

    @Override
    public void writeTo(final d_2 jceOutputStream) {
        // Each field is written only when non-null, so an instance left partly null still
        // serializes without failing.
        if (this.daily_items != null) {
            jceOutputStream.o(this.daily_items, 0);
        }
        if (this.gift_item != null) {
            jceOutputStream.k(this.gift_item, 1);
        }
    }
}
