/*
 * Carries a list of UserInfo records and an int eRecTabType, read and written under tags 0 and 1.
 * The list is skipped on write when it is null, but eRecTabType is always written, so even a
 * default instance emits tag 1 with value 0.
 */
package torlevex;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

import nornetia.UserInfo;

public class cell_rec_users extends JceStruct {
	private static final long serialVersionUID = 0;
	public static ArrayList<UserInfo> cache_vctUsers;
	public static int cache_eRecTabType = 0;

	public ArrayList<UserInfo> vctUsers = null;

	public int eRecTabType = 0;

	public cell_rec_users() {
	}

	public cell_rec_users(ArrayList<UserInfo> vctUsers) {
		this.eRecTabType = 0;
		this.vctUsers = vctUsers;
	}

	public cell_rec_users(ArrayList<UserInfo> vctUsers, int eRecTabType) {
		this.vctUsers = vctUsers;
		this.eRecTabType = eRecTabType;
	}

	@Override
	public void readFrom(JceInputStream jceInputStream) {
		// On every read, the static cache_vctUsers, which holds one empty UserInfo, is passed as
		// the first argument to h, and all instances share that one list.
		this.vctUsers = ((ArrayList) jceInputStream.h(cache_vctUsers, 0, false));

		// The current eRecTabType is passed as the first argument, and after the default
		// constructor that value is 0.
		this.eRecTabType = jceInputStream.e(this.eRecTabType, 1, false);
	}

	@Override
	public void writeTo(JceOutputStream jceOutputStream) {
		if (this.vctUsers != null) {
			jceOutputStream.n(this.vctUsers, 0);
		}

		jceOutputStream.i(this.eRecTabType, 1);
	}

	static {
		cache_vctUsers = new ArrayList();
		UserInfo userInfo = new UserInfo();
		cache_vctUsers.add(userInfo);
	}
}
