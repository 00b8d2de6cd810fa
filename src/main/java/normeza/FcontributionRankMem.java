/*
 * Holds one member's row in a family contribution ranking as a JCE struct with seven fields at
 * tags 0 to 6. The tag layout differs from FamilyRankMem: here uid is tag 3, muid tag 4 and
 * contribution tag 5. Bytes written by one type therefore do not map field for field onto the
 * other.
 */
package normeza;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

// 家族贡献榜成员信息
public class FcontributionRankMem extends JceStruct {
	private static final long serialVersionUID = 0;

	public long rank = 0;  // 排名
	public String nick_name = "";  // 昵称
	public String head_img = "";  // 头像
	public long uid = 0;  // 用户的uid
	public String muid = "";  // 用户的Muid
	public long contribution = 0;  // 贡献值
	public String role_icon = "";  // 家族身份标识

	public FcontributionRankMem() {
	}

	/**
	 * The constructors fill fields in declaration order, and omitted fields keep 0 or the empty
	 * string.
	 */
	public FcontributionRankMem(long rank) {
		this.rank = rank;
	}

	public FcontributionRankMem(long rank, String nick_name) {
		this.rank = rank;
		this.nick_name = nick_name;
	}

	public FcontributionRankMem(long rank, String nick_name, String head_img) {
		this.rank = rank;
		this.nick_name = nick_name;
		this.head_img = head_img;
	}

	public FcontributionRankMem(long rank, String nick_name, String head_img, long uid) {
		this.rank = rank;
		this.nick_name = nick_name;
		this.head_img = head_img;
		this.uid = uid;
	}

	public FcontributionRankMem(long rank, String nick_name, String head_img, long uid, String muid) {
		this.rank = rank;
		this.nick_name = nick_name;
		this.head_img = head_img;
		this.uid = uid;
		this.muid = muid;
	}

	public FcontributionRankMem(long rank, String nick_name, String head_img, long uid, String muid, long contribution) {
		this.rank = rank;
		this.nick_name = nick_name;
		this.head_img = head_img;
		this.uid = uid;
		this.muid = muid;
		this.contribution = contribution;
	}

	public FcontributionRankMem(long rank, String nick_name, String head_img, long uid, String muid, long contribution, String role_icon) {
		this.rank = rank;
		this.nick_name = nick_name;
		this.head_img = head_img;
		this.uid = uid;
		this.muid = muid;
		this.contribution = contribution;
		this.role_icon = role_icon;
	}

	@Override
	public void readFrom(JceInputStream jceinputstream) {
		// Numeric reads pass the current value as the fallback for a missing tag, so a fresh
		// instance keeps 0. String reads pass no fallback.
		rank = jceinputstream.read(rank, 0, false);
		nick_name = jceinputstream.readString(1, false);
		head_img = jceinputstream.readString(2, false);
		uid = jceinputstream.read(uid, 3, false);
		muid = jceinputstream.readString(4, false);
		contribution = jceinputstream.read(contribution, 5, false);
		role_icon = jceinputstream.readString(6, false);
	}

	@Override
	public void writeTo(JceOutputStream jceoutputstream) {
		// Tags go out in ascending order with null strings omitted. For example, a null muid with
		// the other strings set puts tags 0, 1, 2, 3, 5 and 6 on the wire.
		jceoutputstream.write(rank, 0);
		if (nick_name != null) {
			jceoutputstream.write(nick_name, 1);
		}
		if (head_img != null) {
			jceoutputstream.write(head_img, 2);
		}
		jceoutputstream.write(uid, 3);
		if (muid != null) {
			jceoutputstream.write(muid, 4);
		}
		jceoutputstream.write(contribution, 5);
		if (role_icon != null) {
			jceoutputstream.write(role_icon, 6);
		}
	}
}
