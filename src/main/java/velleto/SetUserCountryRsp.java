/*
 * Acknowledges a country change with a single int that is written and read under tag 255 rather
 * than tag 0. Both methods must use that same tag, and a missing tag leaves iPlaceholder at its
 * current value.
 */
package velleto;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class SetUserCountryRsp extends JceStruct {

    private static final long serialVersionUID = 0L;

    public int iPlaceholder = 0;

    public SetUserCountryRsp() {
    }

    public SetUserCountryRsp(int iPlaceholder) {
        this.iPlaceholder = iPlaceholder;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.iPlaceholder = jceInputStream.read(this.iPlaceholder, 255, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.iPlaceholder, 255);
    }
}
