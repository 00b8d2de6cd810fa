/*
 * Pairs an export type number with a request string as JCE tags 0 and 1.
 */
package mivinix;

public final class ExportDataReq extends com.qq.taf.jce.JceStruct {

	public long uExportType = 0L;

	public String strReqJson = "";

	public ExportDataReq() {

	}

	public ExportDataReq(long uExportType, String strReqJson) {
		this.uExportType = uExportType;
		this.strReqJson = strReqJson;
	}

	@Override
	public void readFrom(com.qq.taf.jce.JceInputStream _is) {
		// A missing tag 0 keeps the current uExportType.
		this.uExportType = _is.read(this.uExportType, 0, false);
		this.strReqJson = _is.readString(1, false);
	}

	@Override
	public void writeTo(com.qq.taf.jce.JceOutputStream _os) {
		// uExportType is always written; a null strReqJson is dropped from the stream.
		_os.write(this.uExportType, 0);
		if (null != this.strReqJson) {
			_os.write(this.strReqJson, 1);
		}
	}

}
