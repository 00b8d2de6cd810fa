/*
 * Describes one anchor aggregation record and encodes it in JCE binary under tags 0 to 10. Strings
 * are written only when non-null, while the numeric fields, from id and month through task id and
 * isPreExecute, are always written. So an encoded record always carries tags 1, 2 and 5 to 10.
 */
package caldavio;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 主播结果聚合信息
 */
public final class SettleResultAnchorGatherInfo extends JceStruct {

	/**
	 * 本次主播聚合的名称。
	 */
	public String strName = "";

	/**
	 * 聚合id
	 */
	public long lId = 0;

	/**
	 * 月份信息
	 */
	public int iMonth = 0;

	/**
	 * 本次主播聚合对应的平台
	 */
	public String strPlatform = "";

	/**
	 * 文件的下载地址
	 */
	public String strUrl = "";

	/**
	 * 生成状态
	 */
	public int iStatus = 0;

	/**
	 * 下载状态
	 */
	public int iDownloadStatus = 0;

	/**
	 * 本次聚合操作的创建时间
	 */
	public long lCreateTime = 0;

	/**
	 * 本次聚合行为的更新时间
	 */
	public long lUpdateTime = 0;

	/**
	 * 任务id
	 */
	public long lTaskId = 0;

	/**
	 * Encoded under tag 10 as a plain int; its default of 0 is what an unset record sends.
	 */
	public int isPreExecute = 0;

	public SettleResultAnchorGatherInfo() {
	}

	public SettleResultAnchorGatherInfo(String strName, long lId, int iMonth, String strPlatform, String strUrl, int iStatus, int iDownloadStatus, long lCreateTime, long lUpdateTime, long lTaskId, int isPreExecute) {
		this.strName = strName;
		this.lId = lId;
		this.iMonth = iMonth;
		this.strPlatform = strPlatform;
		this.strUrl = strUrl;
		this.iStatus = iStatus;
		this.iDownloadStatus = iDownloadStatus;
		this.lCreateTime = lCreateTime;
		this.lUpdateTime = lUpdateTime;
		this.lTaskId = lTaskId;
		this.isPreExecute = isPreExecute;
	}

	@Override
	public void readFrom(JceInputStream _is) {
		this.strName = _is.readString(0, false);
		// For numeric fields the current value is passed in as the fallback, so an absent tag
		// leaves the value already held, which is 0 on a fresh object.
		this.lId = _is.read(lId, 1, false);
		this.iMonth = _is.read(iMonth, 2, false);
		this.strPlatform = _is.readString(3, false);
		this.strUrl = _is.readString(4, false);
		this.iStatus = _is.read(iStatus, 5, false);
		this.iDownloadStatus = _is.read(iDownloadStatus, 6, false);
		this.lCreateTime = _is.read(lCreateTime, 7, false);
		this.lUpdateTime = _is.read(lUpdateTime, 8, false);
		this.lTaskId = _is.read(lTaskId, 9, false);
		this.isPreExecute = _is.read(isPreExecute, 10, false);
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		if (null != this.strName) {
			_os.write(this.strName, 0);
		}
		// Primitive fields cannot be null, so unlike the strings they need no guard and are
		// written unconditionally.
		_os.write(this.lId, 1);
		_os.write(this.iMonth, 2);
		if (null != this.strPlatform) {
			_os.write(this.strPlatform, 3);
		}
		if (null != this.strUrl) {
			_os.write(this.strUrl, 4);
		}
		_os.write(this.iStatus, 5);
		_os.write(this.iDownloadStatus, 6);
		_os.write(this.lCreateTime, 7);
		_os.write(this.lUpdateTime, 8);
		_os.write(this.lTaskId, 9);
		_os.write(this.isPreExecute, 10);
	}

	public static int cache_iDownloadStatus;

	public static int cache_iStatus;
}
