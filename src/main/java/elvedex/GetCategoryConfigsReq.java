/*
 * JCE request with a user id at tag 0 and a country code at tag 1, both longs that default to 0.
 * writeTo always emits both tags, and readFrom reads them in the same tag order.
 */
package elvedex;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetCategoryConfigsReq extends JceStruct {
    private static final long serialVersionUID = 0;
    public long uJtCountryCode;
    public long uUid;

    public GetCategoryConfigsReq() {
        this.uUid = 0L;
        this.uJtCountryCode = 0L;
    }

    /**
     * Only the uid is set here; the country code stays 0, as it does in the no-arg constructor.
     */
    public GetCategoryConfigsReq(long uUid) {
        this.uJtCountryCode = 0L;
        this.uUid = uUid;
    }

    public GetCategoryConfigsReq(long uUid, long uJtCountryCode) {
        this.uUid = uUid;
        this.uJtCountryCode = uJtCountryCode;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.uUid = jceInputStream.readLong(this.uUid, 0, false);
        // Tag 1 is optional, so an older payload without a country code keeps the value the object
        // already held.
        this.uJtCountryCode = jceInputStream.readLong(this.uJtCountryCode, 1, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.writeLong(this.uUid, 0);
        jceOutputStream.writeLong(this.uJtCountryCode, 1);
    }
}
