/*
 * Records an s_user and two int counts, gift_star_num and flower_num, under tags 0, 1 and 2. Both
 * counts are always written, while the user is skipped when it is null, which is how the default
 * constructor leaves it.
 */
package torlevex;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class gift_rank_info extends JceStruct {
	private static final long serialVersionUID = 0;
	public s_user user;
	public int gift_star_num;
	public int flower_num;

	public gift_rank_info() {
		this.user = null;

		this.gift_star_num = 0;

		this.flower_num = 0;
	}

	public gift_rank_info(s_user user) {
		this.gift_star_num = 0;

		this.flower_num = 0;
		this.user = user;
	}

	public gift_rank_info(s_user user, int gift_star_num) {
		this.flower_num = 0;
		this.user = user;
		this.gift_star_num = gift_star_num;
	}

	public gift_rank_info(s_user user, int gift_star_num, int flower_num) {
		this.user = user;
		this.gift_star_num = gift_star_num;
		this.flower_num = flower_num;
	}

	@Override
	public void readFrom(JceInputStream inputStream) {
		// The nested user is read against the static cache_user, one empty s_user built at class
		// load. cell_userinfo keeps its own separate cache_user of the same type.
		this.user = ((s_user) inputStream
				.g(cache_user, 0, false));
		this.gift_star_num = inputStream.e(this.gift_star_num,
				1, false);
		this.flower_num = inputStream.e(this.flower_num, 2, false);
	}

	@Override
	public void writeTo(JceOutputStream outputStream) {
		if (this.user != null) {
			outputStream.k(this.user, 0);
		}
		// Tags 1 and 2 are written even when they are 0, so readers always see both counts.
		outputStream.i(this.gift_star_num, 1);
		outputStream.i(this.flower_num, 2);
	}

	public static s_user cache_user;
	static {
		cache_user = new s_user();
	}
}
