/*
 * Holds the reply to a send-SMS request: a result code, an error message and three further strings
 * at JCE tags 2 to 4, whose content this struct neither builds nor checks. readFrom takes all five
 * tags as optional, and writeTo always writes the code at tag 0 but each string only when
 * non-null. Constructors set a leading run of fields in declaration order, leaving later ones as
 * empty strings.
 */
package DALBEZA;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class SendVerifySmsRsp extends JceStruct {
    private static final long serialVersionUID = 0;
    public int iCode = 0;
    public String strErrMsg = "";
    /**
     * Written at tag 2; a constructor must also be given strErrMsg to set it, since constructors
     * only fill fields in order.
     */
    public String strVerifyCodeId = "";
    public String strUrl = "";
    public String strSenderId = "";

    public SendVerifySmsRsp() {
    }

    public SendVerifySmsRsp(int iCode) {
        this.iCode = iCode;
    }

    public SendVerifySmsRsp(int iCode, String strErrMsg) {
        this.iCode = iCode;
        this.strErrMsg = strErrMsg;
    }

    public SendVerifySmsRsp(int iCode, String strErrMsg, String strVerifyCodeId) {
        this.iCode = iCode;
        this.strErrMsg = strErrMsg;
        this.strVerifyCodeId = strVerifyCodeId;
    }

    public SendVerifySmsRsp(int iCode, String strErrMsg, String strVerifyCodeId, String strUrl) {
        this.iCode = iCode;
        this.strErrMsg = strErrMsg;
        this.strVerifyCodeId = strVerifyCodeId;
        this.strUrl = strUrl;
    }

    public SendVerifySmsRsp(int iCode, String strErrMsg, String strVerifyCodeId, String strUrl, String strSenderId) {
        this.iCode = iCode;
        this.strErrMsg = strErrMsg;
        this.strVerifyCodeId = strVerifyCodeId;
        this.strUrl = strUrl;
        this.strSenderId = strSenderId;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.iCode = jceInputStream.read(this.iCode, 0, false);
        this.strErrMsg = jceInputStream.readString(1, false);
        this.strVerifyCodeId = jceInputStream.readString(2, false);
        this.strUrl = jceInputStream.readString(3, false);
        this.strSenderId = jceInputStream.readString(4, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // The code goes out even when 0, while each string tag from 1 to 4 is skipped if its field
        // is null, leaving a gap that the optional reads in readFrom tolerate.
        jceOutputStream.write(this.iCode, 0);
        String strErrMsg = this.strErrMsg;
        if (strErrMsg != null) {
            jceOutputStream.write(strErrMsg, 1);
        }
        String strVerifyCodeId = this.strVerifyCodeId;
        if (strVerifyCodeId != null) {
            jceOutputStream.write(strVerifyCodeId, 2);
        }
        String strUrl = this.strUrl;
        if (strUrl != null) {
            jceOutputStream.write(strUrl, 3);
        }
        String strSenderId = this.strSenderId;
        if (strSenderId != null) {
            jceOutputStream.write(strSenderId, 4);
        }
    }
}
