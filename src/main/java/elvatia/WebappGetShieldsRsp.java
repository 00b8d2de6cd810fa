/*
 * Holds a count uTotal and a ShieldUserInfo list, tagged 0 and 1, for a JceStruct stream. Unlike
 * WebappAddShieldsRsp and WebappDelShieldsRsp, it has no iRet or strMsg, so the list sits at tag 1
 * rather than 3. writeTo skips the list when it is null and always writes uTotal.
 */
package elvatia;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class WebappGetShieldsRsp extends JceStruct {

    private static final long serialVersionUID = 0L;
    /**
     * Seeded once by the static block with a default ShieldUserInfo and shared by all instances.
     */
    public static ArrayList<ShieldUserInfo> cache_vctShileds = new ArrayList<>();
    public long uTotal = 0L;
    public ArrayList<ShieldUserInfo> vctShileds = null;

    public WebappGetShieldsRsp() {
    }

    public WebappGetShieldsRsp(long uTotal) {
        this.uTotal = uTotal;
    }

    public WebappGetShieldsRsp(long uTotal, ArrayList<ShieldUserInfo> vctShileds) {
        this.uTotal = uTotal;
        this.vctShileds = vctShileds;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.uTotal = jceInputStream.f(this.uTotal, 0, false);
        this.vctShileds = (ArrayList) jceInputStream.h(cache_vctShileds, 1, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.uTotal, 0);
        ArrayList<ShieldUserInfo> arrayList = this.vctShileds;
        if (arrayList != null) {
            jceOutputStream.n(arrayList, 1);
        }
    }

    static {
        cache_vctShileds.add(new ShieldUserInfo());
    }
}
