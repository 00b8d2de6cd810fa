/*
 * Carries a long identifier, an optional nested QnuSafetyCheckInfo, an optional extension byte
 * buffer and an int upload type, encoded as JCE tags 0 to 3 by writeTo and decoded in the same
 * order by readFrom. The long and the int are always written; the struct and the buffer are
 * skipped when null, which is their default.
 */
package norrevex;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class QnuUploadBussinessInfo extends JceStruct {
    public long uBizID = 0L;
    public QnuSafetyCheckInfo stSafeInfo = null;
    public byte[] vctExt = null;
    public int iUploadType = 0;
    /**
     * Shared static template handed to read for tag 1; the decoded value is cast back to
     * QnuSafetyCheckInfo.
     */
    public static QnuSafetyCheckInfo cache_stSafeInfo = new QnuSafetyCheckInfo();
    public static byte[] cache_vctExt = null;
    private static final long serialVersionUID = 0;

    public QnuUploadBussinessInfo() {
    }

    @Override
    public void writeTo(JceOutputStream stream) {
        stream.write(this.uBizID, 0);
        QnuSafetyCheckInfo qnuSafetyCheckInfo = this.stSafeInfo;
        if (qnuSafetyCheckInfo != null) {
            stream.write(qnuSafetyCheckInfo, 1);
        }
        byte[] vctExt = this.vctExt;
        if (vctExt != null) {
            stream.write(vctExt, 2);
        }
        // iUploadType is written even at its default 0, so tag 3 is present in every encoding.
        stream.write(this.iUploadType, 3);
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.uBizID = jceInputStream.read(this.uBizID, 0, false);
        this.stSafeInfo = (QnuSafetyCheckInfo) jceInputStream.read(cache_stSafeInfo, 1, false);
        this.vctExt = jceInputStream.read(cache_vctExt, 2, false);
        this.iUploadType = jceInputStream.read(this.iUploadType, 3, false);
    }

    public QnuUploadBussinessInfo(long uBizID, QnuSafetyCheckInfo qnuSafetyCheckInfo, byte[] vctExt, int iUploadType) {
        this.uBizID = uBizID;
        this.stSafeInfo = qnuSafetyCheckInfo;
        this.vctExt = vctExt;
        this.iUploadType = iUploadType;
    }

    public QnuUploadBussinessInfo(long uBizID, QnuSafetyCheckInfo qnuSafetyCheckInfo, byte[] vctExt) {
        this.uBizID = uBizID;
        this.stSafeInfo = qnuSafetyCheckInfo;
        this.vctExt = vctExt;
    }

    public QnuUploadBussinessInfo(long uBizID, QnuSafetyCheckInfo qnuSafetyCheckInfo) {
        this.uBizID = uBizID;
        this.stSafeInfo = qnuSafetyCheckInfo;
    }

    public QnuUploadBussinessInfo(long uBizID) {
        this.uBizID = uBizID;
    }

    static {
        // Gives cache_vctExt a one-byte zero array at class load, so readFrom passes a non-null
        // byte-array template at tag 2.
        byte[] buffer = new byte[1];
        cache_vctExt = buffer;
        buffer[0] = 0;
    }
}
