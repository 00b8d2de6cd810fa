/*
 * Carries a sign-up record as a JceStruct with eight fields numbered 0 to 7: a user id, a player
 * name, a phone, area and campus ids, and three further strings. The first five are read with true
 * and written unconditionally; the last three, strQq, strPic1 and strPic2, are read with false and
 * written only when non-null. The constructors form a ladder, each taking one more leading field
 * and setting the rest to the empty string or 0.
 */
package TALRAVIK;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class ReqSignUp extends JceStruct
{
    private static final long serialVersionUID = 0L;
    public long uiUid;
    public String strPlayerName;
    public String strPhone;
    public long uiAreaID;
    public long uiCampusID;
    public String strQq;
    public String strPic1;
    public String strPic2;
    
    /**
     * Strings default to the empty string, not null, so a default instance still writes numbers 5
     * to 7; only an explicit null leaves them out.
     */
    public ReqSignUp()
    {
        this.uiUid = 0L;
        this.strPlayerName = "";
        this.strPhone = "";
        this.uiAreaID = 0L;
        this.uiCampusID = 0L;
        this.strQq = "";
        this.strPic1 = "";
        this.strPic2 = "";
    }
    
    public ReqSignUp(final long uiUid)
    {
        this.strPlayerName = "";
        this.strPhone = "";
        this.uiAreaID = 0L;
        this.uiCampusID = 0L;
        this.strQq = "";
        this.strPic1 = "";
        this.strPic2 = "";
        this.uiUid = uiUid;
    }
    
    public ReqSignUp(final long uiUid, final String strPlayerName)
    {
        this.strPhone = "";
        this.uiAreaID = 0L;
        this.uiCampusID = 0L;
        this.strQq = "";
        this.strPic1 = "";
        this.strPic2 = "";
        this.uiUid = uiUid;
        this.strPlayerName = strPlayerName;
    }
    
    public ReqSignUp(final long uiUid, final String strPlayerName, final String strPhone)
    {
        this.uiAreaID = 0L;
        this.uiCampusID = 0L;
        this.strQq = "";
        this.strPic1 = "";
        this.strPic2 = "";
        this.uiUid = uiUid;
        this.strPlayerName = strPlayerName;
        this.strPhone = strPhone;
    }
    
    public ReqSignUp(final long uiUid, final String strPlayerName, final String strPhone, final long uiAreaID)
    {
        this.uiCampusID = 0L;
        this.strQq = "";
        this.strPic1 = "";
        this.strPic2 = "";
        this.uiUid = uiUid;
        this.strPlayerName = strPlayerName;
        this.strPhone = strPhone;
        this.uiAreaID = uiAreaID;
    }
    
    public ReqSignUp(final long uiUid, final String strPlayerName, final String strPhone, final long uiAreaID, final long uiCampusID)
    {
        this.strQq = "";
        this.strPic1 = "";
        this.strPic2 = "";
        this.uiUid = uiUid;
        this.strPlayerName = strPlayerName;
        this.strPhone = strPhone;
        this.uiAreaID = uiAreaID;
        this.uiCampusID = uiCampusID;
    }
    
    /**
     * strQq is the first argument whose field writeTo may skip; passing null here drops number 5
     * from the output, while numbers 6 and 7, still empty strings, are written.
     */
    public ReqSignUp(final long uiUid, final String strPlayerName, final String strPhone, final long uiAreaID, final long uiCampusID, final String strQq)
    {
        this.strPic1 = "";
        this.strPic2 = "";
        this.uiUid = uiUid;
        this.strPlayerName = strPlayerName;
        this.strPhone = strPhone;
        this.uiAreaID = uiAreaID;
        this.uiCampusID = uiCampusID;
        this.strQq = strQq;
    }
    
    public ReqSignUp(final long uiUid, final String strPlayerName, final String strPhone, final long uiAreaID, final long uiCampusID, final String strQq, final String strPic1)
    {
        this.strPic2 = "";
        this.uiUid = uiUid;
        this.strPlayerName = strPlayerName;
        this.strPhone = strPhone;
        this.uiAreaID = uiAreaID;
        this.uiCampusID = uiCampusID;
        this.strQq = strQq;
        this.strPic1 = strPic1;
    }
    
    /**
     * Full constructor: arguments map in order to numbers 0 to 7 as readFrom and writeTo use them.
     */
    public ReqSignUp(final long uiUid, final String strPlayerName, final String strPhone, final long uiAreaID, final long uiCampusID, final String strQq, final String strPic1, final String strPic2)
    {
        this.uiUid = uiUid;
        this.strPlayerName = strPlayerName;
        this.strPhone = strPhone;
        this.uiAreaID = uiAreaID;
        this.uiCampusID = uiCampusID;
        this.strQq = strQq;
        this.strPic1 = strPic1;
        this.strPic2 = strPic2;
    }
    
    @Override
    public void readFrom(final JceInputStream jceInputStream)
    {
        // Numbers 0 to 4 pass true and 5 to 7 pass false; any reordering or renumbering here must
        // be mirrored in writeTo.
        this.uiUid = jceInputStream.f(this.uiUid, 0, true);
        this.strPlayerName = jceInputStream.y(1, true);
        this.strPhone = jceInputStream.y(2, true);
        this.uiAreaID = jceInputStream.f(this.uiAreaID, 3, true);
        this.uiCampusID = jceInputStream.f(this.uiCampusID, 4, true);
        // The three trailing strings are read with false, matching the null-guarded writes for the
        // same numbers.
        this.strQq = jceInputStream.y(5, false);
        this.strPic1 = jceInputStream.y(6, false);
        this.strPic2 = jceInputStream.y(7, false);
    }
    
    @Override
    public void writeTo(final JceOutputStream jceOutputStream)
    {
        jceOutputStream.j(this.uiUid, 0);
        // strPlayerName and strPhone are passed as they are, with no null guard, unlike numbers 5
        // to 7.
        jceOutputStream.m(this.strPlayerName, 1);
        jceOutputStream.m(this.strPhone, 2);
        jceOutputStream.j(this.uiAreaID, 3);
        jceOutputStream.j(this.uiCampusID, 4);
        // Each of the last three strings is written only when non-null, so an instance with strQq
        // null emits numbers 0 to 4 and then 6 and 7.
        if (null != this.strQq) {
            jceOutputStream.m(this.strQq, 5);
        }
        if (null != this.strPic1) {
            jceOutputStream.m(this.strPic1, 6);
        }
        if (null != this.strPic2) {
            jceOutputStream.m(this.strPic2, 7);
        }
    }
}
