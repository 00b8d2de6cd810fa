/*
 * Holds four fields that are read and written by tag: an error message at 0, a numeric finished
 * flag at 1, an export URL at 2 and a schedule string at 3. Tag 0 is a string here, so the single
 * number sits at tag 1.
 */
package pelsalin;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class AcrossInteractiveQueryExportScheduleRsp extends JceStruct
{
    public String strErrMsg = "";
    public long uIsFinished = 0L;
    public String strExportUrl = "";
    public String strSchedule = "";

    public AcrossInteractiveQueryExportScheduleRsp()
    {
    }

    public AcrossInteractiveQueryExportScheduleRsp(String strErrMsg, long uIsFinished, String strExportUrl, String strSchedule)
    {
        this.strErrMsg = strErrMsg;
        this.uIsFinished = uIsFinished;
        this.strExportUrl = strExportUrl;
        this.strSchedule = strSchedule;
    }

    @Override
    public void readFrom(c_2 in)
    {
        this.strErrMsg = in.y(0, false);
        // The numeric read passes the current value of uIsFinished along with tag 1, while the
        // three string reads pass only their tags.
        this.uIsFinished = in.f(this.uIsFinished, 1, false);
        this.strExportUrl = in.y(2, false);
        this.strSchedule = in.y(3, false);
    }

    @Override
    public void writeTo(d_2 out)
    {
        if (null != this.strErrMsg)
        {
            out.m(this.strErrMsg, 0);
        }

        // uIsFinished is written even when it is zero. Only the three strings are skipped when
        // null.
        out.j(this.uIsFinished, 1);

        if (null != this.strExportUrl)
        {
            out.m(this.strExportUrl, 2);
        }

        if (null != this.strSchedule)
        {
            out.m(this.strSchedule, 3);
        }
    }
}
