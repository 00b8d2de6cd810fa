/*
 * Carries nine numeric fields at indexes 0 to 8, mixing the ints iResult, iJoinInfo, iIfExpire and
 * iIfAuth with the longs uiUid, uiPlayerNum, uiZoneID, uiAreaID and uiCampusID in an interleaved
 * order. Ten constructors each take a leading prefix of that index order, from nothing up to all
 * nine values, and zero the rest. readFrom and writeTo walk the same nine indexes, choosing e and
 * i for the int fields and f and j for the long ones, so each field's type and index must agree in
 * both methods.
 */
package EVSATO;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class RspHomePage
    extends JceStruct
{

    public RspHomePage()
    {
        iResult = 0;
        uiUid = 0L;
        iJoinInfo = 0;
        uiPlayerNum = 0L;
        uiZoneID = 0L;
        uiAreaID = 0L;
        uiCampusID = 0L;
        iIfExpire = 0;
        iIfAuth = 0;
    }

    /**
     * With one argument only iResult is set and the other eight fields are zero; each longer
     * constructor below moves one more field, in index order, from the default into the arguments.
     */
    public RspHomePage(int iResult)
    {
        uiUid = 0L;
        iJoinInfo = 0;
        uiPlayerNum = 0L;
        uiZoneID = 0L;
        uiAreaID = 0L;
        uiCampusID = 0L;
        iIfExpire = 0;
        iIfAuth = 0;
        this.iResult = iResult;
    }

    public RspHomePage(int iResult, long uiUid)
    {
        iJoinInfo = 0;
        uiPlayerNum = 0L;
        uiZoneID = 0L;
        uiAreaID = 0L;
        uiCampusID = 0L;
        iIfExpire = 0;
        iIfAuth = 0;
        this.iResult = iResult;
        this.uiUid = uiUid;
    }

    public RspHomePage(int iResult, long uiUid, int iJoinInfo)
    {
        uiPlayerNum = 0L;
        uiZoneID = 0L;
        uiAreaID = 0L;
        uiCampusID = 0L;
        iIfExpire = 0;
        iIfAuth = 0;
        this.iResult = iResult;
        this.uiUid = uiUid;
        this.iJoinInfo = iJoinInfo;
    }

    public RspHomePage(int iResult, long uiUid, int iJoinInfo, long uiPlayerNum)
    {
        uiZoneID = 0L;
        uiAreaID = 0L;
        uiCampusID = 0L;
        iIfExpire = 0;
        iIfAuth = 0;
        this.iResult = iResult;
        this.uiUid = uiUid;
        this.iJoinInfo = iJoinInfo;
        this.uiPlayerNum = uiPlayerNum;
    }

    public RspHomePage(int iResult, long uiUid, int iJoinInfo, long uiPlayerNum, long uiZoneID)
    {
        uiAreaID = 0L;
        uiCampusID = 0L;
        iIfExpire = 0;
        iIfAuth = 0;
        this.iResult = iResult;
        this.uiUid = uiUid;
        this.iJoinInfo = iJoinInfo;
        this.uiPlayerNum = uiPlayerNum;
        this.uiZoneID = uiZoneID;
    }

    public RspHomePage(int iResult, long uiUid, int iJoinInfo, long uiPlayerNum, long uiZoneID, long uiAreaID)
    {
        uiCampusID = 0L;
        iIfExpire = 0;
        iIfAuth = 0;
        this.iResult = iResult;
        this.uiUid = uiUid;
        this.iJoinInfo = iJoinInfo;
        this.uiPlayerNum = uiPlayerNum;
        this.uiZoneID = uiZoneID;
        this.uiAreaID = uiAreaID;
    }

    public RspHomePage(int iResult, long uiUid, int iJoinInfo, long uiPlayerNum, long uiZoneID, long uiAreaID, long uiCampusID)
    {
        iIfExpire = 0;
        iIfAuth = 0;
        this.iResult = iResult;
        this.uiUid = uiUid;
        this.iJoinInfo = iJoinInfo;
        this.uiPlayerNum = uiPlayerNum;
        this.uiZoneID = uiZoneID;
        this.uiAreaID = uiAreaID;
        this.uiCampusID = uiCampusID;
    }

    /**
     * Here iIfExpire is the last argument, so iIfAuth alone stays zero; the nine-argument form
     * below is the only constructor that sets it.
     */
    public RspHomePage(int iResult, long uiUid, int iJoinInfo, long uiPlayerNum, long uiZoneID, long uiAreaID, long uiCampusID, int iIfExpire)
    {
        iIfAuth = 0;
        this.iResult = iResult;
        this.uiUid = uiUid;
        this.iJoinInfo = iJoinInfo;
        this.uiPlayerNum = uiPlayerNum;
        this.uiZoneID = uiZoneID;
        this.uiAreaID = uiAreaID;
        this.uiCampusID = uiCampusID;
        this.iIfExpire = iIfExpire;
    }

    public RspHomePage(int iResult, long uiUid, int iJoinInfo, long uiPlayerNum, long uiZoneID, long uiAreaID, long uiCampusID, int iIfExpire, int iIfAuth)
    {
        this.iResult = iResult;
        this.uiUid = uiUid;
        this.iJoinInfo = iJoinInfo;
        this.uiPlayerNum = uiPlayerNum;
        this.uiZoneID = uiZoneID;
        this.uiAreaID = uiAreaID;
        this.uiCampusID = uiCampusID;
        this.iIfExpire = iIfExpire;
        this.iIfAuth = iIfAuth;
    }

    @Override
    public void readFrom(c_2 jceinputstream)
    {
        // The call for each field follows its Java type: int fields at indexes 0, 2, 7 and 8 use
        // e, long fields at 1 and 3 to 6 use f; turning a field from int to long needs the
        // matching change here and in writeTo.
        iResult = jceinputstream.e(iResult, 0, true);
        uiUid = jceinputstream.f(uiUid, 1, true);
        iJoinInfo = jceinputstream.e(iJoinInfo, 2, true);
        uiPlayerNum = jceinputstream.f(uiPlayerNum, 3, true);
        uiZoneID = jceinputstream.f(uiZoneID, 4, true);
        uiAreaID = jceinputstream.f(uiAreaID, 5, true);
        uiCampusID = jceinputstream.f(uiCampusID, 6, true);
        iIfExpire = jceinputstream.e(iIfExpire, 7, true);
        iIfAuth = jceinputstream.e(iIfAuth, 8, true);
    }

    @Override
    public void writeTo(d_2 jceoutputstream)
    {
        // Write order mirrors readFrom, with i for the ints and j for the longs; for example
        // iJoinInfo goes out at index 2, between uiUid at 1 and uiPlayerNum at 3.
        jceoutputstream.i(iResult, 0);
        jceoutputstream.j(uiUid, 1);
        jceoutputstream.i(iJoinInfo, 2);
        jceoutputstream.j(uiPlayerNum, 3);
        jceoutputstream.j(uiZoneID, 4);
        jceoutputstream.j(uiAreaID, 5);
        jceoutputstream.j(uiCampusID, 6);
        jceoutputstream.i(iIfExpire, 7);
        jceoutputstream.i(iIfAuth, 8);
    }

    /**
     * The declarations are grouped by type and name, not by index, so the indexes passed in
     * readFrom and writeTo are the only place the field order is fixed.
     */
    private static final long serialVersionUID = 0L;
    public int iIfAuth;
    public int iIfExpire;
    public int iJoinInfo;
    public int iResult;
    public long uiAreaID;
    public long uiCampusID;
    public long uiPlayerNum;
    public long uiUid;
    public long uiZoneID;
}
