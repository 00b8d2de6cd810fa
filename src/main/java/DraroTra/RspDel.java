/*
 * Carries a result code, an error message and a UserScoreInfo as a JCE struct at tags 0, 1 and 2,
 * all required on read, laid out the same way as RspAdd.
 */
package DraroTra;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class RspDel extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Shared empty prototype that readFrom passes so the decoder knows tag 2 holds a
     * UserScoreInfo; the decoded result is cast to that type.
     */
    public static UserScoreInfo cache_stScoreInfo = new UserScoreInfo();
    public String errmsg = "";
    public int result = 0;
    /**
     * Stays null until it is set by the three-argument constructor or by readFrom.
     */
    public UserScoreInfo stScoreInfo = null;

    public RspDel() {
    }

    public RspDel(int result) {
        this.result = result;
    }

    public RspDel(int result, String errmsg) {
        this.result = result;
        this.errmsg = errmsg;
    }

    public RspDel(int result, String errmsg, UserScoreInfo stScoreInfo) {
        this.result = result;
        this.errmsg = errmsg;
        this.stScoreInfo = stScoreInfo;
    }

    @Override
    public void writeTo(JceOutputStream os) {
        os.write(this.result, 0);
        os.write(this.errmsg, 1);
        os.write(this.stScoreInfo, 2);
    }

    @Override
    public void readFrom(JceInputStream is) {
        this.result = is.read(this.result, 0, true);
        this.errmsg = is.readString(1, true);
        this.stScoreInfo = (UserScoreInfo) is.read(cache_stScoreInfo, 2, true);
    }
}
