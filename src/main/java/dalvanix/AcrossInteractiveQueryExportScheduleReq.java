/*
 * Single-field request holding an export id at JCE tag 0.
 */
package dalvanix;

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
    public void readFrom(c_2 jceInputStream)
    {
        this.strExportId = jceInputStream.y(0, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream)
    {
        // With a null strExportId nothing is written and the encoded struct is empty; a fresh
        // instance holds the empty string and still writes tag 0.
        if (this.strExportId != null) {
            jceOutputStream.m(this.strExportId, 0);
        }
    }
}
