/*
 * Carries an int result code and a message, like SubTaskResultDownloadRsp but numbered 0 and 1
 * instead of 1 and 2.
 */
package caldavio;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class SubTaskRulesApprovalRsp extends JceStruct
{
    public int iRes = 0;
    public String strMsg = "";

    public SubTaskRulesApprovalRsp() {
    }

    public SubTaskRulesApprovalRsp(int iRes, String strMsg) {
        this.iRes = iRes;
        this.strMsg = strMsg;
    }

    @Override
    public void readFrom(c_2 jceInputStream)
    {
        iRes = jceInputStream.e(iRes, 0, false);
        strMsg = jceInputStream.y(1, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream)
    {
        jceOutputStream.i(iRes, 0);
        // A null message is omitted, while iRes is always written.
        if (null != strMsg) {
            jceOutputStream.m(strMsg, 1);
        }
    }

}
