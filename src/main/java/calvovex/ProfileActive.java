/*
 * Holds five int fields as a JceStruct, read and written under the numbers 0 to 4 in declaration
 * order. Each constructor takes a leading run of the fields and sets the rest to zero, so
 * ProfileActive(3, 7) gives 3 and 7 for the first two fields and 0 for the other three. readFrom
 * passes each field's current value and its number to finput and stores the result. writeTo emits
 * all five ints with no null checks, since primitives cannot be null.
 */
package calvovex;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class ProfileActive extends JceStruct {

    private static final long serialVersionUID = 0L;

    public int iSingLevel;
    public int iPlayLevel;
    public int iCrossLevel;
    public int iBecrossLevel;
    public int iUpdateTime;

    public ProfileActive() {
        iSingLevel = 0;
        iPlayLevel = 0;
        iCrossLevel = 0;
        iBecrossLevel = 0;
        iUpdateTime = 0;
    }

    public ProfileActive(int iSingLevel) {
        this.iSingLevel = iSingLevel;
        this.iPlayLevel = 0;
        this.iCrossLevel = 0;
        this.iBecrossLevel = 0;
        this.iUpdateTime = 0;
    }

    public ProfileActive(int iSingLevel, int iPlayLevel) {
        this.iSingLevel = iSingLevel;
        this.iPlayLevel = iPlayLevel;
        this.iCrossLevel = 0;
        this.iBecrossLevel = 0;
        this.iUpdateTime = 0;
    }

    public ProfileActive(int iSingLevel, int iPlayLevel, int iCrossLevel) {
        this.iSingLevel = iSingLevel;
        this.iPlayLevel = iPlayLevel;
        this.iCrossLevel = iCrossLevel;
        this.iBecrossLevel = 0;
        this.iUpdateTime = 0;
    }

    public ProfileActive(int iSingLevel, int iPlayLevel, int iCrossLevel, int iBecrossLevel) {
        this.iSingLevel = iSingLevel;
        this.iPlayLevel = iPlayLevel;
        this.iCrossLevel = iCrossLevel;
        this.iBecrossLevel = iBecrossLevel;
        this.iUpdateTime = 0;
    }

    /**
     * This is the only constructor that sets iUpdateTime; every shorter one leaves it at 0.
     */
    public ProfileActive(int iSingLevel, int iPlayLevel, int iCrossLevel, int iBecrossLevel, int iUpdateTime) {
        this.iSingLevel = iSingLevel;
        this.iPlayLevel = iPlayLevel;
        this.iCrossLevel = iCrossLevel;
        this.iBecrossLevel = iBecrossLevel;
        this.iUpdateTime = iUpdateTime;
    }

    @Override
    public void readFrom(c_2 finput) {
        // The read order and numbers match writeTo one for one, so the two methods must be changed
        // together to keep each field under the same number.
        iSingLevel = finput.e(iSingLevel, 0, false);
        iPlayLevel = finput.e(iPlayLevel, 1, false);
        iCrossLevel = finput.e(iCrossLevel, 2, false);
        iBecrossLevel = finput.e(iBecrossLevel, 3, false);
        iUpdateTime = finput.e(iUpdateTime, 4, false);
    }

    @Override
    public void writeTo(d_2 foutput) {
        foutput.i(iSingLevel, 0);
        foutput.i(iPlayLevel, 1);
        foutput.i(iCrossLevel, 2);
        foutput.i(iBecrossLevel, 3);
        foutput.i(iUpdateTime, 4);
    }

}
