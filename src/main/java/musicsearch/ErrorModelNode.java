/*
 * Describes one entry of a simple error model: a source word, the word it is predicted as, its
 * occurrence count and its probability, serialized as JCE tags 0 to 3. Unlike the other structs
 * here, all four tags are marked required on read.
 */
package musicsearch;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/**
 * 简单错误模型
 */
public class ErrorModelNode extends JceStruct {
	private static final long serialVersionUID = 0L;
	/**
	 * 预测词
	 */
	public String from = "";
	/**
	 * 预测为
	 */
	public String to = "";
	/**
	 * 该词出现次数
	 */
	public long freq = 0L;
	/**
	 * 出现概率
	 */
	public float prob = 0.0F;
	public ErrorModelNode() {
	}
	public ErrorModelNode(String from) {
		this.from = from;
	}
	public ErrorModelNode(String from, String to) {
		this.from = from;
		this.to = to;
	}
	public ErrorModelNode(String from, String to, long freq) {
		this.from = from;
		this.to = to;
		this.freq = freq;
	}
	public ErrorModelNode(String from, String to, long freq, float prob) {
		this.from = from;
		this.to = to;
		this.freq = freq;
		this.prob = prob;
	}
	@Override
	public void readFrom(JceInputStream _is) {
		// The true flag makes decoding fail when a tag is missing, instead of falling back to a
		// default.
		this.from = _is.readString(0, true);
		this.to = _is.readString(1, true);
		this.freq = _is.read(this.freq, 2, true);
		this.prob = _is.read(this.prob, 3, true);
	}
	@Override
	public void writeTo(JceOutputStream _os) {
		// Strings are written with no null check, unlike the optional string fields elsewhere.
		_os.write(this.from, 0);
		_os.write(this.to, 1);
		_os.write(this.freq, 2);
		_os.write(this.prob, 3);
	}

}
