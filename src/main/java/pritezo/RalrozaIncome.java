/*
 * Holds an anchor's income figures for one date as five tagged fields, tags 0 to 4. readFrom fills
 * them, and writeTo emits them in the same order.
 */
package pritezo;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class RalrozaIncome extends JceStruct {
    public long lAnchorId = 0;
    public String strDate = "";
    public long lLivePayIncome = 0;
    public long lKtvPayIncomeTotal = 0;
    public long lKtvPayIncomeOwner = 0;

    public RalrozaIncome() {
    }

    public RalrozaIncome(long lAnchorId, String strDate, long lLivePayIncome, long lKtvPayIncomeTotal, long lKtvPayIncomeOwner) {
        this.lAnchorId = lAnchorId;
        this.strDate = strDate;
        this.lLivePayIncome = lLivePayIncome;
        this.lKtvPayIncomeTotal = lKtvPayIncomeTotal;
        this.lKtvPayIncomeOwner = lKtvPayIncomeOwner;
    }

    @Override
    public void readFrom(c_2 input) {
        this.lAnchorId = input.f(this.lAnchorId, 0, false);
        this.strDate = input.y(1, false);
        this.lLivePayIncome = input.f(this.lLivePayIncome, 2, false);
        this.lKtvPayIncomeTotal = input.f(this.lKtvPayIncomeTotal, 3, false);
        this.lKtvPayIncomeOwner = input.f(this.lKtvPayIncomeOwner, 4, false);
    }

    @Override
    public void writeTo(d_2 output) {
        output.j(this.lAnchorId, 0);
        if (this.strDate != null) {
            output.m(this.strDate, 1);
        }

        output.j(this.lLivePayIncome, 2);
        output.j(this.lKtvPayIncomeTotal, 3);
        output.j(this.lKtvPayIncomeOwner, 4);
    }
}
