/*
 * Pairs a user id with the id of a followed user and encodes both as JCE longs at tags 0 and 1,
 * with readFrom passing the current values as defaults for absent tags.
 */
package norlerix;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class UserSpecialFollowData extends JceStruct {

	private static final long serialVersionUID = 0L;
	public long uUid = 0;// 用户id
	public long uFollowUid = 0;// 关注人的id

	public UserSpecialFollowData() {
	}

	public UserSpecialFollowData(long uUid) {
		this.uUid = uUid;
	}

	public UserSpecialFollowData(long uUid, long uFollowUid) {
		this.uUid = uUid;
		this.uFollowUid = uFollowUid;
	}

	@Override
	public void readFrom(JceInputStream jceInputStream) {
		this.uUid = jceInputStream.readLong(this.uUid, 0, false);
		this.uFollowUid = jceInputStream.readLong(this.uFollowUid, 1, false);
	}

	@Override
	public void writeTo(JceOutputStream jceOutputStream) {
		// Both longs are written every time, zeros included.
		jceOutputStream.writeLong(this.uUid, 0);
		jceOutputStream.writeLong(this.uFollowUid, 1);
	}
}
