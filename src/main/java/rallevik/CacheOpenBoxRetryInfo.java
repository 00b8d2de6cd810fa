/*
 * Keeps an AwardInfo together with a retry count, a bill number string and a last failure reason.
 * These are serialized as JCE tags 0 to 3, in matching order in readFrom and writeTo. The nested
 * AwardInfo is written as its own structure under tag 0. It is decoded using a shared template
 * instance of the same type.
 */
package rallevik;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class CacheOpenBoxRetryInfo extends JceStruct {
    private static final long serialVersionUID = 0;
    /**
     * Shared template that tells the reader to decode tag 0 as an AwardInfo; the constructors
     * never assign it to stAwardInfo.
     */
    public static AwardInfo cache_stAwardInfo = new AwardInfo();
    public AwardInfo stAwardInfo;
    public long uRetryCount;
    public String strBillNo;
    public String strLastFailReason;

    /**
     * stAwardInfo starts null while the strings start empty, so a default instance writes tags 1
     * to 3 but not tag 0.
     */
    public CacheOpenBoxRetryInfo() {
        this.stAwardInfo = null;
        this.uRetryCount = 0L;
        this.strBillNo = "";
        this.strLastFailReason = "";
    }

    public CacheOpenBoxRetryInfo(AwardInfo stAwardInfo) {
        this.uRetryCount = 0L;
        this.strBillNo = "";
        this.strLastFailReason = "";
        this.stAwardInfo = stAwardInfo;
    }

    public CacheOpenBoxRetryInfo(AwardInfo stAwardInfo, long uRetryCount) {
        this.strBillNo = "";
        this.strLastFailReason = "";
        this.stAwardInfo = stAwardInfo;
        this.uRetryCount = uRetryCount;
    }

    public CacheOpenBoxRetryInfo(AwardInfo stAwardInfo, long uRetryCount, String strBillNo) {
        this.strLastFailReason = "";
        this.stAwardInfo = stAwardInfo;
        this.uRetryCount = uRetryCount;
        this.strBillNo = strBillNo;
    }

    public CacheOpenBoxRetryInfo(AwardInfo stAwardInfo, long uRetryCount, String strBillNo, String strLastFailReason) {
        this.stAwardInfo = stAwardInfo;
        this.uRetryCount = uRetryCount;
        this.strBillNo = strBillNo;
        this.strLastFailReason = strLastFailReason;
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        // The cast is needed because the reader returns the general structure type. uRetryCount
        // then keeps its current value when tag 1 is absent.
        this.stAwardInfo = (AwardInfo)inputStream.read(cache_stAwardInfo, 0, false);
        this.uRetryCount = inputStream.read(this.uRetryCount, 1, false);
        this.strBillNo = inputStream.readString(2, false);
        this.strLastFailReason = inputStream.readString(3, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        // A null award leaves tag 0 out. The retry count is written on every call, and each string
        // is written only when non-null.
        if (null != this.stAwardInfo) {
            outputStream.write(this.stAwardInfo, 0);
        }

        outputStream.write(this.uRetryCount, 1);
        if (null != this.strBillNo) {
            outputStream.write(this.strBillNo, 2);
        }

        if (null != this.strLastFailReason) {
            outputStream.write(this.strLastFailReason, 3);
        }

    }
}
