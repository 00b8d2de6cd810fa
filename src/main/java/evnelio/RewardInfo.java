/*
 * Encodes one int, two strings and a long as JCE tagged fields 0 to 3, with writeTo and readFrom
 * using the same tag for each field. A null string is left out of the output rather than written,
 * so a reader finds that tag missing. The numeric reads pass the current values as defaults.
 */
package evnelio;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class RewardInfo extends JceStruct
{
	private static final long serialVersionUID = 0;
	public int eRewardType = 0;
	public String strRewardIcon = "";
	public String strRewardName = "";
	public long uRewardNum = 0L;
	public RewardInfo() {
	}
	public RewardInfo(int eRewardType) {
		this.eRewardType = eRewardType;
	}
	public RewardInfo(int eRewardType, String strRewardIcon) {
		this.eRewardType = eRewardType;
		this.strRewardIcon = strRewardIcon;
	}
	public RewardInfo(int eRewardType, String strRewardIcon, String strRewardName) {
		this.eRewardType = eRewardType;
		this.strRewardIcon = strRewardIcon;
		this.strRewardName = strRewardName;
	}
	public RewardInfo(int eRewardType, String strRewardIcon, String strRewardName, long uRewardNum) {
		this.eRewardType = eRewardType;
		this.strRewardIcon = strRewardIcon;
		this.strRewardName = strRewardName;
		this.uRewardNum = uRewardNum;
	}
	@Override
	public void readFrom(JceInputStream _is) {
		eRewardType = _is.read(eRewardType, 0, false);
		// Unlike the numeric reads, readString takes no default, so a missing tag does not fall
		// back to the value the field already held.
		strRewardIcon = _is.readString(1, false);
		strRewardName = _is.readString(2, false);
		uRewardNum = _is.read(uRewardNum, 3, false);
	}
	@Override
	public void writeTo(JceOutputStream _os) {
		_os.write(eRewardType, 0);
		if (null != strRewardIcon) {
			_os.write(strRewardIcon, 1);
		}
		if (null != strRewardName) {
			_os.write(strRewardName, 2);
		}
		_os.write(uRewardNum, 3);
	}
	public static int cache_eRewardType;
}
