/*
 * Describes one mapping record as tags 0 through 8: id, stage, source and destination app ids and
 * user ids, a date string, the operating user and an error message. writeTo always emits the int
 * and long fields. It emits each of the five strings only when non-null, so a null string drops
 * its tag from the stream. readFrom reads the tags back in the same ascending order, none of them
 * required.
 */
package mivinix;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class MappingRecordItem extends JceStruct {
	public int iId = 0;
	public int iStage = 0;
	public long uSourcePlatApp = 0L;
	public String strUid = "";
	public long uDstPlatApp = 0L;
	public String strDstUid = "";
	public String strDate = "";
	public String strOptUser = "";
	public String strErrMsg = "";

	public MappingRecordItem() {
	}

	public MappingRecordItem(int iId, int iStage, long uSourcePlatApp,
			String strUid, long uDstPlatApp, String strDstUid, String strDate,
			String strOptUser, String strErrMsg) {
		this.iId = iId;
		this.iStage = iStage;
		this.uSourcePlatApp = uSourcePlatApp;
		this.strUid = strUid;
		this.uDstPlatApp = uDstPlatApp;
		this.strDstUid = strDstUid;
		this.strDate = strDate;
		this.strOptUser = strOptUser;
		this.strErrMsg = strErrMsg;
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		_os.write(iId, 0);
		_os.write(iStage, 1);
		_os.write(uSourcePlatApp, 2);
		if (null != strUid) {
			_os.write(strUid, 3);
		}
		_os.write(uDstPlatApp, 4);
		if (null != strDstUid) {
			_os.write(strDstUid, 5);
		}
		if (null != strDate) {
			_os.write(strDate, 6);
		}
		if (null != strOptUser) {
			_os.write(strOptUser, 7);
		}
		if (null != strErrMsg) {
			_os.write(strErrMsg, 8);
		}
	}

	/**
	 * A missing int or long tag keeps the value the field held before the call, because that value
	 * is passed in as the fallback.
	 */
	@Override
	public void readFrom(JceInputStream _is) {
		this.iId = _is.read(iId, 0, false);
		this.iStage = _is.read(iStage, 1, false);
		this.uSourcePlatApp = _is.read(uSourcePlatApp, 2, false);
		this.strUid = _is.readString(3, false);
		this.uDstPlatApp = _is.read(uDstPlatApp, 4, false);
		this.strDstUid = _is.readString(5, false);
		this.strDate = _is.readString(6, false);
		this.strOptUser = _is.readString(7, false);
		this.strErrMsg = _is.readString(8, false);
	}
}
