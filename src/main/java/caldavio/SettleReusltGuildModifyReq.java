/*
 * Serializes a request holding a month, a platform string, lGuildId and a list of ModifyParam
 * entries under JCE tags 0 to 3. readFrom and writeTo walk the tags in the same order, and the
 * static cache_params list supplies the element type needed to decode tag 3.
 */
package caldavio;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SettleReusltGuildModifyReq extends JceStruct {
    /**
     * Shared template list whose single ModifyParam element tells the reader what type each
     * element of tag 3 decodes to; it is not the value stored in params.
     */
    public static ArrayList<ModifyParam> cache_params = null;
    public long iMonth = 0;
    public long lGuildId = 0;
    public ArrayList<ModifyParam> params = null;
    public String strPlatform = "";

    static {
        cache_params = new ArrayList<>();
        cache_params.add(new ModifyParam());
    }

    public SettleReusltGuildModifyReq() {
    }

    public SettleReusltGuildModifyReq(long iMonth, String strPlatform, long lGuildId, ArrayList<ModifyParam> params) {
        this.iMonth = iMonth;
        this.strPlatform = strPlatform;
        this.lGuildId = lGuildId;
        this.params = params;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.iMonth = jceInputStream.read(this.iMonth, 0, false);
        this.strPlatform = jceInputStream.readString(1, false);
        this.lGuildId = jceInputStream.read(this.lGuildId, 2, false);
        // The raw cast drops the generic type, so the element type rests on the template list
        // passed in.
        this.params = (ArrayList) jceInputStream.read(cache_params, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.iMonth, 0);
        String strPlatform = this.strPlatform;
        if (strPlatform != null) {
            jceOutputStream.write(strPlatform, 1);
        }
        jceOutputStream.write(this.lGuildId, 2);
        ArrayList<ModifyParam> params = this.params;
        // A null list is left out, so tag 3 is absent in the output; the numeric tags 0 and 2 are
        // always written.
        if (params != null) {
            jceOutputStream.write(params, 3);
        }
    }
}
