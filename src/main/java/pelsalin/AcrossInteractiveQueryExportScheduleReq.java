/*
 * Wraps one string, the export id, under tag 0. writeTo writes nothing at all when that string is
 * null, so the encoded struct can be empty.
 */
package pelsalin;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class AcrossInteractiveQueryExportScheduleReq extends JceStruct
{
    public String strExportId = "";

    public AcrossInteractiveQueryExportScheduleReq()
    {
    }

    public AcrossInteractiveQueryExportScheduleReq(String strExportId)
    {
        this.strExportId = strExportId;
    }

    @Override
    public void readFrom(c_2 in)
    {
        this.strExportId = in.y(0, false);
    }

    @Override
    public void writeTo(d_2 out)
    {
        if (null != this.strExportId)
        {
            out.m(this.strExportId, 0);
        }
    }
}
