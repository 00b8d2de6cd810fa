/*
 * Carries a result code, an export URL and an export id as JCE tags 0, 1 and 2.
 */
package mivinix;

public final class ExportDataRsp extends com.qq.taf.jce.JceStruct {

	public long iRes = 0L;

	public String strExportUrl = "";

	public String strExportId = "";

	public ExportDataRsp() {

	}

	public ExportDataRsp(long iRes, String strExportUrl, String strExportId) {
		this.iRes = iRes;
		this.strExportUrl = strExportUrl;
		this.strExportId = strExportId;
	}

	@Override
	public void readFrom(com.qq.taf.jce.JceInputStream _is) {
		// Passing iRes supplies the value kept when tag 0 is missing.
		this.iRes = _is.read(this.iRes, 0, false);
		this.strExportUrl = _is.readString(1, false);
		this.strExportId = _is.readString(2, false);
	}

	@Override
	public void writeTo(com.qq.taf.jce.JceOutputStream _os) {
		// iRes goes out unconditionally; the two strings only when non-null.
		_os.write(this.iRes, 0);
		if (null != this.strExportUrl) {
			_os.write(this.strExportUrl, 1);
		}
		if (null != this.strExportId) {
			_os.write(this.strExportId, 2);
		}
	}

}
