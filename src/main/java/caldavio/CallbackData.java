/*
 * JCE element carrying a string id, an int status code and a reason string under tags 0, 1 and 2;
 * AutoCheckCallbackReq uses it as the element type of its callback list.
 */
package caldavio;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class CallbackData extends JceStruct {
    public static int cache_emStatus;
    public String strCpId;
    public int emStatus;
    public String strReason;

    /**
     * Empty strings rather than null mean a default instance writes all three tags.
     */
    public CallbackData() {
        this.strCpId = "";
        this.emStatus = 0;
        this.strReason = "";
    }

    public CallbackData(final String strCpId, final int emStatus, final String strReason) {
        this.strCpId = strCpId;
        this.emStatus = emStatus;
        this.strReason = strReason;
    }

    @Override
    public void readFrom(final JceInputStream jceInputStream) {
        this.strCpId = jceInputStream.readString(0, false);
        this.emStatus = jceInputStream.read(this.emStatus, 1, false);
        this.strReason = jceInputStream.readString(2, false);
    }

    @Override
    public void writeTo(final JceOutputStream jceOutputStream) {
        if (this.strCpId != null) {
            jceOutputStream.write(this.strCpId, 0);
        }
        // The status is always written, even when both strings are null and skipped.
        jceOutputStream.write(this.emStatus, 1);
        if (this.strReason != null) {
            jceOutputStream.write(this.strReason, 2);
        }
    }
}
