/*
 * Carries one page of RankItem entries together with a total, a result code, a judge count and a
 * need_judge flag under JCE tags 0 to 4. Decoding tag 2 uses the static cache_ranklist as its
 * element template. Encoding skips tag 2 when ranklist is null but always writes the other four.
 */
package dorrerix;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public class JudgeRankRsp extends JceStruct {
	private static final long serialVersionUID = 0L;
	public static ArrayList<RankItem> cache_ranklist = new ArrayList<>();
	public int total = 0;
	public int result = 0;
	public ArrayList<RankItem> ranklist = null;
	public int judge_count = 0;
	public boolean need_judge = true;

	public JudgeRankRsp() {
	}

	public JudgeRankRsp(int total) {
		this.total = total;
	}

	public JudgeRankRsp(int total, int result) {
		this.total = total;
		this.result = result;
	}

	public JudgeRankRsp(int total, int result, ArrayList<RankItem> ranklist) {
		this.total = total;
		this.result = result;
		this.ranklist = ranklist;
	}

	public JudgeRankRsp(int total, int result, ArrayList<RankItem> ranklist, int judge_count) {
		this.total = total;
		this.result = result;
		this.ranklist = ranklist;
		this.judge_count = judge_count;
	}

	public JudgeRankRsp(int total, int result, ArrayList<RankItem> ranklist, int judge_count, boolean need_judge) {
		this.total = total;
		this.result = result;
		this.ranklist = ranklist;
		this.judge_count = judge_count;
		this.need_judge = need_judge;
	}

	@Override
	public void readFrom(JceInputStream input) {
		this.total = input.read(this.total, 0, false);
		this.result = input.read(this.result, 1, false);
		// The raw ArrayList cast is unchecked. The element type comes from the RankItem placed in
		// cache_ranklist by the class initializer, which runs before any instance exists.
		this.ranklist = (ArrayList)input.read(cache_ranklist, 2, false);
		this.judge_count = input.read(this.judge_count, 3, false);
		this.need_judge = input.read(this.need_judge, 4, false);
	}

	@Override
	public void writeTo(JceOutputStream output) {
		output.write(this.total, 0);
		output.write(this.result, 1);
		if(null != this.ranklist) {
			output.write(this.ranklist, 2);
		}

		output.write(this.judge_count, 3);
		output.write(this.need_judge, 4);
	}

	static {
		cache_ranklist.add(new RankItem());
	}
}
