/*
 * Reply to an approval request, laid out like SubTaskAddRsp: an int result code at tag 0, written
 * on every call, and a message at tag 1 that writeTo omits when null. readFrom reads both tags
 * back.
 */
package caldavio;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class SubTaskResultApprovalRsp extends JceStruct {
    public int iRes = 0;
    public String strMsg = "";

    public SubTaskResultApprovalRsp() {

    }

    public SubTaskResultApprovalRsp(int iRes, String strMsg) {
        this.iRes = iRes;
        this.strMsg = strMsg;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.iRes = jceInputStream.e(this.iRes, 0, false);
        this.strMsg = jceInputStream.y(1, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.i(this.iRes, 0);
        String strMsg = this.strMsg;
        if (strMsg != null) {
            jceOutputStream.m(strMsg, 1);
        }
    }
}
