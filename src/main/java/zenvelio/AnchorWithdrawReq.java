/*
 * Carries a withdrawal request as a JCE struct: readFrom fills the fields from a JceInputStream
 * and writeTo sends them to a JceOutputStream. Both methods pair each field with the same number,
 * 0 through 5, in the same order. A new field therefore needs a fresh number in both methods. The
 * static cache_mapExt is shared by every instance and is what readFrom passes for number 4.
 */
package zenvelio;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public final class AnchorWithdrawReq extends JceStruct {
    public int iBusinessType = 0;
    public long lAnchorId = 0L;
    public long lWithdrawAmount = 0L;
    public int iRegion = 0;
    /**
     * Null by default, and writeTo skips number 4 while it stays null.
     */
    public Map<String, String> mapExt = null;
    public int iAppId = 0;
    public static Map<String, String> cache_mapExt = new HashMap<String, String>();

    static {
        cache_mapExt.put("", "");
    }

    public AnchorWithdrawReq() {
    }

    /**
     * Stores the given map reference itself, so later changes the caller makes to that map show
     * through here.
     */
    public AnchorWithdrawReq(int iBusinessType, long lAnchorId, long lWithdrawAmount, int iRegion, Map<String, String> mapExt, int iAppId) {
        this.iBusinessType = iBusinessType;
        this.lAnchorId = lAnchorId;
        this.lWithdrawAmount = lWithdrawAmount;
        this.iRegion = iRegion;
        this.mapExt = mapExt;
        this.iAppId = iAppId;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.iBusinessType = jceInputStream.e(this.iBusinessType, 0, false);
        this.lAnchorId = jceInputStream.f(this.lAnchorId, 1, false);
        this.lWithdrawAmount = jceInputStream.f(this.lWithdrawAmount, 2, false);
        this.iRegion = jceInputStream.e(this.iRegion, 3, false);
        this.mapExt = (Map<String, String>) jceInputStream.h(cache_mapExt, 4, false);
        this.iAppId = jceInputStream.e(this.iAppId, 5, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.i(this.iBusinessType, 0);
        jceOutputStream.j(this.lAnchorId, 1);
        jceOutputStream.j(this.lWithdrawAmount, 2);
        jceOutputStream.i(this.iRegion, 3);

        Map<String, String> mapExt = this.mapExt;
        if (mapExt != null) {
            jceOutputStream.o(mapExt, 4);
        }
        jceOutputStream.i(this.iAppId, 5);
    }
}
