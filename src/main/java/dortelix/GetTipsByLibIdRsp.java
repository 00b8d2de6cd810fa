/*
 * Represents a response of status code, message and a list of PushTipsInfo entries as a JCE
 * structure with fields 0 to 2. readFrom fills them in order, handing the shared static list to
 * the call for field 2, and writeTo emits the same fields, skipping null references. Constructors
 * set a leading run of fields; the message defaults to "" and the list to null.
 */
package dortelix;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class GetTipsByLibIdRsp extends JceStruct {
    private static final long serialVersionUID = 0;
    /**
     * Static and common to every instance; it holds one default PushTipsInfo from class
     * initialization onward, so it is ready before the first readFrom.
     */
    public static ArrayList<PushTipsInfo> cache_vctPushTipsInfos;
    public int iCode;
    public String strMessage;
    public ArrayList<PushTipsInfo> vctPushTipsInfos;

    public GetTipsByLibIdRsp() {
        this.iCode = 0;
        this.strMessage = "";
        this.vctPushTipsInfos = null;
    }

    public GetTipsByLibIdRsp(final int iCode) {
        this.strMessage = "";
        this.vctPushTipsInfos = null;
        this.iCode = iCode;
    }

    public GetTipsByLibIdRsp(final int iCode, final String strMessage) {
        this.vctPushTipsInfos = null;
        this.iCode = iCode;
        this.strMessage = strMessage;
    }

    public GetTipsByLibIdRsp(final int iCode, final String strMessage,
            final ArrayList<PushTipsInfo> vctPushTipsInfos) {
        this.iCode = iCode;
        this.strMessage = strMessage;
        this.vctPushTipsInfos = vctPushTipsInfos;
    }

    @Override
    public void readFrom(final c_2 jceInputStream) {
        this.iCode = jceInputStream.e(this.iCode, 0, false);
        this.strMessage = jceInputStream.y(1, false);
        // The result is cast and stored in vctPushTipsInfos; the shared cache passed as the
        // argument is never assigned to the field.
        this.vctPushTipsInfos = (ArrayList<PushTipsInfo>) jceInputStream
                .h(
                        GetTipsByLibIdRsp.cache_vctPushTipsInfos, 2,
                        false);
    }

    @Override
    public void writeTo(final d_2 jceOutputStream) {
        jceOutputStream.i(this.iCode, 0);
        // iCode is written unconditionally. The message and the list are written only when not
        // null, so the default instance emits fields 0 and 1 but not field 2.
        if (null != this.strMessage) {
            jceOutputStream.m(this.strMessage, 1);
        }
        if (null != this.vctPushTipsInfos) {
            jceOutputStream.n(this.vctPushTipsInfos, 2);
        }
    }

    static {
        GetTipsByLibIdRsp.cache_vctPushTipsInfos = new ArrayList<PushTipsInfo>();
        final PushTipsInfo pushTipsInfo = new PushTipsInfo();
        GetTipsByLibIdRsp.cache_vctPushTipsInfos.add(pushTipsInfo);
    }
}
