/*
 * Wraps a long uid and three optional nested structs and serializes them under JCE tags 0 to 3.
 * writeTo always emits uid and emits each nested struct only when it is non-null. readFrom decodes
 * each nested tag with the help of a shared static sample of its type, and a missing nested tag
 * gives null.
 */
package VELTETO;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class KgeFeedsSummary extends JceStruct{
    public KgeFeedsSummary() 
	{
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
     * Each nested read passes the matching static cache_ object only as a type sample; the library
     * returns a separate decoded instance, or null when the tag is missing. An absent tag 0 leaves
     * uid at its current value.
     */
    @Override
    public void readFrom(JceInputStream is) 
	{
        this.uid = is.read(this.uid, 0, false);
        this.orgdata = (OrgDataBody)is.read(cache_orgdata, 1, false);
        this.optinfo = (OpratorInfo)is.read(cache_optinfo, 2, false);
        this.entend = (KgeEntend)is.read(cache_entend, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream os) 
	{
        os.write(this.uid, 0);
        if(this.orgdata != null) {
            os.write(this.orgdata, 1);
        }

        if(this.optinfo != null) {
            os.write(this.optinfo, 2);
        }

        if(this.entend != null) {
            os.write(this.entend, 3);
        }

    }
	
    /**
     * These static samples are shared by every instance and are never changed here; readFrom's
     * casts depend on each one having the type of its field.
     */
    public static OrgDataBody cache_orgdata = new OrgDataBody();
    public static OpratorInfo cache_optinfo = new OpratorInfo();
    public static KgeEntend cache_entend = new KgeEntend();
	
    public long uid;
    public OrgDataBody orgdata;
    public OpratorInfo optinfo;
    public KgeEntend entend;
	
	private static final long serialVersionUID = 0L;
}
