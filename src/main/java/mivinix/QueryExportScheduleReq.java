/*
 * Asks for the progress of the export named by strExportId. It is the only field, carried at tag 0
 * and left out of the stream when null.
 */
package mivinix;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class QueryExportScheduleReq extends JceStruct {
	public String strExportId = "";

	public QueryExportScheduleReq() {
	}

	public QueryExportScheduleReq(String strExportId) {
		this.strExportId = strExportId;
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		if (null != strExportId) {
			_os.write(strExportId, 0);
		}
	}

	@Override
	public void readFrom(JceInputStream _is) {
		this.strExportId = _is.readString(0, false);
	}
}
