/*
 * Request with a single int language value, exchanged as JCE tag 0.
 */
package zenneno;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class RalroZaGetPolicyRegionListReq extends JceStruct {
    public int emLangType;
    public static int cache_emLangType;

    public RalroZaGetPolicyRegionListReq() {
        this.emLangType = 0;
    }

    public RalroZaGetPolicyRegionListReq(int emLangType) {
        this.emLangType = emLangType;
    }

    @Override
    public void readFrom(JceInputStream _os) {
        // The field keeps its current value when tag 0 is absent, and the value is passed through
        // without being checked against any set of languages.
        this.emLangType = _os.read(this.emLangType, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.emLangType, 0);
    }
}
