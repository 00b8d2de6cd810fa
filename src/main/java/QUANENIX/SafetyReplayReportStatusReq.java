/*
 * A JceStruct with ugcid (0), vid (1) and an int status (2). writeTo always writes status and
 * writes each string only when it is non-null. readFrom assigns all three in tag order.
 */
package QUANENIX;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class SafetyReplayReportStatusReq extends JceStruct
{
    public static int cache_status;
    private static final long serialVersionUID = 0L;
    public String ugcid = "";
    public String vid = "";
    /**
     * Defaults to 0. Only the three-argument constructor or readFrom changes it.
     */
    public int status = 0;

    public SafetyReplayReportStatusReq()
    {
    }

    public SafetyReplayReportStatusReq(String ugcid)
    {
        this.ugcid = ugcid;
    }

    public SafetyReplayReportStatusReq(String ugcid, String vid)
    {
        this.ugcid = ugcid;
        this.vid = vid;
    }

    public SafetyReplayReportStatusReq(String ugcid, String vid, int status)
    {
        this.ugcid = ugcid;
        this.vid = vid;
        this.status = status;
    }

    @Override
    public void readFrom(c_2 _os)
    {
        this.ugcid = _os.y(0, false);
        this.vid = _os.y(1, false);
        this.status = _os.e(this.status, 2, false);
    }

    @Override
    public void writeTo(d_2 _os)
    {
        // The two string writes are checked for null one by one, so one string can be left out
        // while the other is still written.
        if (null != this.ugcid)
            _os.m(this.ugcid, 0);
        if (null != this.vid)
            _os.m(this.vid, 1);
        _os.i(this.status, 2);
    }
}
