/*
 * One rule: an int rule_id, a list of FreqRuleAction entries, and three longs interval, limit and
 * freeze, numbered 0 to 4 in both readFrom and writeTo. FreqRules holds a list of these items, and
 * each item nests its own actions, giving a three-level structure. The constructors take a growing
 * prefix of the fields, leaving later ones at 0 or null.
 */
package draritro;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class FreqRuleItem extends JceStruct {
    private static final long serialVersionUID = 0L;
    public static ArrayList<FreqRuleAction> cache_vec_action;
    public int rule_id = 0;
    public ArrayList<FreqRuleAction> vec_action = null;
    public long interval = 0;
    public long limit = 0;
    public long freeze = 0;

    public FreqRuleItem() {
    }

    public FreqRuleItem(int rule_id) {
        this.rule_id = rule_id;
    }

    public FreqRuleItem(int rule_id, ArrayList<FreqRuleAction> vec_action) {
        this.rule_id = rule_id;
        this.vec_action = vec_action;
    }

    public FreqRuleItem(int rule_id, ArrayList<FreqRuleAction> vec_action, long interval) {
        this.rule_id = rule_id;
        this.vec_action = vec_action;
        this.interval = interval;
    }

    public FreqRuleItem(int rule_id, ArrayList<FreqRuleAction> vec_action, long interval, long limit) {
        this.rule_id = rule_id;
        this.vec_action = vec_action;
        this.interval = interval;
        this.limit = limit;
    }

    public FreqRuleItem(int rule_id, ArrayList<FreqRuleAction> vec_action, long interval, long limit, long freeze) {
        this.rule_id = rule_id;
        this.vec_action = vec_action;
        this.interval = interval;
        this.limit = limit;
        this.freeze = freeze;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.rule_id = jceInputStream.e(this.rule_id, 0, false);
        // The static cache_vec_action list, shared by all instances, is passed to this read rather
        // than a fresh list.
        this.vec_action = (ArrayList) jceInputStream.h(cache_vec_action, 1, false);
        this.interval = jceInputStream.f(this.interval, 2, false);
        this.limit = jceInputStream.f(this.limit, 3, false);
        this.freeze = jceInputStream.f(this.freeze, 4, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.i(this.rule_id, 0);
        ArrayList<FreqRuleAction> vec_action = this.vec_action;
        // A null action list is left out, and the three longs after it are still written.
        if (vec_action != null) {
            jceOutputStream.n(vec_action, 1);
        }
        jceOutputStream.j(this.interval, 2);
        jceOutputStream.j(this.limit, 3);
        jceOutputStream.j(this.freeze, 4);
    }

    static {
        // Holds one FreqRuleAction from the no-argument constructor, with key_type and action_type
        // both 0.
        ArrayList<FreqRuleAction> defaultActions = new ArrayList<>();
        cache_vec_action = defaultActions;
        defaultActions.add(new FreqRuleAction());
    }
}
