/*
 * Describes an entry with an id string, a list of MikeUserAccount items and two longs, encoded as
 * tags 0 to 3. readFrom decodes the list against the static cache_vctMikeUser prototype, and
 * writeTo skips the id and the list when they are null.
 */
package ralvora;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class MikeOnlineItem extends JceStruct {
	public MikeOnlineItem() {
		strMikeId = "";
		vctMikeUser = null;
		uPlayType = 0L;
		uGameType = 0L;
	}

	public MikeOnlineItem(String strMikeId, ArrayList<MikeUserAccount> vctMikeUser, long uPlayType, long uGameType) {
		this.strMikeId = strMikeId;
		this.vctMikeUser = vctMikeUser;
		this.uPlayType = uPlayType;
		this.uGameType = uGameType;
	}

	public String strMikeId;
	public ArrayList<MikeUserAccount> vctMikeUser;
	public long uPlayType;
	public long uGameType;

	@Override
	public void readFrom(JceInputStream _is) {
		this.strMikeId = _is.readString(0, false);
		// The static prototype is passed rather than the current field, so the field takes the
		// decoded list; the unchecked cast relies on the prototype's element type.
		this.vctMikeUser = (ArrayList<MikeUserAccount>) _is.read(cache_vctMikeUser, 1, false);
		this.uPlayType = _is.read(this.uPlayType, 2, false);
		this.uGameType = _is.read(this.uGameType, 3, false);
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		if (null != this.strMikeId) {
			_os.write(this.strMikeId, 0);
		}
		if (null != this.vctMikeUser) {
			_os.write(this.vctMikeUser, 1);
		}
		_os.write(this.uPlayType, 2);
		_os.write(this.uGameType, 3);
	}

	public static ArrayList<MikeUserAccount> cache_vctMikeUser;
	static {
		// The placeholder account gives the list one element, from which the decoder learns the
		// item type; an empty list would carry no type at runtime.
		cache_vctMikeUser = new ArrayList<MikeUserAccount>();
		MikeUserAccount tmp1 = new MikeUserAccount(); // 临时变量
		cache_vctMikeUser.add(tmp1);
	}
}
