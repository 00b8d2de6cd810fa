/*
 * Carries three strings, strConsumeId, strSig and strComboId, as JCE tags 0, 1 and 2, with
 * constructors taking a prefix of them in tag order. writeTo skips any string that is null, and
 * readFrom reads all three tags back.
 */
package LANDELIX;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class PlaceOrderRsp extends JceStruct {
    private static final long serialVersionUID = 0L;

    public String strConsumeId = "";

    public String strSig = "";

    public String strComboId = "";

    public PlaceOrderRsp() {
    }

    /**
     * Example: new PlaceOrderRsp("x") keeps the other two fields as empty strings, so writeTo
     * still emits all three tags.
     */
    public PlaceOrderRsp(final String strConsumeId) {
        this.strSig = "";
        this.strComboId = "";
        this.strConsumeId = strConsumeId;
    }

    public PlaceOrderRsp(final String strConsumeId, final String strSig) {
        this.strComboId = "";
        this.strConsumeId = strConsumeId;
        this.strSig = strSig;
    }

    public PlaceOrderRsp(final String strConsumeId, final String strSig, final String strComboId) {
        this.strConsumeId = strConsumeId;
        this.strSig = strSig;
        this.strComboId = strComboId;
    }

    @Override
    public void readFrom(final JceInputStream jceInputStream) {
        // Each read assigns its result directly, without the current field as a fallback.
        this.strConsumeId = jceInputStream.readString(0, false);
        this.strSig = jceInputStream.readString(1, false);
        this.strComboId = jceInputStream.readString(2, false);
    }

    @Override
    public void writeTo(final JceOutputStream jceOutputStream) {
        if (null != this.strConsumeId) {
            jceOutputStream.writeString(this.strConsumeId, 0);
        }
        if (null != this.strSig) {
            jceOutputStream.writeString(this.strSig, 1);
        }
        if (null != this.strComboId) {
            jceOutputStream.writeString(this.strComboId, 2);
        }
    }
}
