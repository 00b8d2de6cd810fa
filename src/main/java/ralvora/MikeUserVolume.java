/*
 * Pairs a MikeUserAccount at tag 0 with a long at tag 1 for JCE encoding, and decodes the account
 * against the static cache_stUser prototype.
 */
package ralvora;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class MikeUserVolume extends JceStruct {
	public MikeUserVolume() {
		stUser = null;
		uVolume = 0L;
	}

	public MikeUserVolume(MikeUserAccount stUser, long uVolume) {
		this.stUser = stUser;
		this.uVolume = uVolume;
	}

	public MikeUserAccount stUser;
	public long uVolume;

	@Override
	public void readFrom(JceInputStream _is) {
		this.stUser = (MikeUserAccount) _is.read(cache_stUser, 0, false);
		this.uVolume = _is.read(this.uVolume, 1, false);
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		// A null account drops tag 0 from the output, while the long at tag 1 is always written.
		if (null != this.stUser) {
			_os.write(this.stUser, 0);
		}
		_os.write(this.uVolume, 1);
	}

	public static MikeUserAccount cache_stUser;
	static {
		cache_stUser = new MikeUserAccount();
	}
}
