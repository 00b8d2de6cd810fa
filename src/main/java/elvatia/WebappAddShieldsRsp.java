/*
 * Holds a reply made of iRet, strMsg, uTotal and a list of ShieldUserInfo, and moves it to and
 * from a JceStruct stream under tags 0 to 3 in declaration order. writeTo always emits iRet and
 * uTotal, and leaves out strMsg or vctShileds when they are null. readFrom reads the same tags
 * back in the same order. Each numeric read is handed the field's current value, and the list read
 * is handed the shared cache.
 */
package elvatia;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class WebappAddShieldsRsp extends JceStruct {

    private static final long serialVersionUID = 0L;
    /**
     * Static and shared by every instance; the static block adds one default ShieldUserInfo before
     * any readFrom can pass it in.
     */
    public static ArrayList<ShieldUserInfo> cache_vctShileds = new ArrayList<>();
    public int iRet = 0;
    public String strMsg = "";
    public long uTotal = 0L;
    public ArrayList<ShieldUserInfo> vctShileds = null;

    public WebappAddShieldsRsp() {
    }

    public WebappAddShieldsRsp(int iRet) {
        this.iRet = iRet;
    }

    public WebappAddShieldsRsp(int iRet, String strMsg) {
        this.iRet = iRet;
        this.strMsg = strMsg;
    }

    public WebappAddShieldsRsp(int iRet, String strMsg, long uTotal) {
        this.iRet = iRet;
        this.strMsg = strMsg;
        this.uTotal = uTotal;
    }

    public WebappAddShieldsRsp(int iRet, String strMsg, long uTotal, ArrayList<ShieldUserInfo> vctShileds) {
        this.iRet = iRet;
        this.strMsg = strMsg;
        this.uTotal = uTotal;
        this.vctShileds = vctShileds;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.iRet = jceInputStream.e(this.iRet, 0, false);
        this.strMsg = jceInputStream.y(1, false);
        this.uTotal = jceInputStream.f(this.uTotal, 2, false);
        this.vctShileds = (ArrayList) jceInputStream.h(cache_vctShileds, 3, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.i(this.iRet, 0);
        String str = this.strMsg;
        if (str != null) {
            jceOutputStream.m(str, 1);
        }
        jceOutputStream.j(this.uTotal, 2);
        ArrayList<ShieldUserInfo> arrayList = this.vctShileds;
        if (arrayList != null) {
            jceOutputStream.n(arrayList, 3);
        }
    }

    static {
        cache_vctShileds.add(new ShieldUserInfo());
    }
}
