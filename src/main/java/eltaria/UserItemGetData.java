/*
 * Groups a string-keyed map of ItemGetData with one extra gift_item, and reads and writes both
 * through a JCE stream under tags 0 and 1. The two static cache fields belong to the class, not to
 * each instance, and each readFrom call passes them to the stream as the first argument.
 */
package eltaria;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class UserItemGetData extends JceStruct
{
    public static ItemGetData cache_gift_item;
    public static Map<String, ItemGetData> cache_daily_items;
    private static final long serialVersionUID = 0;
    public ItemGetData gift_item;
    public Map<String, ItemGetData> daily_items;

    static {
        // This block runs once when the class loads. It leaves the map cache with exactly one
        // entry, whose value is a default ItemGetData, and sets the gift cache to another default
        // ItemGetData.
        UserItemGetData.cache_daily_items = new HashMap<String, ItemGetData>();
        final String key = "";
        final ItemGetData value = new ItemGetData();
        UserItemGetData.cache_daily_items.put(key, value);
        UserItemGetData.cache_gift_item = new ItemGetData();
    }

    /**
     * Both fields start null here, unlike the string fields of ItemGetData, so writeTo writes
     * neither of them.
     */
    public UserItemGetData() {
        this.daily_items = null;
        this.gift_item = null;
    }

    public UserItemGetData(final Map<String, ItemGetData> daily_items) {
        this.gift_item = null;
        this.daily_items = daily_items;
    }

    public UserItemGetData(final Map<String, ItemGetData> daily_items, final ItemGetData gift_item) {
        this.daily_items = daily_items;
        this.gift_item = gift_item;
    }

    @Override
    public void readFrom(final c_2 jceInputStream) {
        this.daily_items = (Map<String, ItemGetData>)jceInputStream.h(UserItemGetData.cache_daily_items, 0, false);
        this.gift_item = (ItemGetData)jceInputStream.g(UserItemGetData.cache_gift_item, 1, false);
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
