/*
 * Request whose only content is a user id, a long defaulting to 0 that readFrom and writeTo both
 * exchange under tag 0.
 */
package bravalio;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class GetUserTaskInfoReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long uUid;

    public GetUserTaskInfoReq() {
        uUid = 0L;
    }

    public GetUserTaskInfoReq(long uUid) {
        this.uUid = uUid;
    }

    @Override
    public void readFrom(c_2 inputStream) {
        uUid = inputStream.f(uUid, 0, false);
    }

    @Override
    public void writeTo(d_2 outputStream) {
        outputStream.j(uUid, 0);
    }
}
