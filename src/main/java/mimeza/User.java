/*
 * Serializes three longs under JCE tags 0, 1 and 2, each written on every call and optional on
 * read, so a missing tag keeps the current value. The field declaration order differs from the tag
 * order used by both methods.
 */
package mimeza;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class User extends JceStruct {
    public long lUID = 0;
    public long uIdentity = 0;
    public long uSourcePlatApp = 0;

    public User() {
    }

    /**
     * Argument order follows the tags, 0 then 1 then 2, not the order the fields are declared in.
     */
    public User(long uid, long sourcePlatApp, long identity) {
        this.lUID = uid;
        this.uSourcePlatApp = sourcePlatApp;
        this.uIdentity = identity;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.lUID = jceInputStream.readLong(this.lUID, 0, false);
        this.uSourcePlatApp = jceInputStream.readLong(this.uSourcePlatApp, 1, false);
        this.uIdentity = jceInputStream.readLong(this.uIdentity, 2, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.writeLong(this.lUID, 0);
        jceOutputStream.writeLong(this.uSourcePlatApp, 1);
        jceOutputStream.writeLong(this.uIdentity, 2);
    }
}
