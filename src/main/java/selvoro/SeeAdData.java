/*
 * Records which user watched which ad as a two-field JCE struct: the user id at tag 0 and the ad
 * id string at tag 1.
 */
package selvoro;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class SeeAdData extends JceStruct {
	private static final long serialVersionUID = 0L;

	//看广告用户
	public long uUid = 0L;

	//广告id
	public String strAdAppId = "";

	public SeeAdData() {

	}

	public SeeAdData(long uUid) {
		this.uUid = uUid;
	}

	public SeeAdData(long uUid, String strAdAppId) {
		this.uUid = uUid;
		this.strAdAppId = strAdAppId;
	}

	@Override
	public void readFrom(JceInputStream _is) {
		this.uUid = _is.read(this.uUid, 0, false);
		this.strAdAppId = _is.readString(1, false);
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		_os.write(this.uUid, 0);
		// A null ad id is left out of the stream, so tag 1 is absent.
		if (null != this.strAdAppId) {
			_os.write(this.strAdAppId, 1);
		}
	}
}
