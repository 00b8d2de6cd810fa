/*
 * Carries a group id, a business type and a creation timestamp, and copies them to and from JCE
 * streams with numbers 0, 1 and 2 in both readFrom and writeTo; only strGroupId can be skipped,
 * when it is null.
 */
package lanbevan;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class CheckAudienceReq extends JceStruct {
    public long lCreateTs;
    public String strGroupId;
    public long uBusinessType;

    public CheckAudienceReq() {
        this.strGroupId = "";
        this.uBusinessType = 0;
        this.lCreateTs = 0;
    }

    public CheckAudienceReq(String strGroupId, long uBusinessType, long lCreateTs) {
        this.strGroupId = strGroupId;
        this.uBusinessType = uBusinessType;
        this.lCreateTs = lCreateTs;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strGroupId = jceInputStream.y(0, false);
        // Each long read takes the field's current value as its first argument, so a request built
        // with the no-argument constructor passes 0 into both calls.
        this.uBusinessType = jceInputStream.f(this.uBusinessType, 1, false);
        this.lCreateTs = jceInputStream.f(this.lCreateTs, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String str = this.strGroupId;
        if (str != null) {
            jceOutputStream.m(str, 0);
        }
        jceOutputStream.j(this.uBusinessType, 1);
        jceOutputStream.j(this.lCreateTs, 2);
    }
}
