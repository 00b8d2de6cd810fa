/*
 * Bundles a query mask, a PK id, a PK type and one supporter's details under JCE tags 0 to 3. The
 * numeric fields are always written, while the string and the nested SupportUserItem are dropped
 * from the encoding when null.
 */
package melnera;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class IntegrateDataItem extends JceStruct {
    public static SupportUserItem cache_stUserInfo = new SupportUserItem();
    public long uQueryMask;
    public String strPKId;
    public long uPKType;
    public SupportUserItem stUserInfo;

    public IntegrateDataItem() {
        this.uQueryMask = 0;
        this.strPKId = "";
        this.uPKType = 0;
        this.stUserInfo = null;
    }

    public IntegrateDataItem(long uQueryMask, String strPKId, long uPKType, SupportUserItem stUserInfo) {
        this.uQueryMask = uQueryMask;
        this.strPKId = strPKId;
        this.uPKType = uPKType;
        this.stUserInfo = stUserInfo;
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        this.uQueryMask = inputStream.read(this.uQueryMask, 0, false);
        this.strPKId = inputStream.readString(1, false);
        this.uPKType = inputStream.read(this.uPKType, 2, false);
        // cache_stUserInfo is a static instance shared across all items and serves only as the
        // type template for tag 3.
        this.stUserInfo = (SupportUserItem) inputStream.read(cache_stUserInfo, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        outputStream.write(this.uQueryMask, 0);
        if (this.strPKId != null) {
            outputStream.write(this.strPKId, 1);
        }
        outputStream.write(this.uPKType, 2);
        if (this.stUserInfo != null) {
            outputStream.write(this.stUserInfo, 3);
        }
    }
}
