/*
 * Response holding a single long, uPlaceHold, which both readFrom and writeTo carry under JCE tag
 * 255.
 */
package ralvibex;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class SetGameSettingsRsp extends JceStruct {
    private static final long serialVersionUID = 0;
    public long uPlaceHold = 0;

    public SetGameSettingsRsp() {
    }

    public SetGameSettingsRsp(long uPlaceHold) {
        this.uPlaceHold = uPlaceHold;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // An absent tag leaves the current value in place, which is zero on a new instance,
        // because that value is passed to read as the fallback.
        this.uPlaceHold = jceInputStream.read(this.uPlaceHold, 255, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uPlaceHold, 255);
    }
}
