/*
 * Holds a phone recharge callback as three strings (order id, status and message) exchanged with
 * the given streams under tags 0, 1 and 2.
 */
package selvoro;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class PhoneRechargeCallbackData extends JceStruct {
    private static final long serialVersionUID = 0L;
    public String strOrderId;
    public String strStatus;
    public String strMessage;

    public PhoneRechargeCallbackData() {
        this.strOrderId = "";
        this.strStatus = "";
        this.strMessage = "";
    }

    @Override
    public void readFrom(c_2 input) {
        this.strOrderId = input.y(0, false);
        this.strStatus = input.y(1, false);
        this.strMessage = input.y(2, false);
    }

    @Override
    public void writeTo(d_2 output) {
        // All three fields are strings, so each write is guarded; an object with every field null
        // writes no tags at all.
        if (this.strOrderId != null) {
            output.m(this.strOrderId, 0);
        }
        if (this.strStatus != null) {
            output.m(this.strStatus, 1);
        }
        if (this.strMessage != null) {
            output.m(this.strMessage, 2);
        }
    }

    /**
     * Shorter constructors set the missing trailing strings to empty, not null, so those tags are
     * still written.
     */
    public PhoneRechargeCallbackData(String strOrderId) {
        this.strStatus = "";
        this.strMessage = "";
        this.strOrderId = strOrderId;
    }

    public PhoneRechargeCallbackData(String strOrderId, String strStatus) {
        this.strMessage = "";
        this.strOrderId = strOrderId;
        this.strStatus = strStatus;
    }

    public PhoneRechargeCallbackData(String strOrderId, String strStatus, String strMessage) {
        this.strOrderId = strOrderId;
        this.strStatus = strStatus;
        this.strMessage = strMessage;
    }
}
