/*
 * Holds one long value and serializes it as JCE tag 0.
 */
package search;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class RenewTime extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long uiRenewTime = 0;

    public RenewTime() {
    }

    public RenewTime(long uiRenewTime) {
        this.uiRenewTime = uiRenewTime;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uiRenewTime, 0);
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Unlike the other structs here, tag 0 is read as required, so input lacking it makes the
        // stream fail instead of keeping the default of 0.
        this.uiRenewTime = jceInputStream.read(this.uiRenewTime, 0, true);
    }
}
