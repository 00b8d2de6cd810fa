/*
 * Carries a consume id, a signature string and a combo id as optional JCE string tags 0, 1 and 2.
 * Constructors fill the fields in that order, and writeTo skips any field that is null. For
 * example, PlaceOrderRsp("x") still writes empty strings at tags 1 and 2, because the unset fields
 * keep their "" defaults.
 */
package meltezo;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 预下单返回
 */
public class PlaceOrderRsp extends JceStruct {

    private static final long serialVersionUID = 0;

    public String strConsumeId = "";
    public String strSig = "";
    public String strComboId = "";

    public PlaceOrderRsp() {

    }

    public PlaceOrderRsp(String strConsumeId) {
        this.strConsumeId = strConsumeId;
    }

    public PlaceOrderRsp(String strConsumeId, String strSig) {
        this.strConsumeId = strConsumeId;
        this.strSig = strSig;
    }

    public PlaceOrderRsp(String strConsumeId, String strSig, String strComboId) {
        this.strConsumeId = strConsumeId;
        this.strSig = strSig;
        this.strComboId = strComboId;
    }

    /**
     * All three reads are optional, so a reply that lacks a tag still decodes.
     */
    @Override
    public void readFrom(JceInputStream is) {
        this.strConsumeId = is.readString(0, false);
        this.strSig = is.readString(1, false);
        this.strComboId = is.readString(2, false);
    }

    @Override
    public void writeTo(JceOutputStream os) {
        if (null != this.strConsumeId) {
            os.write(this.strConsumeId, 0);
        }
        if (null != this.strSig) {
            os.write(this.strSig, 1);
        }
        if (null != this.strComboId) {
            os.write(this.strComboId, 2);
        }
    }
}
