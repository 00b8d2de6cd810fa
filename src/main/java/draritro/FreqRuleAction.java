/*
 * Struct of two ints, key_type numbered 0 and action_type numbered 1, read and written in that
 * order. FreqRuleItem holds a list of these, and its static list is seeded with one instance built
 * by the no-argument constructor.
 */
package draritro;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class FreqRuleAction extends JceStruct {
    private static final long serialVersionUID = 0L;
    public int key_type = 0;

    public int action_type = 0;

    public FreqRuleAction() {
    }

    public FreqRuleAction(int key_type) {
        this.key_type = key_type;
    }

    public FreqRuleAction(int key_type, int action_type) {
        this.key_type = key_type;
        this.action_type = action_type;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.key_type = jceInputStream.e(this.key_type, 0, false);
        this.action_type = jceInputStream.e(this.action_type, 1, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.i(this.key_type, 0);
        jceOutputStream.i(this.action_type, 1);
    }
}
