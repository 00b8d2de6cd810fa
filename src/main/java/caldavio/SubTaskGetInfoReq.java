/*
 * Request for sub-task information: operating user, task id, an int get type, page index and size,
 * and a sub-task id, moved to and from a stream under tags 0 to 5. Only strOpUser can be skipped
 * on write, when it is null; the five numeric fields are written on every call.
 */
package caldavio;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class SubTaskGetInfoReq extends JceStruct {
    public static int cache_emGetType;
    public String strOpUser = "";
    public long lTaskId = 0;
    public int emGetType = 0;
    /**
     * uPageIndex and uPageSize default to 0 and are written as they are; this class does not check
     * their range.
     */
    public long uPageIndex = 0;
    public long uPageSize = 0;
    public long lSubTaskId = 0;

    public SubTaskGetInfoReq() {

    }

    public SubTaskGetInfoReq(String strOpUser, long lTaskId, int emGetType, long uPageIndex, long uPageSize, long lSubTaskId) {
        this.strOpUser = strOpUser;
        this.lTaskId = lTaskId;
        this.emGetType = emGetType;
        this.uPageIndex = uPageIndex;
        this.uPageSize = uPageSize;
        this.lSubTaskId = lSubTaskId;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.strOpUser = jceInputStream.y(0, false);
        this.lTaskId = jceInputStream.f(this.lTaskId, 1, false);
        this.emGetType = jceInputStream.e(this.emGetType, 2, false);
        this.uPageIndex = jceInputStream.f(this.uPageIndex, 3, false);
        this.uPageSize = jceInputStream.f(this.uPageSize, 4, false);
        this.lSubTaskId = jceInputStream.f(this.lSubTaskId, 5, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        String strOpUser = this.strOpUser;
        if (strOpUser != null) {
            jceOutputStream.m(strOpUser, 0);
        }
        jceOutputStream.j(this.lTaskId, 1);
        jceOutputStream.i(this.emGetType, 2);
        jceOutputStream.j(this.uPageIndex, 3);
        jceOutputStream.j(this.uPageSize, 4);
        jceOutputStream.j(this.lSubTaskId, 5);
    }
}
