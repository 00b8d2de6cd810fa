/*
 * Request to stop a PK, with the same layout as StartPkReq: a PkInfo at tag 0, skipped on write
 * when null, and the lOwnUid long at tag 1, always written. The static cache_stPkInfo instance is
 * created once and passed to the read at tag 0.
 */
package garleria;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import dorlevel.PkInfo;

public final class StopPkReq extends JceStruct {
    public static PkInfo cache_stPkInfo;
    public long lOwnUid = 0;
    public PkInfo stPkInfo = null;

    public StopPkReq() {
    }

    public StopPkReq(PkInfo stPkInfo, long lOwnUid) {
        this.stPkInfo = stPkInfo;
        this.lOwnUid = lOwnUid;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.stPkInfo = (PkInfo) jceInputStream.g(cache_stPkInfo, 0, false);
        this.lOwnUid = jceInputStream.f(this.lOwnUid, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        PkInfo pkInfo = this.stPkInfo;
        if (pkInfo != null) {
            jceOutputStream.k(pkInfo, 0);
        }
        jceOutputStream.j(this.lOwnUid, 1);
    }

    static {
        cache_stPkInfo = new PkInfo();
    }
}
