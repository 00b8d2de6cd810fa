/*
 * Holds a profile as a four-tag JCE struct: nickname, avatar, encrypted uid and treasure level.
 * The three strings are written only when non-null, while treasure_level at tag 3 is always
 * written.
 */
package valrono;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class ProfileData extends JceStruct {

	public String nickname;
	public String avatar;
	public String encrypt_uid;
	public long treasure_level;

	public ProfileData() {
		nickname = "";
		avatar = "";
		encrypt_uid = "";
		treasure_level = 0l;
	}

	public ProfileData(String nickname, String avatar, String encrypt_uid, long treasure_level) {
		this.nickname = nickname;
		this.avatar = avatar;
		this.encrypt_uid = encrypt_uid;
		this.treasure_level = treasure_level;
	}

	@Override
	public void readFrom(JceInputStream _is) {
		nickname = _is.readString(0, false);
		avatar = _is.readString(1, false);
		encrypt_uid = _is.readString(2, false);
		// Reading with the current value as the default keeps treasure_level unchanged when tag 3
		// is missing, for example 0 on a freshly built object.
		treasure_level = _is.read(treasure_level, 3, false);
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		if (null != nickname) {
			_os.write(nickname, 0);
		}
		if (null != avatar) {
			_os.write(avatar, 1);
		}
		if (null != encrypt_uid) {
			_os.write(encrypt_uid, 2);
		}
		_os.write(treasure_level, 3);
	}

}
