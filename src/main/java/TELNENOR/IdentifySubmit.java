/*
 * Holds one identity-verification submission (a certify type code, a certify code string and two
 * URLs) and converts it to and from the JCE tagged binary format, and SubmitRetrieveAnswerReq
 * embeds it at tag 3. Each field has a fixed numeric tag, and writeTo and readFrom must use the
 * same tag for a field, so changing a tag on one side breaks decoding on the other.
 */
package TELNENOR;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class IdentifySubmit extends JceStruct {
    public static int cache_eCertifyType;
    private static final long serialVersionUID = 0L;
    public int eCertifyType = 0;
    public String strCertifyCode = "";
    public String strFrontUrl = "";
    public String strBackUrl = "";

    public IdentifySubmit() {
    }

    public IdentifySubmit(int eCertifyType) {
        this.eCertifyType = eCertifyType;
    }

    public IdentifySubmit(int eCertifyType, String strCertifyCode) {
        this.eCertifyType = eCertifyType;
        this.strCertifyCode = strCertifyCode;
    }

    public IdentifySubmit(int eCertifyType, String strCertifyCode, String strFrontUrl) {
        this.eCertifyType = eCertifyType;
        this.strCertifyCode = strCertifyCode;
        this.strFrontUrl = strFrontUrl;
    }

    public IdentifySubmit(int eCertifyType, String strCertifyCode, String strFrontUrl, String strBackUrl) {
        this.eCertifyType = eCertifyType;
        this.strCertifyCode = strCertifyCode;
        this.strFrontUrl = strFrontUrl;
        this.strBackUrl = strBackUrl;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream _os) {
        // The int type is always written, even when zero, while each string below is written only
        // when non-null, so a null string is simply absent from the output.
        _os.write(this.eCertifyType, 0);
        String strCertifyCode = this.strCertifyCode;
        if (strCertifyCode != null) {
            _os.write(strCertifyCode, 1);
        }
        String strFrontUrl = this.strFrontUrl;
        if (strFrontUrl != null) {
            _os.write(strFrontUrl, 2);
        }
        String strBackUrl = this.strBackUrl;
        if (strBackUrl != null) {
            // Tags need not be consecutive: the back URL goes out under tag 8, and readFrom reads
            // it back from tag 8 as well.
            _os.write(strBackUrl, 8);
        }
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream _is) {
        this.eCertifyType = _is.read(this.eCertifyType, 0, false);
        this.strCertifyCode = _is.readString(1, false);
        this.strFrontUrl = _is.readString(2, false);
        this.strBackUrl = _is.readString(8, false);
    }
}
