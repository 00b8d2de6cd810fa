/*
 * Two-field message: readFrom assigns strPKId from tag 0 and uAppId from tag 1, and writeTo emits
 * them under the same tags, skipping strPKId only when it is null.
 */
package melnera;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class QueryPKRankReq extends JceStruct {
    public String strPKId;
    public long uAppId;

    public QueryPKRankReq() {
        this.strPKId = "";
        this.uAppId = 0L;
    }

    public QueryPKRankReq(String strPKId, long uAppId) {
        this.strPKId = strPKId;
        this.uAppId = uAppId;
    }

    @Override
    public void readFrom(JceInputStream in) {
        this.strPKId = in.y(0, false);
        this.uAppId = in.f(this.uAppId, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream out) {
        String str = this.strPKId;
        if (str != null) {
            out.m(str, 0);
        }
        // uAppId is always written, even when zero.
        out.j(this.uAppId, 1);
    }
}
