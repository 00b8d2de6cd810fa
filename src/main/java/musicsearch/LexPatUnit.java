/*
 * Describes one matched pattern as a priority level, a business name, an action string and a
 * probability, serialized under numbers 0 to 3 in both directions.
 */
package musicsearch;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

/**
 * 句式匹配的pattern单元，包含级别、业务名、动作和概率
 */
public class LexPatUnit extends JceStruct {

    private static final long serialVersionUID = 0L;

    public int priority = 0;
    /**
     * Both strings start empty rather than null, so instances from the shorter constructors still
     * have values for writeTo, which passes them without a null check.
     */
    public String buss_name = "";
    public String action = "";
    public double prob = 0.0;

    public LexPatUnit() {
    }

    public LexPatUnit(int priority) {
        this.priority = priority;
    }

    public LexPatUnit(int priority, String buss_name) {
        this.priority = priority;
        this.buss_name = buss_name;
    }

    public LexPatUnit(int priority, String buss_name, String action) {
        this.priority = priority;
        this.buss_name = buss_name;
        this.action = action;
    }

    public LexPatUnit(int priority, String buss_name, String action, double prob) {
        this.priority = priority;
        this.buss_name = buss_name;
        this.action = action;
        this.prob = prob;
    }

    @Override
    public void readFrom(c_2 stream) {
        // Every field is read with true; priority and prob also pass in their current value, while
        // the two string reads do not.
        this.priority = stream.e(this.priority, 0, true);
        this.buss_name = stream.y(1, true);
        this.action = stream.y(2, true);
        this.prob = stream.c(this.prob, 3, true);
    }

    @Override
    public void writeTo(d_2 stream) {
        stream.i(this.priority, 0);
        stream.m(this.buss_name, 1);
        stream.m(this.action, 2);
        stream.g(this.prob, 3);
    }
}
