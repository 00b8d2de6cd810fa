/*
 * Response carrying two numeric result fields, an export URL, an export id and an error message
 * over JCE tags 0 to 4. iRes is a long and iRet an int, so each pairs with a different read and
 * write call.
 */
package dalvanix;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class AcrossInteractiveExportDataRsp extends JceStruct
{
	public long iRes = 0L;
	public String strExportUrl = "";
	public String strExportId = "";
	public int iRet = 0;
	public String strErrMsg = "";

    public AcrossInteractiveExportDataRsp()
    {
    }

    public AcrossInteractiveExportDataRsp(long iRes, String strExportUrl, String strExportId, int iRet, String strErrMsg)
    {
        this.iRes = iRes;
        this.strExportUrl = strExportUrl;
        this.strExportId = strExportId;
        this.iRet = iRet;
        this.strErrMsg = strErrMsg;
    }

	@Override
    public void readFrom(c_2 jceInputStream)
    {
        // iRes uses the long-valued read and iRet at tag 3 the int-valued one, matching their
        // declared types; changing either type means changing both methods together.
        this.iRes = jceInputStream.f(this.iRes, 0, false);
        this.strExportUrl = jceInputStream.y(1, false);
        this.strExportId = jceInputStream.y(2, false);
        this.iRet = jceInputStream.e(this.iRet, 3, false);
        this.strErrMsg = jceInputStream.y(4, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream)
    {
        // The three strings at tags 1, 2 and 4 are written only when non-null, while iRes and iRet
        // are always emitted.
        jceOutputStream.j(this.iRes, 0);
        if (this.strExportUrl != null) {
            jceOutputStream.m(this.strExportUrl, 1);
        }
        if (this.strExportId != null) {
            jceOutputStream.m(this.strExportId, 2);
        }
        jceOutputStream.i(this.iRet, 3);
        if (this.strErrMsg != null) {
            jceOutputStream.m(this.strErrMsg, 4);
        }
    }
}
