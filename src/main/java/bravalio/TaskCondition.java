/*
 * A JceStruct message pairing two longs: uConditionType at number 0 and uTaskConditionNum at
 * number 1. readFrom and writeTo both handle them in that order and with those numbers.
 */
package bravalio;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class TaskCondition extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long uConditionType = 0;
    public long uTaskConditionNum = 0;

    public TaskCondition() {
    }

    public TaskCondition(long uConditionType) {
        this.uConditionType = uConditionType;
    }

    /**
     * The arguments follow number order, so uConditionType, at number 0, is always the first
     * argument.
     */
    public TaskCondition(long uConditionType, long uTaskConditionNum) {
        this.uConditionType = uConditionType;
        this.uTaskConditionNum = uTaskConditionNum;
    }

    @Override
    public void readFrom(c_2 _os) {
        // Each read passes the current field value into its call, and its number has to match the
        // one that writeTo uses for the same field.
        this.uConditionType = _os.f(this.uConditionType, 0, false);
        this.uTaskConditionNum = _os.f(this.uTaskConditionNum, 1, false);
    }

    @Override
    public void writeTo(d_2 _os) {
        _os.j(this.uConditionType, 0);
        _os.j(this.uTaskConditionNum, 1);
    }
}
