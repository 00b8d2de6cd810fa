/*
 * Holds the reply to an export request: a numeric result under tag 0, then an export URL and an
 * export id as strings under tags 1 and 2. readFrom and writeTo walk the tags in the same
 * ascending order, so a tag change in one must be made in the other.
 */
package pelsalin;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class AcrossInteractiveExportDataRsp extends JceStruct
{
    public long iRes = 0L;
    public String strExportUrl = "";
    public String strExportId = "";

    public AcrossInteractiveExportDataRsp()
    {
    }

    public AcrossInteractiveExportDataRsp(long iRes, String strExportUrl, String strExportId)
    {
        this.iRes = iRes;
        this.strExportUrl = strExportUrl;
        this.strExportId = strExportId;
    }

    @Override
    public void readFrom(c_2 in)
    {
        this.iRes = in.f(this.iRes, 0, false);
        this.strExportUrl = in.y(1, false);
        this.strExportId = in.y(2, false);
    }

    @Override
    public void writeTo(d_2 out)
    {
        out.j(this.iRes, 0);

        // Each string is written only when it is non-null, so a null URL or id leaves its tag out
        // of the output. iRes is written regardless.
        if (null != this.strExportUrl)
        {
            out.m(this.strExportUrl, 1);
        }

        if (null != this.strExportId)
        {
            out.m(this.strExportId, 2);
        }
    }
}
