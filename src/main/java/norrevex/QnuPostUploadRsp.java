/*
 * Holds an upload reply: an int code, a message, two long ids, a nested QnuCommRsp, a byte array
 * and an id string, mapped in that order to tags 0 to 6. writeTo always writes the int and the two
 * longs, and skips each of the four reference fields when it is null. readFrom uses two static
 * shared values, a QnuCommRsp instance and a one-byte array, for tags 4 and 5. The seven
 * constructors each take a longer prefix of the field list and default the rest.
 */
package norrevex;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class QnuPostUploadRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Shared across all instances and set once at class load. readFrom passes it for tag 4.
     */
    public static QnuCommRsp cache_stCommRsp;
    /**
     * One-byte array that readFrom passes for tag 5.
     */
    public static byte[] cache_vctRspData;

    public int iCode;
    public String sMsg;
    /**
     * 上传UUID
     */
    public long uUID;
    /**
     * 业务ID，本次上传所使用的业务ID
     */
    public long uBizID;
    /**
     * 返回值
     */
    public QnuCommRsp stCommRsp;
    /**
     * 回参数据
     */
    public byte[] vctRspData;
    /**
     * 上传完成后返回的ugc_id
     */
    public String sUgcID;
    /**
     * A default reply writes only tags 0, 1, 2, 3 and 6. stCommRsp and vctRspData start null,
     * while sMsg and sUgcID start empty.
     */
    public QnuPostUploadRsp() {
        this.iCode = 0;
        this.sMsg = "";
        this.uUID = 0L;
        this.uBizID = 0L;
        this.stCommRsp = null;
        this.vctRspData = null;
        this.sUgcID = "";
    }
    public QnuPostUploadRsp(final int iCode) {
        this.sMsg = "";
        this.uUID = 0L;
        this.uBizID = 0L;
        this.stCommRsp = null;
        this.vctRspData = null;
        this.sUgcID = "";
        this.iCode = iCode;
    }
    public QnuPostUploadRsp(final int iCode, final String sMsg) {
        this.uUID = 0L;
        this.uBizID = 0L;
        this.stCommRsp = null;
        this.vctRspData = null;
        this.sUgcID = "";
        this.iCode = iCode;
        this.sMsg = sMsg;
    }
    public QnuPostUploadRsp(final int iCode, final String sMsg, final long uUID) {
        this.uBizID = 0L;
        this.stCommRsp = null;
        this.vctRspData = null;
        this.sUgcID = "";
        this.iCode = iCode;
        this.sMsg = sMsg;
        this.uUID = uUID;
    }
    public QnuPostUploadRsp(final int iCode, final String sMsg, final long uUID, final long uBizID) {
        this.stCommRsp = null;
        this.vctRspData = null;
        this.sUgcID = "";
        this.iCode = iCode;
        this.sMsg = sMsg;
        this.uUID = uUID;
        this.uBizID = uBizID;
    }

    public QnuPostUploadRsp(final int iCode, final String sMsg, final long uUID, final long uBizID, final QnuCommRsp stCommRsp) {
        this.vctRspData = null;
        this.sUgcID = "";
        this.iCode = iCode;
        this.sMsg = sMsg;
        this.uUID = uUID;
        this.uBizID = uBizID;
        this.stCommRsp = stCommRsp;
    }

    public QnuPostUploadRsp(final int iCode, final String sMsg, final long uUID, final long uBizID, final QnuCommRsp stCommRsp, final byte[] vctRspData) {
        this.sUgcID = "";
        this.iCode = iCode;
        this.sMsg = sMsg;
        this.uUID = uUID;
        this.uBizID = uBizID;
        this.stCommRsp = stCommRsp;
        this.vctRspData = vctRspData;
    }

    public QnuPostUploadRsp(final int iCode, final String sMsg, final long uUID, final long uBizID, final QnuCommRsp stCommRsp, final byte[] vctRspData, final String sUgcID) {
        this.iCode = iCode;
        this.sMsg = sMsg;
        this.uUID = uUID;
        this.uBizID = uBizID;
        this.stCommRsp = stCommRsp;
        this.vctRspData = vctRspData;
        this.sUgcID = sUgcID;
    }

    @Override
    public void readFrom(final c_2 jceInputStream) {
        this.iCode = jceInputStream.e(this.iCode, 0, false);
        this.sMsg = jceInputStream.y(1, false);
        this.uUID = jceInputStream.f(this.uUID, 2, false);
        this.uBizID = jceInputStream.f(this.uBizID, 3, false);
        // The nested response is read with the static QnuCommRsp instance as its first argument.
        // The cast throws ClassCastException on any other returned type.
        this.stCommRsp = (QnuCommRsp)jceInputStream.g(QnuPostUploadRsp.cache_stCommRsp, 4, false);
        // Byte data at tag 5, read with the shared one-byte array as its first argument.
        this.vctRspData = jceInputStream.k(QnuPostUploadRsp.cache_vctRspData, 5, false);
        this.sUgcID = jceInputStream.y(6, false);
    }

    @Override
    public void writeTo(final d_2 jceOutputStream) {
        jceOutputStream.i(this.iCode, 0);
        if (this.sMsg != null) {
            jceOutputStream.m(this.sMsg, 1);
        }
        // Both longs are written even when 0, which matches readFrom expecting them at tags 2 and
        // 3.
        jceOutputStream.j(this.uUID, 2);
        jceOutputStream.j(this.uBizID, 3);
        if (this.stCommRsp != null) {
            jceOutputStream.k(this.stCommRsp, 4);
        }
        if (this.vctRspData != null) {
            jceOutputStream.r(this.vctRspData, 5);
        }
        if (this.sUgcID != null) {
            jceOutputStream.m(this.sUgcID, 6);
        }
    }

    static {
        // Sets both caches at class load, before any instance method can run.
        QnuPostUploadRsp.cache_stCommRsp = new QnuCommRsp();
        (QnuPostUploadRsp.cache_vctRspData = new byte[1])[0] = 0;
    }
}
