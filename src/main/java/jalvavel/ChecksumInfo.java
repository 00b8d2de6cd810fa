/*
 * Has the same shape as CheckInfo, two strings then three ints under tags 0 to 4, but its strings
 * are the entered verify code and a last verify code. Here inputVerifyCode sits under tag 0,
 * whereas CheckInfo puts it under tag 1, so the two classes' streams do not line up field for
 * field. writeTo skips a null string and always passes the ints, and readFrom follows the same tag
 * order.
 */
package jalvavel;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class ChecksumInfo extends JceStruct {
    private static final long serialVersionUID = 0L;
    public String inputVerifyCode = "";
    public String lastVerifyCode = "";
    public int loginResult = 0;
    public int exitWithVerifyCode = 0;
    public int verifyCodeCount = 0;

    public ChecksumInfo() {
    }

    /**
     * Each longer constructor adds the next field in declaration order; for example, new
     * ChecksumInfo("x", "y") leaves all three ints at 0.
     */
    public ChecksumInfo(String inputVerifyCode) {
        this.inputVerifyCode = inputVerifyCode;
    }

    public ChecksumInfo(String inputVerifyCode, String lastVerifyCode) {
        this.inputVerifyCode = inputVerifyCode;
        this.lastVerifyCode = lastVerifyCode;
    }

    public ChecksumInfo(String inputVerifyCode, String lastVerifyCode, int loginResult) {
        this.inputVerifyCode = inputVerifyCode;
        this.lastVerifyCode = lastVerifyCode;
        this.loginResult = loginResult;
    }

    public ChecksumInfo(String inputVerifyCode, String lastVerifyCode, int loginResult, int exitWithVerifyCode) {
        this.inputVerifyCode = inputVerifyCode;
        this.lastVerifyCode = lastVerifyCode;
        this.loginResult = loginResult;
        this.exitWithVerifyCode = exitWithVerifyCode;
    }

    public ChecksumInfo(String inputVerifyCode, String lastVerifyCode, int loginResult, int exitWithVerifyCode, int verifyCodeCount) {
        this.inputVerifyCode = inputVerifyCode;
        this.lastVerifyCode = lastVerifyCode;
        this.loginResult = loginResult;
        this.exitWithVerifyCode = exitWithVerifyCode;
        this.verifyCodeCount = verifyCodeCount;
    }

    @Override
    public void readFrom(JceInputStream paramJceInputStream) {
        // The string reads get only a tag and false, while the int reads below also get the
        // field's current value as a fallback.
        this.inputVerifyCode = paramJceInputStream.y(0, false);
        this.lastVerifyCode = paramJceInputStream.y(1, false);
        this.loginResult = paramJceInputStream.e(this.loginResult, 2, false);
        this.exitWithVerifyCode = paramJceInputStream.e(this.exitWithVerifyCode, 3, false);
        this.verifyCodeCount = paramJceInputStream.e(this.verifyCodeCount, 4, false);
    }

    @Override
    public void writeTo(JceOutputStream paramJceOutputStream) {
        // A null string is not passed at all, while the empty-string default is still passed.
        if (this.inputVerifyCode != null) {
            paramJceOutputStream.m(this.inputVerifyCode, 0);
        }
        if (this.lastVerifyCode != null) {
            paramJceOutputStream.m(this.lastVerifyCode, 1);
        }
        // The ints are passed on every call, in tag order 2, 3, 4, to match readFrom.
        paramJceOutputStream.i(this.loginResult, 2);
        paramJceOutputStream.i(this.exitWithVerifyCode, 3);
        paramJceOutputStream.i(this.verifyCodeCount, 4);
    }
}
