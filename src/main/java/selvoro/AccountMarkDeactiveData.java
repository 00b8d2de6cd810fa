/*
 * Wraps a user ID under tag 0 and an idempotent ID string under tag 1 as a two-field JCE struct
 * for a deactivation marking request.
 */
package selvoro;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/**
 * 账号注销请求数据
 */
public class AccountMarkDeactiveData extends JceStruct {
	private static final long serialVersionUID = 0;

	public long uUid = 0L;
	public String uIdempotentID = "";

	public AccountMarkDeactiveData() {
	}
	
	public AccountMarkDeactiveData(long uUid) {
		this.uUid = uUid;
	}

	public AccountMarkDeactiveData(long uUid, String uIdempotentId) {
		this.uUid = uUid;
		this.uIdempotentID = uIdempotentId;
	}

	@Override
	public void readFrom(JceInputStream _is) {
		this.uUid = _is.read(this.uUid, 0, false);
		this.uIdempotentID = _is.readString(1, false);
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		_os.write(this.uUid, 0);
        // A null string leaves tag 1 out entirely; readFrom reads that tag as optional.
        if (null != this.uIdempotentID) {
            _os.write(this.uIdempotentID, 1);
        }
	}
}
