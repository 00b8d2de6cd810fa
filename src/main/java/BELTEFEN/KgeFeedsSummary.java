/*
 * Bundles a user id with three optional nested structures (OrgDataBody, OpratorInfo and KgeEntend)
 * and encodes them as JCE tags 0 to 3. Decoding passes the static cache_* instances to the stream
 * as type templates for the nested reads. Encoding always writes uid and writes each nested struct
 * only when it is non-null.
 */
package BELTEFEN;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class KgeFeedsSummary extends JceStruct {
    private static final long serialVersionUID = 0;
    /**
     * The three static templates are shared by every instance and are used only as the type
     * argument for the tag 1–3 reads. The decoded objects come from the stream's return value.
     */
    public static OrgDataBody cache_orgdata = new OrgDataBody();
    public static OpratorInfo cache_optinfo = new OpratorInfo();
    public static KgeEntend cache_entend = new KgeEntend();
    public long uid = 0;

    public OrgDataBody orgdata = null;

    public OpratorInfo optinfo = null;

    public KgeEntend entend = null;

    /**
     * All nested parts start null, so a fresh instance encodes to tag 0 alone.
     */
    public KgeFeedsSummary() {
        this.uid = 0L;
        this.orgdata = null;
        this.optinfo = null;
        this.entend = null;
    }

    public KgeFeedsSummary(long uid) {
        this.orgdata = null;
        this.optinfo = null;
        this.entend = null;
        this.uid = uid;
    }

    public KgeFeedsSummary(long uid, OrgDataBody orgdata) {
        this.optinfo = null;
        this.entend = null;
        this.uid = uid;
        this.orgdata = orgdata;
    }

    public KgeFeedsSummary(long uid, OrgDataBody orgdata, OpratorInfo optinfo) {
        this.entend = null;
        this.uid = uid;
        this.orgdata = orgdata;
        this.optinfo = optinfo;
    }

    public KgeFeedsSummary(long uid, OrgDataBody orgdata, OpratorInfo optinfo, KgeEntend entend) {
        this.uid = uid;
        this.orgdata = orgdata;
        this.optinfo = optinfo;
        this.entend = entend;
    }

    /**
     * Every tag is optional. Each nested field is assigned the stream's result for its tag, cast
     * to the template's type.
     */
    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.uid = jceInputStream.read(this.uid, 0, false);
        this.orgdata = (OrgDataBody) jceInputStream.read(cache_orgdata, 1, false);
        this.optinfo = (OpratorInfo) jceInputStream.read(cache_optinfo, 2, false);
        this.entend = (KgeEntend) jceInputStream.read(cache_entend, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uid, 0);
        OrgDataBody orgDataBody = this.orgdata;
        if (orgDataBody != null) {
            jceOutputStream.write(orgDataBody, 1);
        }
        OpratorInfo opratorInfo = this.optinfo;
        if (opratorInfo != null) {
            jceOutputStream.write(opratorInfo, 2);
        }
        // A null entend drops tag 3, and the same holds for orgdata (tag 1) and optinfo (tag 2).
        // Only uid is always present.
        KgeEntend kgeEntend = this.entend;
        if (kgeEntend != null) {
            jceOutputStream.write(kgeEntend, 3);
        }
    }
}
