/*
 * Pairs a numeric uid and a string uid with a source platform app id. writeTo serializes them as
 * JCE tags 0 to 2, and readFrom reads them back in the same order.
 */
package dorlevel;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class AcrossAccountUidItem extends JceStruct {
    public long lUid = 0;
    public long uSourcePlatApp = 0;
    public String strUid = "";

    public AcrossAccountUidItem() {
    }

    public AcrossAccountUidItem(long lUid, long uSourcePlatApp, String strUid) {
        this.lUid = lUid;
        this.uSourcePlatApp = uSourcePlatApp;
        this.strUid = strUid;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.lUid = jceInputStream.read(this.lUid, 0, false);
        this.uSourcePlatApp = jceInputStream.read(this.uSourcePlatApp, 1, false);
        this.strUid = jceInputStream.readString(2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.lUid, 0);
        jceOutputStream.write(this.uSourcePlatApp, 1);
        // A null strUid is skipped, so only tags 0 and 1 are emitted and the reader finds no tag
        // 2.
        if (this.strUid != null) {
            jceOutputStream.write(this.strUid, 2);
        }

    }
}
