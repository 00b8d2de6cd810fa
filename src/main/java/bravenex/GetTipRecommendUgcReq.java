/*
 * Carries one long, uNum, at tag 0 through readFrom and writeTo; writeTo writes the long on every
 * call, and readFrom reads it by passing its current value with the tag.
 */
package bravenex;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class GetTipRecommendUgcReq extends JceStruct {
    private static final long serialVersionUID = 0;
    public long uNum = 0;

    public GetTipRecommendUgcReq() {
    }

    public GetTipRecommendUgcReq(long j) {
        this.uNum = j;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.uNum = jceInputStream.f(this.uNum, 0, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.uNum, 0);
    }
}
