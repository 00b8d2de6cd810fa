/*
 * Copy result with an int code under 0 and a message under 1.
 */
package caldavio;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class TaskCopyRsp extends JceStruct
{
    public int iRes;
    public String strMsg;

    public TaskCopyRsp()
    {
        this.iRes = 0;
        this.strMsg = "";
    }
    /**
     * A null strMsg is accepted here, and writeTo then omits it while still writing iRes.
     */
    public TaskCopyRsp(int iRes, String strMsg) {
        this.iRes = iRes; this.strMsg = strMsg;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        // iRes passes its current value to the stream along with number 0.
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
