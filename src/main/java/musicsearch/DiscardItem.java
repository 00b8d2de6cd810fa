/*
 * Records one document dropped from a result set as a JCE struct: its docid, a numeric reason code
 * and a free-text detail, under tags 0, 1 and 2.
 */
package musicsearch;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/**
 * 结果集丢弃数据项
 */
public class DiscardItem extends JceStruct {
	private static final long serialVersionUID = 0L;
	/**
	 * docid
	 */
	public long docid = 0L;
	/**
	 * 丢弃原因
	 */
	public long reason = 0L;
	/**
	 * 额外descr
	 */
	public String detail = "";
	public DiscardItem() {
	}
	public DiscardItem(long docid) {
		this.docid = docid;
	}
	public DiscardItem(long docid, long reason) {
		this.docid = docid;
		this.reason = reason;
	}
	public DiscardItem(long docid, long reason, String detail) {
		this.docid = docid;
		this.reason = reason;
		this.detail = detail;
	}
	@Override
	public void readFrom(JceInputStream _is) {
		this.docid = _is.read(this.docid, 0, false);
		this.reason = _is.read(this.reason, 1, false);
		this.detail = _is.readString(2, false);
	}
	@Override
	public void writeTo(JceOutputStream _os) {
		_os.write(this.docid, 0);
		_os.write(this.reason, 1);
		// A null detail is not written, so readers see tag 2 as absent.
		if (this.detail != null) {
			_os.write(this.detail, 2);
		}
	}

}
