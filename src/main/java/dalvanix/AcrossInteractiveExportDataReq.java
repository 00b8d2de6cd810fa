/*
 * Request pairing an export type and a JSON request string with an operating user's id, serialized
 * as JCE tags 0 to 2 in the same order by readFrom and writeTo.
 */
package dalvanix;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class AcrossInteractiveExportDataReq extends JceStruct
{
	public long uExportType = 0L;
	public String strReqJson = "";
	public long lOperateUid = 0L;

    public AcrossInteractiveExportDataReq()
    {
    }

    public AcrossInteractiveExportDataReq(long uExportType, String strReqJson, long lOperateUid)
    {
        this.uExportType = uExportType;
        this.strReqJson = strReqJson;
        this.lOperateUid = lOperateUid;
    }

	@Override
    public void readFrom(c_2 jceInputStream)
    {
        this.uExportType = jceInputStream.f(this.uExportType, 0, false);
        this.strReqJson = jceInputStream.y(1, false);
        this.lOperateUid = jceInputStream.f(this.lOperateUid, 2, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream)
    {
        jceOutputStream.j(this.uExportType, 0);
        // Only strReqJson can be skipped, when it is null; the longs at tags 0 and 2 are always
        // written, so the output holds two or three fields.
        if (this.strReqJson != null) {
            jceOutputStream.m(this.strReqJson, 1);
        }
        jceOutputStream.j(this.lOperateUid, 2);
    }
}
