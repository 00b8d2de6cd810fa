/*
 * Request naming an operator, a task id and an execute type, under numbers 0, 1 and 2. It has an
 * int executeType field, which TaskConfigInfo also carries under number 10.
 */
package caldavio;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class TaskExecuteReq extends JceStruct
{
    public static int cache_executeType;
    public String strOpUser;
    public long lTaskId;
    public int executeType;

    public TaskExecuteReq()
    {
        this.strOpUser = "";
        this.lTaskId = 0L;
        this.executeType = 0;
    }
    public TaskExecuteReq(String strOpUser, long lTaskId, int executeType) {
        this.strOpUser = strOpUser; this.lTaskId = lTaskId; this.executeType = executeType;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.strOpUser = jceInputStream.y(0, false);
        this.lTaskId = jceInputStream.f(this.lTaskId, 1, false);
        this.executeType = jceInputStream.e(this.executeType, 2, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        if (this.strOpUser != null)
            jceOutputStream.m(this.strOpUser, 0);
        // The id and the execute type are primitives, so both are written every time, 0 included.
        jceOutputStream.j(this.lTaskId, 1);
        jceOutputStream.i(this.executeType, 2);
    }
}
