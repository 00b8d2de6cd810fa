/*
 * Holds a chance-limit flag, an upper limit and a remaining count, written and read as JCE tags 0,
 * 1 and 2, with every field always emitted.
 */
package garbevio;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class TaskLimit extends JceStruct {
    private static final long serialVersionUID = 0;
    public boolean bIsLimitChances;
    public long uLeftChance;
    public long uUplimit;

    /**
     * The default constructor sets the flag to true, not false, while the two counts start at 0.
     */
    public TaskLimit() {
        this.bIsLimitChances = true;
        this.uUplimit = 0;
        this.uLeftChance = 0;
    }

    public TaskLimit(boolean bIsLimitChances) {
        this.uUplimit = 0;
        this.uLeftChance = 0;
        this.bIsLimitChances = bIsLimitChances;
    }

    public TaskLimit(boolean bIsLimitChances, long uUplimit) {
        this.uLeftChance = 0;
        this.bIsLimitChances = bIsLimitChances;
        this.uUplimit = uUplimit;
    }

    public TaskLimit(boolean bIsLimitChances, long uUplimit, long uLeftChance) {
        this.bIsLimitChances = bIsLimitChances;
        this.uUplimit = uUplimit;
        this.uLeftChance = uLeftChance;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // The tag-0 read falls back to the flag's current value, so reading into a default object
        // leaves it true when tag 0 is absent.
        this.bIsLimitChances = jceInputStream.read(this.bIsLimitChances, 0, false);
        this.uUplimit = jceInputStream.read(this.uUplimit, 1, false);
        this.uLeftChance = jceInputStream.read(this.uLeftChance, 2, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.bIsLimitChances, 0);
        jceOutputStream.write(this.uUplimit, 1);
        jceOutputStream.write(this.uLeftChance, 2);
    }
}
