/*
 * Holds the fields of a paging request for an activity rank list and converts them to and from JCE
 * tagged encoding. Constructors fill a leading run of the five fields and leave the rest at their
 * defaults. readFrom and writeTo must use the same tag numbers, 0 through 4 in field order, or a
 * peer decoding the bytes will place values in the wrong fields.
 */
package dorrerix;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class JudgeActivityRankReq extends JceStruct {
	private static final long serialVersionUID = 0L;
	public int page_num = 0;
	public int page_index = 0;
	public String song_mid = "";
	public float last_score = 0.0F;
	public int activityid = 0;

	public JudgeActivityRankReq() {
	}

	public JudgeActivityRankReq(int page_num) {
		this.page_num = page_num;
	}

	public JudgeActivityRankReq(int page_num, int page_index) {
		this.page_num = page_num;
		this.page_index = page_index;
	}

	public JudgeActivityRankReq(int page_num, int page_index, String song_mid) {
		this.page_num = page_num;
		this.page_index = page_index;
		this.song_mid = song_mid;
	}

	public JudgeActivityRankReq(int page_num, int page_index, String song_mid, float last_score) {
		this.page_num = page_num;
		this.page_index = page_index;
		this.song_mid = song_mid;
		this.last_score = last_score;
	}

	public JudgeActivityRankReq(int page_num, int page_index, String song_mid, float last_score, int activityid) {
		this.page_num = page_num;
		this.page_index = page_index;
		this.song_mid = song_mid;
		this.last_score = last_score;
		this.activityid = activityid;
	}

	/**
	 * Every read here is optional. When a tag is missing, the current field value passed as the
	 * default is kept, so an empty stream leaves a new object at its initial values.
	 */
	@Override
	public void readFrom(JceInputStream input) {
		this.page_num = input.read(this.page_num, 0, false);
		this.page_index = input.read(this.page_index, 1, false);
		this.song_mid = input.readString(2, false);
		this.last_score = input.read(this.last_score, 3, false);
		this.activityid = input.read(this.activityid, 4, false);
	}

	@Override
	public void writeTo(JceOutputStream output) {
		output.write(this.page_num, 0);
		output.write(this.page_index, 1);
		if(null != this.song_mid) {
			output.write(this.song_mid, 2);
		}

		output.write(this.last_score, 3);
		output.write(this.activityid, 4);
	}
}
