/*
 * Carries one score submission: a user id, ugc_id, song_mid, an int judge_score, a jumpfrom code
 * and listen_seconds, under JCE tags 0 to 5. The two string fields are written only when non-null,
 * and the four numeric fields are always written. Each constructor sets a leading run of fields,
 * so ScoreReq(uid, ugcId, mid), for example, leaves judge_score, jumpfrom and listen_seconds at 0.
 */
package dorrerix;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class ScoreReq extends JceStruct {
	private static final long serialVersionUID = 0L;
	public long uid = 0L;
	public String ugc_id = "";
	public String song_mid = "";
	public int judge_score = 0;
	public int jumpfrom = 0;
	public int listen_seconds = 0;

	public ScoreReq() {
	}

	public ScoreReq(long uid) {
		this.uid = uid;
	}

	public ScoreReq(long uid, String ugc_id) {
		this.uid = uid;
		this.ugc_id = ugc_id;
	}

	public ScoreReq(long uid, String ugc_id, String song_mid) {
		this.uid = uid;
		this.ugc_id = ugc_id;
		this.song_mid = song_mid;
	}

	public ScoreReq(long uid, String ugc_id, String song_mid, int judge_score) {
		this.uid = uid;
		this.ugc_id = ugc_id;
		this.song_mid = song_mid;
		this.judge_score = judge_score;
	}

	public ScoreReq(long uid, String ugc_id, String song_mid, int judge_score, int jumpfrom) {
		this.uid = uid;
		this.ugc_id = ugc_id;
		this.song_mid = song_mid;
		this.judge_score = judge_score;
		this.jumpfrom = jumpfrom;
	}

	public ScoreReq(long uid, String ugc_id, String song_mid, int judge_score, int jumpfrom, int listen_seconds) {
		this.uid = uid;
		this.ugc_id = ugc_id;
		this.song_mid = song_mid;
		this.judge_score = judge_score;
		this.jumpfrom = jumpfrom;
		this.listen_seconds = listen_seconds;
	}

	/**
	 * The tag order here must match writeTo. Swapping tags 4 and 5 on one side, for example, would
	 * make a peer read listen_seconds as jumpfrom.
	 */
	@Override
	public void readFrom(JceInputStream input) {
		this.uid = input.read(this.uid, 0, false);
		this.ugc_id = input.readString(1, false);
		this.song_mid = input.readString(2, false);
		this.judge_score = input.read(this.judge_score, 3, false);
		this.jumpfrom = input.read(this.jumpfrom, 4, false);
		this.listen_seconds = input.read(this.listen_seconds, 5, false);
	}

	@Override
	public void writeTo(JceOutputStream output) {
		output.write(this.uid, 0);
		if(null != this.ugc_id) {
			output.write(this.ugc_id, 1);
		}

		if(null != this.song_mid) {
			output.write(this.song_mid, 2);
		}

		output.write(this.judge_score, 3);
		output.write(this.jumpfrom, 4);
		output.write(this.listen_seconds, 5);
	}
}
