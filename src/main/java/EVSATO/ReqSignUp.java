/*
 * Builds a request of three longs followed by three strings, all six passed through readFrom and
 * writeTo at indexes 0 to 5. Seven constructors each set a leading prefix of uiUid, uiZoneID,
 * uiCampusID, strCampusName, strPhone, strPlayerName from their arguments and give the rest
 * defaults, zero for the numbers and an empty string for the text.
 */
package EVSATO;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class ReqSignUp
    extends JceStruct
{

    public ReqSignUp()
    {
        uiUid = 0L;
        uiZoneID = 0L;
        uiCampusID = 0L;
        // The no-argument constructor leaves every string non-null; the constructors that take
        // strings store whatever reference is passed, null included, and writeTo hands that
        // reference to m unchanged.
        strCampusName = "";
        strPhone = "";
        strPlayerName = "";
    }

    public ReqSignUp(long uiUid)
    {
        uiZoneID = 0L;
        uiCampusID = 0L;
        strCampusName = "";
        strPhone = "";
        strPlayerName = "";
        this.uiUid = uiUid;
    }

    public ReqSignUp(long uiUid, long uiZoneID)
    {
        uiCampusID = 0L;
        strCampusName = "";
        strPhone = "";
        strPlayerName = "";
        this.uiUid = uiUid;
        this.uiZoneID = uiZoneID;
    }

    public ReqSignUp(long uiUid, long uiZoneID, long uiCampusID)
    {
        strCampusName = "";
        strPhone = "";
        strPlayerName = "";
        this.uiUid = uiUid;
        this.uiZoneID = uiZoneID;
        this.uiCampusID = uiCampusID;
    }

    public ReqSignUp(long uiUid, long uiZoneID, long uiCampusID, String strCampusName)
    {
        strPhone = "";
        strPlayerName = "";
        this.uiUid = uiUid;
        this.uiZoneID = uiZoneID;
        this.uiCampusID = uiCampusID;
        this.strCampusName = strCampusName;
    }

    public ReqSignUp(long uiUid, long uiZoneID, long uiCampusID, String strCampusName, String strPhone)
    {
        strPlayerName = "";
        this.uiUid = uiUid;
        this.uiZoneID = uiZoneID;
        this.uiCampusID = uiCampusID;
        this.strCampusName = strCampusName;
        this.strPhone = strPhone;
    }

    public ReqSignUp(long uiUid, long uiZoneID, long uiCampusID, String strCampusName, String strPhone, String strPlayerName)
    {
        this.uiUid = uiUid;
        this.uiZoneID = uiZoneID;
        this.uiCampusID = uiCampusID;
        this.strCampusName = strCampusName;
        this.strPhone = strPhone;
        this.strPlayerName = strPlayerName;
    }

    @Override
    public void readFrom(c_2 jceinputstream)
    {
        uiUid = jceinputstream.f(uiUid, 0, true);
        uiZoneID = jceinputstream.f(uiZoneID, 1, true);
        uiCampusID = jceinputstream.f(uiCampusID, 2, true);
        // String fields are read through y with only the index, unlike the long fields above,
        // whose current value is also passed to f.
        strCampusName = jceinputstream.y(3, true);
        strPhone = jceinputstream.y(4, true);
        strPlayerName = jceinputstream.y(5, true);
    }

    @Override
    public void writeTo(d_2 jceoutputstream)
    {
        jceoutputstream.j(uiUid, 0);
        jceoutputstream.j(uiZoneID, 1);
        jceoutputstream.j(uiCampusID, 2);
        // These indexes must match the y calls in readFrom: strCampusName 3, strPhone 4,
        // strPlayerName 5.
        jceoutputstream.m(strCampusName, 3);
        jceoutputstream.m(strPhone, 4);
        jceoutputstream.m(strPlayerName, 5);
    }

    private static final long serialVersionUID = 0L;
    public long uiCampusID;
    public long uiUid;
    public long uiZoneID;
    public String strCampusName;
    public String strPhone;
    public String strPlayerName;
}
