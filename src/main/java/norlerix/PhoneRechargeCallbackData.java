/*
 * Holds a phone recharge callback as three optional string fields under JCE tags 0, 1 and 2.
 * writeTo encodes them and readFrom decodes them in that tag order, and any field that is null is
 * left out of the output.
 */
package norlerix;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class PhoneRechargeCallbackData extends JceStruct {
    private static final long serialVersionUID = 0;
    public String strOrderId = "";          // 订单号
    public String strStatus = "";           // 订单状态
    public String strMessage = "";          // 订单详情

    public PhoneRechargeCallbackData() {

    }

    public PhoneRechargeCallbackData(String strOrderId) {
        this.strOrderId = strOrderId;
    }

    public PhoneRechargeCallbackData(String strOrderId, String strStatus) {
        this.strOrderId = strOrderId;
        this.strStatus = strStatus;
    }

    public PhoneRechargeCallbackData(String strOrderId, String strStatus, String strMessage) {
        this.strOrderId = strOrderId;
        this.strStatus = strStatus;
        this.strMessage = strMessage;
    }

    @Override
    public void readFrom(JceInputStream _os) {
        // All three tags are read as optional, so a stream carrying only tag 0 still decodes
        // without an exception.
        this.strOrderId = _os.readString(0, false);
        this.strStatus = _os.readString(1, false);
        this.strMessage = _os.readString(2, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // Each check keeps a null field from being written. An object from the no-arg constructor
        // holds three empty strings, so all three tags are written.
        if (null != this.strOrderId) {
            _os.write(this.strOrderId, 0);
        }
        if (null != this.strStatus) {
            _os.write(this.strStatus, 1);
        }
        if (null != this.strMessage) {
            _os.write(this.strMessage, 2);
        }
    }
}
