/*
 * Carries one string, shardId, as a JCE struct under tag 0. writeTo skips the tag when the string
 * is null, and readFrom reads it with no fallback value, so an absent tag does not restore the
 * empty default.
 */
package welverex;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class ShareActReq extends JceStruct {
    private static final long serialVersionUID = 0;
    public String shardId = "";

    public ShareActReq() {

    }

    public ShareActReq(String shardId) {
        this.shardId = shardId;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.shardId = jceInputStream.readString(0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String shardId = this.shardId;
        if (shardId != null) {
            jceOutputStream.write(shardId, 0);
        }
    }
}
