/*
 * Request holding an operator, a task id and a status code under numbers 0, 1 and 2.
 */
package caldavio;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class TaskApprovalReq extends JceStruct
{
    public static int cache_emStatus;
    public String strOpUser;
    public long lTaskId;
    public int emStatus;

    public TaskApprovalReq()
    {
        this.strOpUser = "";
        this.lTaskId = 0L;
        this.emStatus = 0;
    }
    public TaskApprovalReq(String strOpUser, long lTaskId, int emStatus) {
        this.strOpUser = strOpUser; this.lTaskId = lTaskId; this.emStatus = emStatus;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        // The operator string is replaced by the stream result, since no current value is passed
        // for it.
        this.strOpUser = jceInputStream.y(0, false);
        this.lTaskId = jceInputStream.f(this.lTaskId, 1, false);
        this.emStatus = jceInputStream.e(this.emStatus, 2, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        if (this.strOpUser != null)
            jceOutputStream.m(this.strOpUser, 0);
        // lTaskId and emStatus are primitives and always written, so a request with no id set
        // still sends 0.
        jceOutputStream.j(this.lTaskId, 1);
        jceOutputStream.i(this.emStatus, 2);
    }

}
