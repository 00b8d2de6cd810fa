/*
 * Carries two strings, a phone check result and an entered verify code, and three ints: a login
 * result, an exit-with-verify-code value and a verify code count. The fields move through JCE
 * streams under tags 0 to 4 in declaration order, with the two strings first. writeTo skips either
 * string when it is null but always passes the three ints, and readFrom reads all five in the same
 * order. A new field therefore needs the same new tag in both methods.
 */
package jalvavel;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class CheckInfo extends JceStruct {
    private static final long serialVersionUID = 0L;
    public String phoneCheckResult = "";
    public String inputVerifyCode = "";
    public int loginResult = 0;
    public int exitWithVerifyCode = 0;
    public int verifyCodeCount = 0;

    public CheckInfo() {
    }

    /**
     * Each longer constructor adds the next field in declaration order, and fields not given keep
     * "" or 0; for example, new CheckInfo("a", "b", 1) leaves exitWithVerifyCode and
     * verifyCodeCount at 0.
     */
    public CheckInfo(String phoneCheckResult) {
        this.phoneCheckResult = phoneCheckResult;
    }

    public CheckInfo(String phoneCheckResult, String inputVerifyCode) {
        this.phoneCheckResult = phoneCheckResult;
        this.inputVerifyCode = inputVerifyCode;
    }

    public CheckInfo(String phoneCheckResult, String inputVerifyCode, int loginResult) {
        this.phoneCheckResult = phoneCheckResult;
        this.inputVerifyCode = inputVerifyCode;
        this.loginResult = loginResult;
    }

    public CheckInfo(String phoneCheckResult, String inputVerifyCode, int loginResult, int exitWithVerifyCode) {
        this.phoneCheckResult = phoneCheckResult;
        this.inputVerifyCode = inputVerifyCode;
        this.loginResult = loginResult;
        this.exitWithVerifyCode = exitWithVerifyCode;
    }

    public CheckInfo(String phoneCheckResult, String inputVerifyCode, int loginResult, int exitWithVerifyCode, int verifyCodeCount) {
        this.phoneCheckResult = phoneCheckResult;
        this.inputVerifyCode = inputVerifyCode;
        this.loginResult = loginResult;
        this.exitWithVerifyCode = exitWithVerifyCode;
        this.verifyCodeCount = verifyCodeCount;
    }

    @Override
    public void readFrom(JceInputStream paramJceInputStream) {
        // The string reads get only a tag and false, while the int reads below also get the
        // field's current value.
        this.phoneCheckResult = paramJceInputStream.y(0, false);
        this.inputVerifyCode = paramJceInputStream.y(1, false);
        this.loginResult = paramJceInputStream.e(this.loginResult, 2, false);
        this.exitWithVerifyCode = paramJceInputStream.e(this.exitWithVerifyCode, 3, false);
        this.verifyCodeCount = paramJceInputStream.e(this.verifyCodeCount, 4, false);
    }

    @Override
    public void writeTo(JceOutputStream paramJceOutputStream) {
        // A string set to null is not passed at all, while the empty-string default is still
        // passed.
        if (this.phoneCheckResult != null) {
            paramJceOutputStream.m(this.phoneCheckResult, 0);
        }
        if (this.inputVerifyCode != null) {
            paramJceOutputStream.m(this.inputVerifyCode, 1);
        }
        // The three ints have no null case, so they are passed every time, in tag order 2, 3, 4.
        paramJceOutputStream.i(this.loginResult, 2);
        paramJceOutputStream.i(this.exitWithVerifyCode, 3);
        paramJceOutputStream.i(this.verifyCodeCount, 4);
    }
}
