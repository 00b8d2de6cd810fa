/*
 * Request pairing a user id (tag 0) with a task id (tag 1); both are longs that default to 0 and
 * are always written.
 */
package bravalio;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class GetTaskCoinReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long uTaskId;
    public long uUid;

    public GetTaskCoinReq() {
        uUid = 0L;
        uTaskId = 0L;
    }

    public GetTaskCoinReq(long uUid) {
        uTaskId = 0L;
        this.uUid = uUid;
    }

    /**
     * Arguments run uid then task id, matching the tags rather than the order in which the fields
     * are declared.
     */
    public GetTaskCoinReq(long uUid, long uTaskId) {
        this.uUid = uUid;
        this.uTaskId = uTaskId;
    }

    @Override
    public void readFrom(c_2 inputStream) {
        uUid = inputStream.f(uUid, 0, false);
        uTaskId = inputStream.f(uTaskId, 1, false);
    }

    @Override
    public void writeTo(d_2 outputStream) {
        outputStream.j(uUid, 0);
        outputStream.j(uTaskId, 1);
    }
}
