/*
 * Reports export progress as four tags: an error message, uIsFinished held as a long, a result URL
 * and a schedule string at tags 0 to 3. Only uIsFinished is always written; each string is written
 * only when non-null. readFrom reads all four tags as optional, in ascending order.
 */
package mivinix;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class QueryExportScheduleRsp extends JceStruct {
	public String strErrMsg = "";
	public long uIsFinished = 0L;
	public String strExportUrl = "";
	public String strSchedule = "";

	public QueryExportScheduleRsp() {
	}

	public QueryExportScheduleRsp(String strErrMsg, long uIsFinished,
			String strExportUrl, String strSchedule) {
		this.strErrMsg = strErrMsg;
		this.uIsFinished = uIsFinished;
		this.strExportUrl = strExportUrl;
		this.strSchedule = strSchedule;
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		if (null != strErrMsg) {
			_os.write(strErrMsg, 0);
		}
		_os.write(uIsFinished, 1);
		if (null != strExportUrl) {
			_os.write(strExportUrl, 2);
		}
		if (null != strSchedule) {
			_os.write(strSchedule, 3);
		}
	}

	@Override
	public void readFrom(JceInputStream _is) {
		this.strErrMsg = _is.readString(0, false);
		this.uIsFinished = _is.read(uIsFinished, 1, false);
		this.strExportUrl = _is.readString(2, false);
		this.strSchedule = _is.readString(3, false);
	}
}
