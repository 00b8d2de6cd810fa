/*
 * Records whether a user forbids chorus on one chorus work, as a JCE struct with the user id at
 * tag 0, the work id at tag 1 and an int flag at tag 2.
 */
package selvoro;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class SetForbidChorusData extends JceStruct {
	private static final long serialVersionUID = 0L;

	//用户id
	public long uUid = 0L;

	//合唱作品id
	public String strUgcId = "";

	//是否禁合唱
	public int iForbidChorus = 0;

	public SetForbidChorusData() {

	}

	public SetForbidChorusData(long uUid) {
		this.uUid = uUid;
	}

	public SetForbidChorusData(long uUid, String strUgcId) {
		this.uUid = uUid;
		this.strUgcId = strUgcId;
	}

	public SetForbidChorusData(long uUid, String strUgcId, int iForbidChorus) {
		this.uUid = uUid;
		this.strUgcId = strUgcId;
		this.iForbidChorus = iForbidChorus;
	}

	@Override
	public void readFrom(JceInputStream _is) {
		this.uUid = _is.read(this.uUid, 0, false);
		this.strUgcId = _is.readString(1, false);
		this.iForbidChorus = _is.read(this.iForbidChorus, 2, false);
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		_os.write(this.uUid, 0);
		// Only the work id can be null and skipped, while the user id and the flag are always
		// written.
		if (null != this.strUgcId) {
			_os.write(this.strUgcId, 1);
		}
		_os.write(this.iForbidChorus, 2);
	}
}
