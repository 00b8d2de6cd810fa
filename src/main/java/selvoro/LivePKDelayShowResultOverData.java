/*
 * Wraps a single PK identifier and serializes it under tag 0 through the JceStruct readFrom and
 * writeTo overrides.
 */
package selvoro;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class LivePKDelayShowResultOverData extends JceStruct {
    private static final long serialVersionUID = 0;

    public String strPKId;

    public LivePKDelayShowResultOverData() {
        this.strPKId = "";
    }

    public LivePKDelayShowResultOverData(String strPKId) {
        this.strPKId = strPKId;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(c_2 jceInputStream) {
        this.strPKId = jceInputStream.y(0, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(d_2 jceOutputStream) {
        // When strPKId is null, nothing is written, so the output for this object is empty.
        String strPKId = this.strPKId;
        if (strPKId != null) {
            jceOutputStream.m(strPKId, 0);
        }
    }
}
