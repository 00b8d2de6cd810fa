/*
 * Holds a modification timestamp and a list of ChattingWordsItem entries as a JceStruct; readFrom
 * and writeTo handle the timestamp under number 0 and the list under number 1, in that order.
 */
package galbezo;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class ChattingWords extends JceStruct {
	/**
	 * A static list holding one empty ChattingWordsItem. It is built once when the class loads,
	 * passed as the first argument of the read for number 1, and shared by every instance.
	 */
	public static ArrayList<ChattingWordsItem> cache_vecWords;
	static {
		cache_vecWords = new ArrayList<ChattingWordsItem>();
		ChattingWordsItem tmp_valChattingWordsItem = new ChattingWordsItem();
		cache_vecWords.add(tmp_valChattingWordsItem);
	}

	public long uLastModifyTs = 0;
	public ArrayList<ChattingWordsItem> vecWords = null;

	public ChattingWords() {
	}

	public ChattingWords(long uLastModifyTs) {
		this.uLastModifyTs = uLastModifyTs;
	}

	public ChattingWords(long uLastModifyTs, ArrayList<ChattingWordsItem> vecWords) {
		this.uLastModifyTs = uLastModifyTs;
		this.vecWords = vecWords;
	}

	public void readFrom(c_2 _os) {
		this.uLastModifyTs = _os.f(this.uLastModifyTs, 0, false);
		this.vecWords = (ArrayList<ChattingWordsItem>) _os.h(cache_vecWords, 1, false);
	}

	public void writeTo(d_2 _os) {
		_os.j(this.uLastModifyTs, 0);
		// A null vecWords is left out of the output, while uLastModifyTs is always written.
		if (this.vecWords != null) {
			_os.n(this.vecWords, 1);
		}
	}

	private static final long serialVersionUID = 0L;
}
