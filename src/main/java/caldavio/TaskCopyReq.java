/*
 * Request naming an operator, a task id and a month string, under numbers 0, 1 and 2.
 */
package caldavio;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class TaskCopyReq extends JceStruct
{
    public String strOpUser;
    public long lTaskId;
    public String strMonth;

    public TaskCopyReq()
    {
        this.strOpUser = "";
        this.lTaskId = 0L;
        this.strMonth = "";
    }
    public TaskCopyReq(String strOpUser, long lTaskId, String strMonth) {
        this.strOpUser = strOpUser; this.lTaskId = lTaskId; this.strMonth = strMonth;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        // Strings are read without passing a current value, so the returned value replaces the
        // default.
        this.strOpUser = jceInputStream.y(0, false);
        this.lTaskId = jceInputStream.f(this.lTaskId, 1, false);
        this.strMonth = jceInputStream.y(2, false);
    }
    @Override
    public void writeTo(d_2 jceOutputStream) {
        // Both strings are optional on write and each is skipped when null, while lTaskId is
        // always written between them.
        if (this.strOpUser != null)
            jceOutputStream.m(this.strOpUser, 0);
        jceOutputStream.j(this.lTaskId, 1);
        if (this.strMonth != null)
            jceOutputStream.m(this.strMonth, 2);
    }

}
