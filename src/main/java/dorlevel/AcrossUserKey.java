/*
 * Identifies a user by numeric uid plus source platform app id, as a two-field JCE struct.
 */
package dorlevel;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class AcrossUserKey extends JceStruct {
    public long lUID = 0;
    public long uSourcePlatApp = 0;

    public AcrossUserKey() {
    }

    public AcrossUserKey(long lUID, long uSourcePlatApp) {
        this.lUID = lUID;
        this.uSourcePlatApp = uSourcePlatApp;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Both reads are optional and fall back to the current values, so a stream lacking either
        // tag leaves that field unchanged. writeTo always emits both tags.
        this.lUID = jceInputStream.read(this.lUID, 0, false);
        this.uSourcePlatApp = jceInputStream.read(this.uSourcePlatApp, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.lUID, 0);
        jceOutputStream.write(this.uSourcePlatApp, 1);
    }
}
