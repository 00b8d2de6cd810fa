/*
 * Requests changes to settlement values for one anchor in a given month and platform, encoded with
 * JCE tags 0 to 3. It carries a list of ModifyParam changes. The list at tag 3 is decoded through
 * the shared cache_params template, whose one sample element gives the element type.
 */
package caldavio;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SettleReusltAnchorModifyReq extends JceStruct {
    public static ArrayList<ModifyParam> cache_params;

    static {
        cache_params = new ArrayList();
        ModifyParam ModifyParam = new ModifyParam();
        cache_params.add(ModifyParam);
    }

    /**
     * The month is held as a long and is written at tag 0 on every call, even when it is 0.
     */
    public long iMonth;
    public String strPlatform;
    public String strAnchorId;
    public ArrayList<ModifyParam> params;

    public SettleReusltAnchorModifyReq() {
        this.iMonth = 0L;
        this.strPlatform = "";
        this.strAnchorId = "";
        // A null params list means tag 3 is left out on write, while tags 0 to 2 are still
        // written.
        this.params = null;
    }

    public SettleReusltAnchorModifyReq(long iMonth, String strPlatform, String strAnchorId, ArrayList<ModifyParam> params) {
        this.iMonth = iMonth;
        this.strPlatform = strPlatform;
        this.strAnchorId = strAnchorId;
        this.params = params;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.iMonth = jceInputStream.read(this.iMonth, 0, false);
        this.strPlatform = jceInputStream.readString(1, false);
        this.strAnchorId = jceInputStream.readString(2, false);
        // Decoding reads from the static template rather than this.params, so it works when params
        // is still null.
        this.params = (ArrayList) jceInputStream.read(cache_params, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.iMonth, 0);
        if (null != this.strPlatform) {
            jceOutputStream.write(this.strPlatform, 1);
        }
        if (null != this.strAnchorId) {
            jceOutputStream.write(this.strAnchorId, 2);
        }
        if (null != this.params) {
            jceOutputStream.write(this.params, 3);
        }
    }

}
