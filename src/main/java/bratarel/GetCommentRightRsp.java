/*
 * A response with an int result at tag 0, a message string at tag 1 and an int score at tag 2. The
 * two ints are always written, while the message is skipped when null. The constructors fill the
 * fields in tag order and default the rest to 0 and "".
 */
package bratarel;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetCommentRightRsp extends JceStruct {
    private static final long serialVersionUID = 0;
    public int iResult;
    public int iScore;
    public String strMsg;

    public GetCommentRightRsp() {
        this.iResult = 0;
        this.strMsg = "";
        this.iScore = 0;
    }

    public GetCommentRightRsp(int iResult) {
        this.strMsg = "";
        this.iScore = 0;
        this.iResult = iResult;
    }

    public GetCommentRightRsp(int iResult, String strMsg) {
        this.iScore = 0;
        this.iResult = iResult;
        this.strMsg = strMsg;
    }

    public GetCommentRightRsp(int iResult, String strMsg, int iScore) {
        this.iResult = iResult;
        this.strMsg = strMsg;
        this.iScore = iScore;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The fields are read in tag order 0, 1, 2, all optional, with each int keeping its
        // current value when its tag is absent.
        this.iResult = jceInputStream.read(this.iResult, 0, false);
        this.strMsg = jceInputStream.readString(1, false);
        this.iScore = jceInputStream.read(this.iScore, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.iResult, 0);
        String strMsg = this.strMsg;
        if (strMsg != null) {
            jceOutputStream.write(strMsg, 1);
        }
        jceOutputStream.write(this.iScore, 2);
    }
}
