/*
 * Holds two long counters and a list of strings as fields 0 to 2, and readFrom and writeTo use the
 * same number for each field.
 */
package melnera;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public final class PKCommentRankRecord extends JceStruct {
	public long uAddScore = 0L;
	public long uCommentCnt = 0L;
	public ArrayList<String> vctUniqId = null;
	/**
	 * Shared by all instances and filled once in the static block with a single String; readFrom
	 * passes it as the first argument of the read for field 2.
	 */
	public static ArrayList<String> cache_vctUniqId;

	public PKCommentRankRecord() {
	}

	public PKCommentRankRecord(long uAddScore, long uCommentCnt, ArrayList<String> vctUniqId) {
		this.uAddScore = uAddScore;
		this.uCommentCnt = uCommentCnt;
		this.vctUniqId = vctUniqId;
	}

	@Override
	public void readFrom(c_2 inputStream) {
		this.uAddScore = inputStream.f(this.uAddScore, 0, false);
		this.uCommentCnt = inputStream.f(this.uCommentCnt, 1, false);
		this.vctUniqId = (ArrayList) inputStream.h(cache_vctUniqId, 2, false);
	}

	@Override
	public void writeTo(d_2 outputStream) {
		outputStream.j(this.uAddScore, 0);
		outputStream.j(this.uCommentCnt, 1);
		if (this.vctUniqId != null) {
			outputStream.n(this.vctUniqId, 2);
		}

	}

	static {
		cache_vctUniqId = new ArrayList();
		cache_vctUniqId.add("");
	}
}
