/*
 * Carries one long, an activity id, under tag 0. It is always written, zero included, and readFrom
 * keeps the current value when the tag is missing.
 */
package galridex;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetAnchorIncreaseIncomeConfigReq extends JceStruct {
    private static final long serialVersionUID = 0;
    public long uActivityId = 0;

    public GetAnchorIncreaseIncomeConfigReq() {
    }

    public GetAnchorIncreaseIncomeConfigReq(long uActivityId) {
        this.uActivityId = uActivityId;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.uActivityId = jceInputStream.read(this.uActivityId, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uActivityId, 0);
    }
}
