/*
 * Request to download a sub-task result, carrying the operating user at tag 0, the sub-task id at
 * tag 1 and a month string at tag 2. writeTo skips either string when it is null but writes the id
 * on every call. readFrom reads the three tags in the same order.
 */
package caldavio;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class SubTaskResultDownloadReq extends JceStruct {
    public String strOpUser = "";
    public long lSubTaskId = 0;
    public String strMonth = "";

    public SubTaskResultDownloadReq() {

    }

    public SubTaskResultDownloadReq(String strOpUser, long lSubTaskId, String strMonth) {
        this.strOpUser = strOpUser;
        this.lSubTaskId = lSubTaskId;
        this.strMonth = strMonth;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.strOpUser = jceInputStream.y(0, false);
        this.lSubTaskId = jceInputStream.f(this.lSubTaskId, 1, false);
        this.strMonth = jceInputStream.y(2, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        String strOpUser = this.strOpUser;
        if (strOpUser != null) {
            jceOutputStream.m(strOpUser, 0);
        }
        jceOutputStream.j(this.lSubTaskId, 1);
        String strMonth = this.strMonth;
        if (strMonth != null) {
            jceOutputStream.m(strMonth, 2);
        }
    }
}
