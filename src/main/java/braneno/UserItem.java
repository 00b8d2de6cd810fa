/*
 * Holds three values and encodes them as JCE tags 0 to 2. readFrom reads the same tags, each
 * optional, using the current numeric values as fallbacks.
 */
package braneno;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class UserItem extends JceStruct {
	private static final long serialVersionUID = 0L;
	public long uUid;
	public long uAvatarUpdateTime;
	public String strDefaultAvatarUrl;

	public UserItem() {
		this.uUid = 0L;

		this.uAvatarUpdateTime = 0L;

		this.strDefaultAvatarUrl = "";
	}

	public UserItem(long uUid) {
		this.uAvatarUpdateTime = 0L;

		this.strDefaultAvatarUrl = "";
		this.uUid = uUid;
	}

	public UserItem(long uUid, long uAvatarUpdateTime) {
		this.strDefaultAvatarUrl = "";
		this.uUid = uUid;
		this.uAvatarUpdateTime = uAvatarUpdateTime;
	}

	public UserItem(long uUid, long uAvatarUpdateTime, String strDefaultAvatarUrl) {
		this.uUid = uUid;
		this.uAvatarUpdateTime = uAvatarUpdateTime;
		this.strDefaultAvatarUrl = strDefaultAvatarUrl;
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		_os.write(this.uUid, 0);
		_os.write(this.uAvatarUpdateTime, 1);
		// Only the string can be null, and it is then left out, so a reader sees tag 2 as absent.
		if (null != this.strDefaultAvatarUrl) {
			_os.write(this.strDefaultAvatarUrl, 2);
		}
	}

	@Override
	public void readFrom(JceInputStream _is) {
		this.uUid = _is.read(this.uUid, 0, false);
		this.uAvatarUpdateTime = _is.read(this.uAvatarUpdateTime, 1, false);
		this.strDefaultAvatarUrl = _is.readString(2, false);
	}
}
