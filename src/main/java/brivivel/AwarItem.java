/*
 * Holds two long amounts for JCE streaming. readFrom and writeTo pair uAmount with tag 0 and
 * uExtraAmount with tag 1, so both methods must keep the same numbers.
 */
package brivivel;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class AwarItem extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long uAmount;
    public long uExtraAmount;

    public AwarItem() {
        this.uAmount = 0L;
        this.uExtraAmount = 0L;
    }

    /**
     * Sets only the main amount; the extra amount stays 0.
     */
    public AwarItem(long uAmount) {
        this.uExtraAmount = 0L;
        this.uAmount = uAmount;
    }

    public AwarItem(long uAmount, long uExtraAmount) {
        this.uAmount = uAmount;
        this.uExtraAmount = uExtraAmount;
    }

    @Override
    public void readFrom(c_2 input) {
        this.uAmount = input.f(this.uAmount, 0, false);
        this.uExtraAmount = input.f(this.uExtraAmount, 1, false);
    }

    @Override
    public void writeTo(d_2 output) {
        output.j(this.uAmount, 0);
        output.j(this.uExtraAmount, 1);
    }
}
