/*
 * Approval result with an int code and a message, numbered 0 and 1. Only the message can be left
 * out, and only when it is null.
 */
package caldavio;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class TaskApprovalRsp extends JceStruct
{
    public int iRes;
    public String strMsg;

    /**
     * The defaults are a 0 code and an empty, non-null message, so a fresh instance writes both
     * fields.
     */
    public TaskApprovalRsp()
    {
        this.iRes = 0;
        this.strMsg = "";
    }
    public TaskApprovalRsp(int iRes, String strMsg) {
        this.iRes = iRes; this.strMsg = strMsg;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.iRes = jceInputStream.e(this.iRes, 0, false);
        this.strMsg = jceInputStream.y(1, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.i(this.iRes, 0);
        if (this.strMsg != null)
            jceOutputStream.m(this.strMsg, 1);
    }
}
