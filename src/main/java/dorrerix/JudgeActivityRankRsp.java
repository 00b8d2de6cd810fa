/*
 * Carries a page of activity rank entries plus a total, a result code, a judge count and a
 * need_judge flag, encoded as JCE tags 0 to 4. A static list holding one ActivityRankItem serves
 * as the decoding template for tag 2. writeTo emits that tag only when ranklist is non-null and
 * always writes the other four.
 */
package dorrerix;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public class JudgeActivityRankRsp extends JceStruct {
	private static final long serialVersionUID = 0L;
	/**
	 * Shared by every instance and filled once in the static block. readFrom passes it to the
	 * stream as a sample of the element type for tag 2, not as the list that receives decoded
	 * entries.
	 */
	public static ArrayList<ActivityRankItem> cache_ranklist = new ArrayList<>();
	public int total = 0;
	public int result = 0;
	public ArrayList<ActivityRankItem> ranklist = null;
	public int judge_count = 0;
	/**
	 * Starts true, and readFrom passes the current value as the default, so a fresh object keeps
	 * true when tag 4 is absent.
	 */
	public boolean need_judge = true;

	public JudgeActivityRankRsp() {
	}

	public JudgeActivityRankRsp(int total) {
		this.total = total;
	}

	public JudgeActivityRankRsp(int total, int result) {
		this.total = total;
		this.result = result;
	}

	public JudgeActivityRankRsp(int total, int result, ArrayList<ActivityRankItem> ranklist) {
		this.total = total;
		this.result = result;
		this.ranklist = ranklist;
	}

	public JudgeActivityRankRsp(int total, int result, ArrayList<ActivityRankItem> ranklist, int judge_count) {
		this.total = total;
		this.result = result;
		this.ranklist = ranklist;
		this.judge_count = judge_count;
	}

	public JudgeActivityRankRsp(int total, int result, ArrayList<ActivityRankItem> ranklist, int judge_count, boolean need_judge) {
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
		cache_ranklist.add(new ActivityRankItem());
	}
}
