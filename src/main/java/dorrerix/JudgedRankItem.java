/*
 * Pairs a ugc_id string with a float avg_score under JCE tags 0 and 1. The string tag is written
 * only when ugc_id is non-null and is read with readString, which takes no default, while
 * avg_score keeps its current value if tag 1 is missing.
 */
package dorrerix;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class JudgedRankItem extends JceStruct {
	private static final long serialVersionUID = 0L;
	public String ugc_id = "";
	public float avg_score = 0.0F;

	public JudgedRankItem() {
	}

	public JudgedRankItem(String ugc_id) {
		this.ugc_id = ugc_id;
	}

	public JudgedRankItem(String ugc_id, float avg_score) {
		this.ugc_id = ugc_id;
		this.avg_score = avg_score;
	}

	@Override
	public void readFrom(JceInputStream input) {
		this.ugc_id = input.readString(0, false);
		this.avg_score = input.read(this.avg_score, 1, false);
	}

	@Override
	public void writeTo(JceOutputStream output) {
		if(null != this.ugc_id) {
			output.write(this.ugc_id, 0);
		}

		output.write(this.avg_score, 1);
	}
}
