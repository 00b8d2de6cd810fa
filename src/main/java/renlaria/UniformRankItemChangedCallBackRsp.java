/*
 * Wraps a single rank id, read from and written to tag 0. The long is always written, so a default
 * instance sends 0. It uses the same field name and tag as rankId in
 * UniformRankItemChangedCallBackReq.
 */
package renlaria;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class UniformRankItemChangedCallBackRsp extends JceStruct {
    private static final long serialVersionUID = 0;
    public long rankId;

    public UniformRankItemChangedCallBackRsp() {
        this.rankId = 0L;
    }

    public UniformRankItemChangedCallBackRsp(long rankId) {
        this.rankId = rankId;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(c_2 jceInputStream) {
        this.rankId = jceInputStream.f(this.rankId, 0, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.rankId, 0);
    }
}
