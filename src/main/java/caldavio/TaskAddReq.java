/*
 * Request to add a task: an operator name plus a TaskConfigInfo, numbered 0 and 1. The config is
 * read using a static prototype shared by all instances.
 */
package caldavio;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class TaskAddReq extends JceStruct
{
    public static TaskConfigInfo cache_stConfigInfo;
    public String strOpUser;
    public TaskConfigInfo stConfigInfo;

    static
    {
        cache_stConfigInfo = new TaskConfigInfo();
    }

    public TaskAddReq()
    {
        this.strOpUser = "";
        // Because stConfigInfo is null by default, writeTo emits only the operator name until a
        // config is set.
        this.stConfigInfo = null;
    }
    public TaskAddReq(String strOpUser, TaskConfigInfo stConfigInfo) {
        this.strOpUser = strOpUser; this.stConfigInfo = stConfigInfo;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.strOpUser = jceInputStream.y(0, false);
        this.stConfigInfo = ((TaskConfigInfo)jceInputStream.g(cache_stConfigInfo, 1, false));
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        if (this.strOpUser != null)
            jceOutputStream.m(this.strOpUser, 0);
        if (this.stConfigInfo != null)
            jceOutputStream.k(this.stConfigInfo, 1);
    }

}
