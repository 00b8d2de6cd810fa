/*
 * The same paging request as the activity variant but without an activity id: page_num,
 * page_index, song_mid and last_score map to JCE tags 0 to 3. Constructors fill only the leading
 * fields, leaving later ones at their defaults.
 */
package dorrerix;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class JudgeRankReq extends JceStruct {
	private static final long serialVersionUID = 0L;
	public int page_num = 0;
	public int page_index = 0;
	public String song_mid = "";
	public float last_score = 0.0F;

	public JudgeRankReq() {
	}

	public JudgeRankReq(int page_num) {
		this.page_num = page_num;
	}

	public JudgeRankReq(int page_num, int page_index) {
		this.page_num = page_num;
		this.page_index = page_index;
	}

	public JudgeRankReq(int page_num, int page_index, String song_mid) {
		this.page_num = page_num;
		this.page_index = page_index;
		this.song_mid = song_mid;
	}

	public JudgeRankReq(int page_num, int page_index, String song_mid, float last_score) {
		this.page_num = page_num;
		this.page_index = page_index;
		this.song_mid = song_mid;
		this.last_score = last_score;
	}

	@Override
	public void readFrom(JceInputStream input) {
		this.page_num = input.read(this.page_num, 0, false);
		this.page_index = input.read(this.page_index, 1, false);
		// readString takes no default, unlike the numeric reads, so song_mid's initial value is
		// not passed as a fallback. writeTo skips this tag whenever song_mid is null.
		this.song_mid = input.readString(2, false);
		this.last_score = input.read(this.last_score, 3, false);
	}

	@Override
	public void writeTo(JceOutputStream output) {
		output.write(this.page_num, 0);
		output.write(this.page_index, 1);
		if(null != this.song_mid) {
			output.write(this.song_mid, 2);
		}

		output.write(this.last_score, 3);
	}
}
