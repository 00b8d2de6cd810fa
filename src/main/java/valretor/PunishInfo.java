/*
 * Carries a map from int keys to lists of punishment items through JCE streams under tag 0.
 * readFrom passes the shared static sample map, not the field, to the reader and casts the result.
 * The sample has one entry, key 0 mapping to a one-item list, so it holds one instance of each
 * element type. writeTo leaves tag 0 out when the map is null.
 */
package valretor;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

/**
 *  用于处罚消息的封装
 */
public class PunishInfo extends JceStruct {
    private static final long serialVersionUID = 0L;
    public Map<Integer, ArrayList<PunishInfoItem>> mapPunishHistory = null;

    public PunishInfo() {
    }

    public PunishInfo(Map<Integer, ArrayList<PunishInfoItem>> mapPunishHistory) {
        this.mapPunishHistory = mapPunishHistory;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        // Because the sample is passed in place of the field, any earlier value of
        // mapPunishHistory plays no part in the read.
        this.mapPunishHistory = (Map<Integer, ArrayList<PunishInfoItem>>) jceInputStream.h(cache_mapPunishHistory, 0, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        Map<Integer, ArrayList<PunishInfoItem>> mapPunishHistory = this.mapPunishHistory;
        // A null map writes nothing, so tag 0 is then missing from the output.
        if (mapPunishHistory != null) {
            jceOutputStream.o(mapPunishHistory, 0);
        }
    }

    /**
     * This is public and mutable, and every readFrom call passes it. Replacing or editing it
     * changes what all instances hand to the reader.
     */
    public static Map<Integer, ArrayList<PunishInfoItem>> cache_mapPunishHistory;

    static {
        cache_mapPunishHistory = new HashMap<>();
        Integer key = 0;
        ArrayList<PunishInfoItem> list = new ArrayList<>();
        PunishInfoItem item = new PunishInfoItem();
        list.add(item);
        cache_mapPunishHistory.put(key, list);
    }
}
