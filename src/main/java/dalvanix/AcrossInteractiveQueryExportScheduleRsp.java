/*
 * Response carrying an error message, a finished flag held as a long, an export URL and a schedule
 * string, serialized on JCE tags 0 to 3 in declaration order.
 */
package dalvanix;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class AcrossInteractiveQueryExportScheduleRsp extends JceStruct
{
	public String strErrMsg = "";
	/**
	 * Held as a long rather than a boolean, so any numeric value the peer sends round-trips
	 * unchanged; 0 is the starting value.
	 */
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
    public void readFrom(c_2 jceInputStream)
    {
        this.strErrMsg = jceInputStream.y(0, false);
        this.uIsFinished = jceInputStream.f(this.uIsFinished, 1, false);
        this.strExportUrl = jceInputStream.y(2, false);
        this.strSchedule = jceInputStream.y(3, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream)
    {
        // uIsFinished at tag 1 is always written; the three strings at tags 0, 2 and 3 are each
        // dropped when null.
        if (this.strErrMsg != null) {
            jceOutputStream.m(this.strErrMsg, 0);
        }
        jceOutputStream.j(this.uIsFinished, 1);
        if (this.strExportUrl != null) {
            jceOutputStream.m(this.strExportUrl, 2);
        }
        if (this.strSchedule != null) {
            jceOutputStream.m(this.strSchedule, 3);
        }
    }
}
