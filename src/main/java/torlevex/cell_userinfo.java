/*
 * Pairs an s_user with an int actiontype, a jump_url string and a boolean hasFollow, at tags 0 to
 * 3. Only user and jump_url can be left out of writeTo's output, which happens when they are null;
 * actiontype and hasFollow are always written.
 */
package torlevex;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class cell_userinfo extends JceStruct {
	private static final long serialVersionUID = 0;
	public s_user user;
	public int actiontype;
	public String jump_url;
	public boolean hasFollow;

	public cell_userinfo() {
		this.user = null;

		this.actiontype = 0;

		this.jump_url = "";

		// Every constructor that does not take hasFollow sets it to true, unlike the other fields,
		// which default to 0, an empty string or null.
		this.hasFollow = true;
	}

	public cell_userinfo(s_user user) {
		this.actiontype = 0;

		this.jump_url = "";

		this.hasFollow = true;
		this.user = user;
	}

	public cell_userinfo(s_user user, int actiontype) {
		this.jump_url = "";

		this.hasFollow = true;
		this.user = user;
		this.actiontype = actiontype;
	}

	public cell_userinfo(s_user user, int actiontype, String jump_url) {
		this.hasFollow = true;
		this.user = user;
		this.actiontype = actiontype;
		this.jump_url = jump_url;
	}

	public cell_userinfo(s_user user, int actiontype, String jump_url,
			boolean hasFollow) {
		this.user = user;
		this.actiontype = actiontype;
		this.jump_url = jump_url;
		this.hasFollow = hasFollow;
	}

	@Override
	public void readFrom(JceInputStream inputStream) {
		// The nested s_user is read against the shared static cache_user, which holds one empty
		// s_user, and the result is cast back.
		this.user = ((s_user) inputStream
				.g(cache_user, 0, false));
		this.actiontype = inputStream.e(this.actiontype, 1,
				false);
		this.jump_url = inputStream.y(2, false);
		// The current hasFollow is handed to j as its first argument, and that value is true
		// unless a constructor set it otherwise.
		this.hasFollow = inputStream.j(this.hasFollow, 3,
				false);
	}

	@Override
	public void writeTo(JceOutputStream outputStream) {
		if (this.user != null) {
			outputStream.k(this.user, 0);
		}
		outputStream.i(this.actiontype, 1);
		if (this.jump_url != null) {
			outputStream.m(this.jump_url, 2);
		}
		outputStream.q(this.hasFollow, 3);
	}

	public static s_user cache_user;
	static {
		cache_user = new s_user();
	}
}
