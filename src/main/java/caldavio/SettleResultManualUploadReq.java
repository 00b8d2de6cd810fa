/*
 * Uploads manual settlement details for one month, platform and role, encoded as JCE tags 0 to 5.
 * Besides those three it carries a description, a list of SettleManualUploadDeatil rows and the
 * operating user. The list is decoded through the static cache_details template, whose single
 * sample element gives the element type. Every other field is a plain optional read.
 */
package caldavio;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SettleResultManualUploadReq extends JceStruct {
    /**
     * Static and shared by all instances, so any change to its contents affects decoding for every
     * request of this type.
     */
    public static ArrayList<SettleManualUploadDeatil> cache_details;

    static {
        cache_details = new ArrayList();
        SettleManualUploadDeatil SettleManualUploadDeatil = new SettleManualUploadDeatil();
        cache_details.add(SettleManualUploadDeatil);
    }

    public long lMonth;
    public String strPlatform;
    public String strRole;
    public String strDesc;
    public ArrayList<SettleManualUploadDeatil> details;
    public String strOpUser;

    public SettleResultManualUploadReq() {
        this.lMonth = 0L;
        this.strPlatform = "";
        this.strRole = "";
        this.strDesc = "";
        // details starts null, so a default request skips tag 4 but still writes the empty strings
        // at the other tags, including tag 5.
        this.details = null;
        this.strOpUser = "";
    }

    public SettleResultManualUploadReq(long lMonth, String strPlatform, String strRole, String strDesc, ArrayList<SettleManualUploadDeatil> details, String strOpUser) {
        this.lMonth = lMonth;
        this.strPlatform = strPlatform;
        this.strRole = strRole;
        this.strDesc = strDesc;
        this.details = details;
        this.strOpUser = strOpUser;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.lMonth = jceInputStream.read(this.lMonth, 0, false);
        this.strPlatform = jceInputStream.readString(1, false);
        this.strRole = jceInputStream.readString(2, false);
        this.strDesc = jceInputStream.readString(3, false);
        // strOpUser comes after the list at tag 5; reader and writer must agree on that tag.
        this.details = (ArrayList) jceInputStream.read(cache_details, 4, false);
        this.strOpUser = jceInputStream.readString(5, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.lMonth, 0);
        if (null != this.strPlatform) {
            jceOutputStream.write(this.strPlatform, 1);
        }
        if (null != this.strRole) {
            jceOutputStream.write(this.strRole, 2);
        }
        if (null != this.strDesc) {
            jceOutputStream.write(this.strDesc, 3);
        }
        if (null != this.details) {
            jceOutputStream.write(this.details, 4);
        }
        if (null != this.strOpUser) {
            jceOutputStream.write(this.strOpUser, 5);
        }
    }

}
