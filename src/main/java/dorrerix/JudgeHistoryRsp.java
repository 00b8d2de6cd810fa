/*
 * Returns a user id, a result code and an optional list of UgcExtendInfo entries, encoded as JCE
 * tags 0 to 2. The list tag is written only when vec_history is non-null, and reading it relies on
 * the static single-element template list.
 */
package dorrerix;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public class JudgeHistoryRsp extends JceStruct {
	private static final long serialVersionUID = 0L;
	/**
	 * A static template filled with one UgcExtendInfo in the static block. The stream uses that
	 * element to learn what type to decode each list entry into.
	 */
	public static ArrayList<UgcExtendInfo> cache_vec_history = new ArrayList<>();
	public long uid = 0L;
	public int result = 0;
	public ArrayList<UgcExtendInfo> vec_history = null;

	public JudgeHistoryRsp() {
	}

	public JudgeHistoryRsp(long uid) {
		this.uid = uid;
	}

	public JudgeHistoryRsp(long uid, int result) {
		this.uid = uid;
		this.result = result;
	}

	public JudgeHistoryRsp(long uid, int result, ArrayList<UgcExtendInfo> vec_history) {
		this.uid = uid;
		this.result = result;
		this.vec_history = vec_history;
	}

	@Override
	public void readFrom(JceInputStream input) {
		this.uid = input.read(this.uid, 0, false);
		this.result = input.read(this.result, 1, false);
		this.vec_history = (ArrayList)input.read(cache_vec_history, 2, false);
	}

	@Override
	public void writeTo(JceOutputStream output) {
		output.write(this.uid, 0);
		output.write(this.result, 1);
		if(null != this.vec_history) {
			output.write(this.vec_history, 2);
		}

	}

	static {
		cache_vec_history.add(new UgcExtendInfo());
	}
}
