/*
 * Holds debug details for one candidate from edit-distance query correction. It records the
 * suggested text, how many songs match it, its distance from the raw query and from the query with
 * blanks removed, a hotness score, and the grams that recall it. The fields map to JCE tags 0 to 5
 * in declaration order, and every tag is optional when read.
 */
package musicsearch;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/**
 * 编辑距离命中的查询糾错中间信息
 */
public class EdRecallDebugInfo extends JceStruct {
	private static final long serialVersionUID = 0L;
	public String result = "";
	/**
	 * 该结果对应的歌曲数量
	 */
	public int count = 0;
	/**
	 * 通过原query得到的距离
	 */
	public int distance = 0;
	/**
	 * 通过去掉空格的query得到的距离
	 */
	public int distance_no_blanks = 0;
	/**
	 * 热度
	 */
	public int hotness = 0;
	/**
	 * 该条结果能通过哪些gram召回
	 */
	public String indexed_gram = "";
	/**
	 * Each overload fills a longer prefix of the fields in tag order; any field left out keeps its
	 * default of an empty string or zero.
	 */
	public EdRecallDebugInfo() {
	}
	public EdRecallDebugInfo(String result) {
		this.result = result;
	}
	public EdRecallDebugInfo(String result, int count) {
		this.result = result;
		this.count = count;
	}
	public EdRecallDebugInfo(String result, int count, int distance) {
		this.result = result;
		this.count = count;
		this.distance = distance;
	}
	public EdRecallDebugInfo(String result, int count, int distance, int distance_no_blanks) {
		this.result = result;
		this.count = count;
		this.distance = distance;
		this.distance_no_blanks = distance_no_blanks;
	}
	public EdRecallDebugInfo(String result, int count, int distance, int distance_no_blanks, int hotness) {
		this.result = result;
		this.count = count;
		this.distance = distance;
		this.distance_no_blanks = distance_no_blanks;
		this.hotness = hotness;
	}
	public EdRecallDebugInfo(String result, int count, int distance, int distance_no_blanks, int hotness, String indexed_gram) {
		this.result = result;
		this.count = count;
		this.distance = distance;
		this.distance_no_blanks = distance_no_blanks;
		this.hotness = hotness;
		this.indexed_gram = indexed_gram;
	}
	@Override
	public void readFrom(JceInputStream _is) {
		// For the four int tags, the current field value is passed as the default and is kept when
		// that tag is missing from the stream.
		this.result = _is.readString(0, false);
		this.count = _is.read(this.count, 1, false);
		this.distance = _is.read(this.distance, 2, false);
		this.distance_no_blanks = _is.read(this.distance_no_blanks, 3, false);
		this.hotness = _is.read(this.hotness, 4, false);
		this.indexed_gram = _is.readString(5, false);
	}
	@Override
	public void writeTo(JceOutputStream _os) {
		// Null strings are skipped, so tags 0 and 5 can be missing from the output, while the four
		// int tags are written on every call.
		if (this.result != null) {
			_os.write(this.result, 0);
		}
		_os.write(this.count, 1);
		_os.write(this.distance, 2);
		_os.write(this.distance_no_blanks, 3);
		_os.write(this.hotness, 4);
		if (this.indexed_gram != null) {
			_os.write(this.indexed_gram, 5);
		}
	}

}
