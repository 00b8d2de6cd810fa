/*
 * Maps integer keys to lists of LabelWordRule under field 0, so one key can carry several keyword
 * rules.
 */
package brilevio;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class LabelWordMap extends JceStruct {
    private static final long serialVersionUID = 0L;
    public static Map<Integer, ArrayList<LabelWordRule>> cache_map_items;
    public Map<Integer, ArrayList<LabelWordRule>> map_items = null;

    public LabelWordMap() {
    }

    public LabelWordMap(Map<Integer, ArrayList<LabelWordRule>> map_items) {
        this.map_items = map_items;
    }

    @Override
    public void readFrom(c_2 inputStream) {
        this.map_items = (Map)inputStream.h(cache_map_items, 0, false);
    }

    @Override
    public void writeTo(d_2 outputStream) {
        if (this.map_items != null) {
            outputStream.o(this.map_items, 0);
        }

    }

    static {
        // Builds a one-entry sample mapping key 0 to a list holding one default LabelWordRule.
        // This spells out the nested map-of-lists type in real objects at run time for the h call
        // in readFrom.
        cache_map_items = new HashMap();
        Integer key = 0;
        ArrayList list = new ArrayList();
        LabelWordRule rule = new LabelWordRule();
        list.add(rule);
        cache_map_items.put(key, list);
    }
}
