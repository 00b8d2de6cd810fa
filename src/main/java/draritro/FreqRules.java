/*
 * Top-level rule set pairing an int appid, numbered 0, with a list of FreqRuleItem entries,
 * numbered 1, in both readFrom and writeTo.
 */
package draritro;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class FreqRules extends JceStruct {
    private static final long serialVersionUID = 0L;
    public static ArrayList<FreqRuleItem> cache_vec_item;

    public int appid = 0;
    public ArrayList<FreqRuleItem> vec_item = null;

    public FreqRules() {
    }

    public FreqRules(int appid) {
        this.appid = appid;
    }

    public FreqRules(int appid, ArrayList<FreqRuleItem> vec_item) {
        this.appid = appid;
        this.vec_item = vec_item;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.appid = jceInputStream.e(this.appid, 0, false);
        this.vec_item = (ArrayList) jceInputStream.h(cache_vec_item, 1, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.i(this.appid, 0);
        ArrayList<FreqRuleItem> vec_item = this.vec_item;
        // With a null list, only appid is written.
        if (vec_item != null) {
            jceOutputStream.n(vec_item, 1);
        }
    }

    static {
        // The static list gets one FreqRuleItem from the no-argument constructor, with all numbers
        // 0 and vec_action null, and is passed to every read of vec_item.
        ArrayList<FreqRuleItem> defaultItems = new ArrayList<>();
        cache_vec_item = defaultItems;
        defaultItems.add(new FreqRuleItem());
    }
}
