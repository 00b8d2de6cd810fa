/*
 * Notification with an id string, an inviter account and five longs, encoded as JCE tags 0 to 6.
 * readFrom decodes the account against the static cache_stInviter prototype, and writeTo omits the
 * id and inviter when null but always writes the five longs.
 */
package ralvora;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class MikeStopNotifyMsg extends JceStruct {
	public MikeStopNotifyMsg() {
		strMikeId = "";
		// stInviter starts null, so a message written without setting it carries no tag 1.
		stInviter = null;
		uReason = 0L;
		llCurTs = 0L;
		uPlayType = 0L;
		uMikeType = 0L;
		uGameType = 0L;
	}

	public MikeStopNotifyMsg(String strMikeId, MikeUserAccount stInviter, long uReason, long llCurTs, long uPlayType,
			long uMikeType, long uGameType) {
		this.strMikeId = strMikeId;
		this.stInviter = stInviter;
		this.uReason = uReason;
		this.llCurTs = llCurTs;
		this.uPlayType = uPlayType;
		this.uMikeType = uMikeType;
		this.uGameType = uGameType;
	}

	public String strMikeId;
	public MikeUserAccount stInviter;
	public long uReason;
	public long llCurTs;
	public long uPlayType;
	public long uMikeType;
	public long uGameType;

	@Override
	public void readFrom(JceInputStream _is) {
		this.strMikeId = _is.readString(0, false);
		// Tag 1 is read as a nested struct, using the prototype only for its type.
		this.stInviter = (MikeUserAccount) _is.read(cache_stInviter, 1, false);
		this.uReason = _is.read(this.uReason, 2, false);
		this.llCurTs = _is.read(this.llCurTs, 3, false);
		this.uPlayType = _is.read(this.uPlayType, 4, false);
		this.uMikeType = _is.read(this.uMikeType, 5, false);
		this.uGameType = _is.read(this.uGameType, 6, false);
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		if (null != this.strMikeId) {
			_os.write(this.strMikeId, 0);
		}
		if (null != this.stInviter) {
			_os.write(this.stInviter, 1);
		}
		// Primitive fields have no null check, so tags 2 through 6 are always present in the
		// output.
		_os.write(this.uReason, 2);
		_os.write(this.llCurTs, 3);
		_os.write(this.uPlayType, 4);
		_os.write(this.uMikeType, 5);
		_os.write(this.uGameType, 6);
	}

	public static MikeUserAccount cache_stInviter;
	static {
		cache_stInviter = new MikeUserAccount();
	}
}
