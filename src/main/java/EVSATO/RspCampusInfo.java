/*
 * Describes a campus placement: iResult first, then a zone, an area and a campus, each as a long
 * id followed by its string name, at indexes 0 through 6. Eight constructors cover every leading
 * prefix of that sequence, from none to all seven values, defaulting the rest to zero or an empty
 * string. readFrom and writeTo visit the seven fields in the same index order, so each field keeps
 * one index on both sides.
 */
package EVSATO;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class RspCampusInfo
    extends JceStruct
{

    public RspCampusInfo()
    {
        iResult = 0;
        uiZoneID = 0L;
        strZoneName = "";
        uiAreaID = 0L;
        strAreaName = "";
        uiCampusID = 0L;
        strCampusName = "";
    }

    /**
     * Only iResult is taken here, so an instance built this way has every id at zero and every
     * name empty.
     */
    public RspCampusInfo(int iResult)
    {
        uiZoneID = 0L;
        strZoneName = "";
        uiAreaID = 0L;
        strAreaName = "";
        uiCampusID = 0L;
        strCampusName = "";
        this.iResult = iResult;
    }

    public RspCampusInfo(int iResult, long uiZoneID)
    {
        strZoneName = "";
        uiAreaID = 0L;
        strAreaName = "";
        uiCampusID = 0L;
        strCampusName = "";
        this.iResult = iResult;
        this.uiZoneID = uiZoneID;
    }

    public RspCampusInfo(int iResult, long uiZoneID, String strZoneName)
    {
        uiAreaID = 0L;
        strAreaName = "";
        uiCampusID = 0L;
        strCampusName = "";
        this.iResult = iResult;
        this.uiZoneID = uiZoneID;
        this.strZoneName = strZoneName;
    }

    /**
     * Parameters alternate between long ids and String names in the same order as the indexes, so
     * each argument lands at the next index; for example this four-argument form fills indexes 0
     * to 3 and leaves strAreaName, uiCampusID and strCampusName at their defaults.
     */
    public RspCampusInfo(int iResult, long uiZoneID, String strZoneName, long uiAreaID)
    {
        strAreaName = "";
        uiCampusID = 0L;
        strCampusName = "";
        this.iResult = iResult;
        this.uiZoneID = uiZoneID;
        this.strZoneName = strZoneName;
        this.uiAreaID = uiAreaID;
    }

    public RspCampusInfo(int iResult, long uiZoneID, String strZoneName, long uiAreaID, String strAreaName)
    {
        uiCampusID = 0L;
        strCampusName = "";
        this.iResult = iResult;
        this.uiZoneID = uiZoneID;
        this.strZoneName = strZoneName;
        this.uiAreaID = uiAreaID;
        this.strAreaName = strAreaName;
    }

    public RspCampusInfo(int iResult, long uiZoneID, String strZoneName, long uiAreaID, String strAreaName, long uiCampusID)
    {
        strCampusName = "";
        this.iResult = iResult;
        this.uiZoneID = uiZoneID;
        this.strZoneName = strZoneName;
        this.uiAreaID = uiAreaID;
        this.strAreaName = strAreaName;
        this.uiCampusID = uiCampusID;
    }

    public RspCampusInfo(int iResult, long uiZoneID, String strZoneName, long uiAreaID, String strAreaName, long uiCampusID, String strCampusName)
    {
        this.iResult = iResult;
        this.uiZoneID = uiZoneID;
        this.strZoneName = strZoneName;
        this.uiAreaID = uiAreaID;
        this.strAreaName = strAreaName;
        this.uiCampusID = uiCampusID;
        this.strCampusName = strCampusName;
    }

    @Override
    public void readFrom(c_2 jceinputstream)
    {
        // iResult is the only int and uses e, the ids use f with their current value, and the
        // names use y with just the index; after this method all seven fields come from the
        // stream.
        iResult = jceinputstream.e(iResult, 0, true);
        uiZoneID = jceinputstream.f(uiZoneID, 1, true);
        strZoneName = jceinputstream.y(2, true);
        uiAreaID = jceinputstream.f(uiAreaID, 3, true);
        strAreaName = jceinputstream.y(4, true);
        uiCampusID = jceinputstream.f(uiCampusID, 5, true);
        strCampusName = jceinputstream.y(6, true);
    }

    @Override
    public void writeTo(d_2 jceoutputstream)
    {
        jceoutputstream.i(iResult, 0);
        jceoutputstream.j(uiZoneID, 1);
        jceoutputstream.m(strZoneName, 2);
        jceoutputstream.j(uiAreaID, 3);
        jceoutputstream.m(strAreaName, 4);
        jceoutputstream.j(uiCampusID, 5);
        jceoutputstream.m(strCampusName, 6);
    }

    private static final long serialVersionUID = 0L;
    public int iResult;
    public long uiAreaID;
    public long uiCampusID;
    public long uiZoneID;
    public String strAreaName;
    public String strCampusName;
    public String strZoneName;
}
