/*
 * Pairs an asset id string with a long amount for JCE transfer under tags 0 and 1.
 */
package valrono;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class AssetItems extends JceStruct {
    public String asset_id;
    public long amount;

    public AssetItems() {
        this.asset_id = "";
        this.amount = 0L;
    }

    public AssetItems(String asset_id, long amount) {
        this.asset_id = asset_id;
        this.amount = amount;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // readString takes no default, so unlike amount the constructor's initial value is not
        // handed to the reader.
        this.asset_id = jceInputStream.readString(0, false);
        this.amount = jceInputStream.read(this.amount, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String str = this.asset_id;
        // A null id is left out of the output, and tag 0 is then absent for the reader.
        if (str != null) {
            jceOutputStream.write(str, 0);
        }
        jceOutputStream.write(this.amount, 1);
    }
}
