/*
 * Wraps a single int, iDeviceType, which is written and read as optional JCE tag 0.
 */
package zenriza;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class KtvMikeGameInfo extends JceStruct {

    private static final long serialVersionUID = 0L;

    public int iDeviceType;

    public KtvMikeGameInfo() {
        this.iDeviceType = 0;
    }

    public KtvMikeGameInfo(final int iDeviceType) {
        this.iDeviceType = iDeviceType;
    }

    @Override
    public void readFrom(final JceInputStream jceInputStream) {
        // If tag 0 is absent, the current iDeviceType is returned as the default, so the field
        // stays as it was.
        this.iDeviceType = jceInputStream.read(this.iDeviceType, 0, false);
    }

    @Override
    public void writeTo(final JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.iDeviceType, 0);
    }

}
