/*
 * Carries an approval request for anchor settlement results: an int month at tag 0, a platform
 * string at tag 1 and an int status at tag 2, encoded and decoded through JCE in that tag order.
 */
package caldavio;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SettleResultAnchorApproveReq extends JceStruct {
    /**
     * Static and shared by every instance; readFrom reads emStatus with this.emStatus as its
     * default rather than with this value.
     */
    public static int cache_emStatus;
    public int iMonth = 0;
    public String strPlatform = "";
    public int emStatus = 0;

    public SettleResultAnchorApproveReq() {
    }

    public SettleResultAnchorApproveReq(int iMonth, String strPlatform, int emStatus) {
        this.iMonth = iMonth;
        this.strPlatform = strPlatform;
        this.emStatus = emStatus;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.iMonth = jceInputStream.read(this.iMonth, 0, false);
        this.strPlatform = jceInputStream.readString(1, false);
        this.emStatus = jceInputStream.read(this.emStatus, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.iMonth, 0);
        String strPlatform = this.strPlatform;
        if (strPlatform != null) {
            jceOutputStream.write(strPlatform, 1);
        }
        // emStatus is a primitive int, so it is always written, even when it is 0.
        jceOutputStream.write(this.emStatus, 2);
    }
}
