/*
 * Describes one rank entry: a user id, nickname, ugc_id, float score, head_uptime and an optional
 * Integer-to-String map, under JCE tags 0 to 5. The two strings and the map are written only when
 * non-null. Decoding the map at tag 5 uses the static cache_mapAuth, whose single entry tells the
 * stream which key and value types to build. JudgeRankRsp decodes its list of entries through a
 * template holding one RankItem.
 */
package dorrerix;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public class RankItem extends JceStruct {
	private static final long serialVersionUID = 0L;
	/**
	 * A template map shared by all instances. The static block puts one entry in it so that its
	 * key and value act as type samples when decoding mapAuth.
	 */
	public static Map<Integer, String> cache_mapAuth = new HashMap<>();
	public long uid = 0L;
	public String nickname = "";
	public String ugc_id = "";
	public float score = 0.0F;
	public long head_uptime = 0L;
	public Map<Integer, String> mapAuth = null;

	public RankItem() {
	}

	public RankItem(long uid) {
		this.uid = uid;
	}

	public RankItem(long uid, String nickname) {
		this.uid = uid;
		this.nickname = nickname;
	}

	public RankItem(long uid, String nickname, String ugc_id) {
		this.uid = uid;
		this.nickname = nickname;
		this.ugc_id = ugc_id;
	}

	public RankItem(long uid, String nickname, String ugc_id, float score) {
		this.uid = uid;
		this.nickname = nickname;
		this.ugc_id = ugc_id;
		this.score = score;
	}

	public RankItem(long uid, String nickname, String ugc_id, float score, long head_uptime) {
		this.uid = uid;
		this.nickname = nickname;
		this.ugc_id = ugc_id;
		this.score = score;
		this.head_uptime = head_uptime;
	}

	public RankItem(long uid, String nickname, String ugc_id, float score, long head_uptime, Map<Integer, String> mapAuth) {
		this.uid = uid;
		this.nickname = nickname;
		this.ugc_id = ugc_id;
		this.score = score;
		this.head_uptime = head_uptime;
		this.mapAuth = mapAuth;
	}

	@Override
	public void readFrom(JceInputStream input) {
		this.uid = input.read(this.uid, 0, false);
		this.nickname = input.readString(1, false);
		this.ugc_id = input.readString(2, false);
		this.score = input.read(this.score, 3, false);
		this.head_uptime = input.read(this.head_uptime, 4, false);
		this.mapAuth = (Map)input.read(cache_mapAuth, 5, false);
	}

	@Override
	public void writeTo(JceOutputStream output) {
		output.write(this.uid, 0);
		if(null != this.nickname) {
			output.write(this.nickname, 1);
		}

		if(null != this.ugc_id) {
			output.write(this.ugc_id, 2);
		}

		output.write(this.score, 3);
		output.write(this.head_uptime, 4);
		// A null map omits tag 5 altogether, so a reader sees the tag as absent rather than as an
		// empty map.
		if(null != this.mapAuth) {
			output.write(this.mapAuth, 5);
		}

	}

	static {
		cache_mapAuth.put(Integer.valueOf(0), "");
	}
}
