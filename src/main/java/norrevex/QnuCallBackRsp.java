/*
 * Holds a callback response (a byte array, an id string, an int code and a message) and writes or
 * reads it under tags 0 to 3. writeTo leaves out the array and either string when null but always
 * writes iCode. readFrom passes a shared one-byte static array for tag 0.
 */
package norrevex;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class QnuCallBackRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * One-element byte array set in the static block and shared by all instances. readFrom passes
     * it for tag 0.
     */
    public static byte[] cache_vctRspData;

    /**
     * 回参数据
     */
    public byte[] vctRspData;

    /**
     * ugcid
     */
    public String sUgcid;

    /**
     * 返回错误码
     */

    public int iCode;

    /**
     * 返回错误描述
     */
    public String sMsg;

    /**
     * The default response has a null vctRspData, so writeTo emits only tags 1, 2 and 3.
     */
    public QnuCallBackRsp() {
        this.vctRspData = null;
        this.sUgcid = "";
        this.iCode = 0;
        this.sMsg = "";
    }
    public QnuCallBackRsp(final byte[] vctRspData) {
        this.sUgcid = "";
        this.iCode = 0;
        this.sMsg = "";
        this.vctRspData = vctRspData;
    }
    public QnuCallBackRsp(final byte[] vctRspData, final String sUgcid) {
        this.iCode = 0;
        this.sMsg = "";
        this.vctRspData = vctRspData;
        this.sUgcid = sUgcid;
    }
    public QnuCallBackRsp(final byte[] vctRspData, final String sUgcid, final int iCode) {
        this.sMsg = "";
        this.vctRspData = vctRspData;
        this.sUgcid = sUgcid;
        this.iCode = iCode;
    }
    public QnuCallBackRsp(final byte[] vctRspData, final String sUgcid, final int iCode, final String sMsg) {
        this.vctRspData = vctRspData;
        this.sUgcid = sUgcid;
        this.iCode = iCode;
        this.sMsg = sMsg;
    }

    @Override
    public void readFrom(final c_2 jceInputStream) {
        this.vctRspData = jceInputStream.k(QnuCallBackRsp.cache_vctRspData, 0, false);
        this.sUgcid = jceInputStream.y(1, false);
        // iCode is the only primitive here, and its current value is passed with tag 2.
        this.iCode = jceInputStream.e(this.iCode, 2, false);
        this.sMsg = jceInputStream.y(3, false);
    }

    @Override
    public void writeTo(final d_2 jceOutputStream) {
        if (this.vctRspData != null) {
            jceOutputStream.r(this.vctRspData, 0);
        }
        if (this.sUgcid != null) {
            jceOutputStream.m(this.sUgcid, 1);
        }
        // Written unconditionally, so a response built with code 0 still carries tag 2.
        jceOutputStream.i(this.iCode, 2);
        if (this.sMsg != null) {
            jceOutputStream.m(this.sMsg, 3);
        }
    }

    static {
        (QnuCallBackRsp.cache_vctRspData = new byte[1])[0] = 0;
    }
}
