/*
 * Records a user switching strUgcId to public and the time of the switch, as a JCE struct with
 * strUgcId at tag 0, the user at tag 1 and the time at tag 2.
 */
package selvoro;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class SetUgcPublicData extends JceStruct {
	private static final long serialVersionUID = 0L;

	public String strUgcId = "";

	//用户id
	public long uUid = 0L;

	//转公开时间
	public long uTimeStamp = 0L;

	public SetUgcPublicData() {

	}

	public SetUgcPublicData(String strUgcId) {
		this.strUgcId = strUgcId;
	}

	public SetUgcPublicData(String strUgcId, long uUid) {
		this.strUgcId = strUgcId;
		this.uUid = uUid;
	}

	public SetUgcPublicData(String strUgcId, long uUid, long uTimeStamp) {
		this.strUgcId = strUgcId;
		this.uUid = uUid;
		this.uTimeStamp = uTimeStamp;
	}

	@Override
	public void readFrom(JceInputStream _is) {
		this.strUgcId = _is.readString(0, false);
		this.uUid = _is.read(this.uUid, 1, false);
		this.uTimeStamp = _is.read(this.uTimeStamp, 2, false);
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		// strUgcId is written only when non-null, so tag 0 may be absent, while both numbers are
		// always written.
		if (null != this.strUgcId) {
			_os.write(this.strUgcId, 0);
		}
		_os.write(this.uUid, 1);
		_os.write(this.uTimeStamp, 2);
	}
}
