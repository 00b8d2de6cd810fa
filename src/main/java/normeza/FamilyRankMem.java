/*
 * Encodes one member's entry on a family ranking board as a JCE struct with six fields, rank
 * through muid, at tags 0 to 5. Numeric fields are always written and strings only when non-null.
 * readFrom must use the same tag for each field as writeTo does.
 */
package normeza;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

// 家族成员在榜单内的信息
public class FamilyRankMem extends JceStruct {
	private static final long serialVersionUID = 0;

	public long rank = 0;  // 排名
	public String nick_name = "";  // 家族成员的昵称
	public String head_img = "";  // 家族成员的头像url
	public long value = 0;  // 家族成员的贡献值
	public long uid = 0;  // 家族成员的uid
	public String muid = "";  // 家族成员的muid

	public FamilyRankMem() {
	}

	/**
	 * Each longer constructor sets one more field in declaration order. Fields that are not passed
	 * keep their defaults of 0 or the empty string.
	 */
	public FamilyRankMem(long rank) {
		this.rank = rank;
	}

	public FamilyRankMem(long rank, String nick_name) {
		this.rank = rank;
		this.nick_name = nick_name;
	}

	public FamilyRankMem(long rank, String nick_name, String head_img) {
		this.rank = rank;
		this.nick_name = nick_name;
		this.head_img = head_img;
	}

	public FamilyRankMem(long rank, String nick_name, String head_img, long value) {
		this.rank = rank;
		this.nick_name = nick_name;
		this.head_img = head_img;
		this.value = value;
	}

	public FamilyRankMem(long rank, String nick_name, String head_img, long value, long uid) {
		this.rank = rank;
		this.nick_name = nick_name;
		this.head_img = head_img;
		this.value = value;
		this.uid = uid;
	}

	public FamilyRankMem(long rank, String nick_name, String head_img, long value, long uid, String muid) {
		this.rank = rank;
		this.nick_name = nick_name;
		this.head_img = head_img;
		this.value = value;
		this.uid = uid;
		this.muid = muid;
	}

	@Override
	public void readFrom(JceInputStream jceinputstream) {
		rank = jceinputstream.read(rank, 0, false);
		// Unlike the numeric reads, readString is given no default, so the field's current value
		// is not passed in as a fallback.
		nick_name = jceinputstream.readString(1, false);
		head_img = jceinputstream.readString(2, false);
		value = jceinputstream.read(value, 3, false);
		uid = jceinputstream.read(uid, 4, false);
		muid = jceinputstream.readString(5, false);
	}

	@Override
	public void writeTo(JceOutputStream jceoutputstream) {
		// rank, value and uid are written unconditionally, so a decoder always sees tags 0, 3 and
		// 4 from this writer.
		jceoutputstream.write(rank, 0);
		if (nick_name != null) {
			jceoutputstream.write(nick_name, 1);
		}
		if (head_img != null) {
			jceoutputstream.write(head_img, 2);
		}
		jceoutputstream.write(value, 3);
		jceoutputstream.write(uid, 4);
		if (muid != null) {
			jceoutputstream.write(muid, 5);
		}
	}
}
