/*
 * Returns a status value on tag 0 and an optional nested VipCoreInfo on tag 1 as a JCE struct; the
 * nested struct is written only when it is set, and it is read through readStruct with a shared
 * template.
 */
package alvafen;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetAnonymousStatusRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long uStatus = 0L;
    public VipCoreInfo stVipCoreInfo = null;
    /**
     * Static template handed to readStruct so that it knows which struct type to decode at tag 1;
     * all instances of this class share it.
     */
    public static VipCoreInfo cache_stVipCoreInfo = new VipCoreInfo();

    public GetAnonymousStatusRsp() {
    }

    public GetAnonymousStatusRsp(final long uStatus) {
        this.uStatus = uStatus;
    }

    public GetAnonymousStatusRsp(long uStatus, VipCoreInfo stVipCoreInfo) {
        this.uStatus = uStatus;
        this.stVipCoreInfo = stVipCoreInfo;
    }

    @Override
    public void readFrom(final JceInputStream inputStream) {
        this.uStatus = inputStream.readLong(this.uStatus, 0, false);
        this.stVipCoreInfo = (VipCoreInfo) inputStream.readStruct(cache_stVipCoreInfo, 1, false);
    }

    @Override
    public void writeTo(final JceOutputStream outputStream) {
        outputStream.writeLong(this.uStatus, 0);
        if (this.stVipCoreInfo != null) {
            outputStream.writeStruct(this.stVipCoreInfo, 1);
        }
    }
}
