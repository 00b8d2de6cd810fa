/*
 * Carries an export request with two fields: a numeric export type under tag 0 and a request
 * string under tag 1. readFrom and writeTo use the same tag numbers.
 */
package pelsalin;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class AcrossInteractiveExportDataReq extends JceStruct
{
    public long uExportType = 0L;
    public String strReqJson = "";

    public AcrossInteractiveExportDataReq()
    {
    }

    public AcrossInteractiveExportDataReq(long uExportType, String strReqJson)
    {
        this.uExportType = uExportType;
        this.strReqJson = strReqJson;
    }

    @Override
    public void readFrom(c_2 in)
    {
        this.uExportType = in.f(this.uExportType, 0, false);
        this.strReqJson = in.y(1, false);
    }

    @Override
    public void writeTo(d_2 out)
    {
        out.j(this.uExportType, 0);

        // Tag 1 is skipped only when strReqJson has been set to null. Tag 0 is written on every
        // call, even at zero.
        if (null != this.strReqJson)
        {
            out.m(this.strReqJson, 1);
        }
    }
}
