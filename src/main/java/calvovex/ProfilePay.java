/*
 * Holds six int fields as a JceStruct, numbered 0 to 5 in declaration order in both readFrom and
 * writeTo, with iUpdateTime last at 5. Each constructor takes a leading run of the fields and sets
 * the rest to zero. For example, ProfilePay(2, 5, 1) sets iGrowthStage 2, iConsumePower 5 and
 * iActiveStatus 1, and leaves iWealthLevel, iVipStatus and iUpdateTime at 0. readFrom passes each
 * current value and its number to finput and stores the result, while writeTo writes all six ints
 * every time.
 */
package calvovex;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class ProfilePay extends JceStruct {

    private static final long serialVersionUID = 0L;

    public int iGrowthStage;
    public int iConsumePower;
    public int iActiveStatus;
    public int iWealthLevel;
    public int iVipStatus;
    public int iUpdateTime;

    /**
     * With every field at 0, a default object cannot be told apart from one whose six fields were
     * explicitly set to 0.
     */
    public ProfilePay() {
        iGrowthStage = 0;
        iConsumePower = 0;
        iActiveStatus = 0;
        iWealthLevel = 0;
        iVipStatus = 0;
        iUpdateTime = 0;
    }

    public ProfilePay(int iGrowthStage) {
        this.iGrowthStage = iGrowthStage;
        this.iConsumePower = 0;
        this.iActiveStatus = 0;
        this.iWealthLevel = 0;
        this.iVipStatus = 0;
        this.iUpdateTime = 0;
    }

    public ProfilePay(int iGrowthStage, int iConsumePower) {
        this.iGrowthStage = iGrowthStage;
        this.iConsumePower = iConsumePower;
        this.iActiveStatus = 0;
        this.iWealthLevel = 0;
        this.iVipStatus = 0;
        this.iUpdateTime = 0;
    }

    public ProfilePay(int iGrowthStage, int iConsumePower, int iActiveStatus) {
        this.iGrowthStage = iGrowthStage;
        this.iConsumePower = iConsumePower;
        this.iActiveStatus = iActiveStatus;
        this.iWealthLevel = 0;
        this.iVipStatus = 0;
        this.iUpdateTime = 0;
    }

    public ProfilePay(int iGrowthStage, int iConsumePower, int iActiveStatus, int iWealthLevel) {
        this.iGrowthStage = iGrowthStage;
        this.iConsumePower = iConsumePower;
        this.iActiveStatus = iActiveStatus;
        this.iWealthLevel = iWealthLevel;
        this.iVipStatus = 0;
        this.iUpdateTime = 0;
    }

    public ProfilePay(int iGrowthStage, int iConsumePower, int iActiveStatus, int iWealthLevel, int iVipStatus) {
        this.iGrowthStage = iGrowthStage;
        this.iConsumePower = iConsumePower;
        this.iActiveStatus = iActiveStatus;
        this.iWealthLevel = iWealthLevel;
        this.iVipStatus = iVipStatus;
        this.iUpdateTime = 0;
    }

    public ProfilePay(int iGrowthStage, int iConsumePower, int iActiveStatus, int iWealthLevel, int iVipStatus, int iUpdateTime) {
        this.iGrowthStage = iGrowthStage;
        this.iConsumePower = iConsumePower;
        this.iActiveStatus = iActiveStatus;
        this.iWealthLevel = iWealthLevel;
        this.iVipStatus = iVipStatus;
        this.iUpdateTime = iUpdateTime;
    }

    @Override
    public void readFrom(c_2 finput) {
        // Each read passes the current field value, so reading into an already built object
        // supplies that object's values to finput instead of zeros.
        iGrowthStage = finput.e(iGrowthStage, 0, false);
        iConsumePower = finput.e(iConsumePower, 1, false);
        iActiveStatus = finput.e(iActiveStatus, 2, false);
        iWealthLevel = finput.e(iWealthLevel, 3, false);
        iVipStatus = finput.e(iVipStatus, 4, false);
        iUpdateTime = finput.e(iUpdateTime, 5, false);
    }

    @Override
    public void writeTo(d_2 foutput) {
        // No field is skipped, so every write emits the numbers 0 through 5 whatever the values
        // are.
        foutput.i(iGrowthStage, 0);
        foutput.i(iConsumePower, 1);
        foutput.i(iActiveStatus, 2);
        foutput.i(iWealthLevel, 3);
        foutput.i(iVipStatus, 4);
        foutput.i(iUpdateTime, 5);
    }

}
