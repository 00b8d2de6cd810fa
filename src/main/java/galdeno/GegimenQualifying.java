/*
 * Wraps one long ranking value, read and written under number 0; as a primitive it is written on
 * every writeTo call, so a default instance still writes 0.
 */
package galdeno;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class GegimenQualifying extends JceStruct {
    private static final long serialVersionUID = 0;
    public long uRankingVal = 0;

    public GegimenQualifying() {
    }

    public GegimenQualifying(long uRankingVal2) {
        this.uRankingVal = uRankingVal2;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(c_2 _os) {
        this.uRankingVal = _os.f(this.uRankingVal, 0, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(d_2 _os) {
        _os.j(this.uRankingVal, 0);
    }
}
