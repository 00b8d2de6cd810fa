/*
 * Request struct of eight fields, longs, strings and one int, written to and read from JCE tags 0
 * to 7 in declaration order. Every tag is optional on read. writeTo always writes the six numeric
 * fields but skips ugcid and mid when null. Each constructor takes a growing prefix of the fields
 * in declaration order and gives the rest the no-argument defaults.
 */
package WelbeTo;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class ReportFlowerReq extends JceStruct
{
	private static final long serialVersionUID = 0L;
	public long uUin;
	public long uOpUin;
	public String ugcid;
	/**
	 * create_time is the only int field and the other numbers are long. Because readFrom passes
	 * each field's current value, the matching int or long overload is chosen.
	 */
	public int create_time;
	public String mid;
	public long uOptime;
	public long uAppid;
	public long uFlowerNum;

	public ReportFlowerReq()
	{
		this.uUin = 0L;
		this.uOpUin = 0L;
		this.ugcid = "";
		this.create_time = 0;
		this.mid = "";
		this.uOptime = 0L;
		this.uAppid = 0L;
		this.uFlowerNum = 0L;
	}

	public ReportFlowerReq(long uUin) {
		this.uOpUin = 0L;
		this.ugcid = "";
		this.create_time = 0;
		this.mid = "";
		this.uOptime = 0L;
		this.uAppid = 0L;
		this.uFlowerNum = 0L;

		this.uUin = uUin;
	}

	public ReportFlowerReq(long uUin, long uOpUin) {
		this.ugcid = "";
		this.create_time = 0;
		this.mid = "";
		this.uOptime = 0L;
		this.uAppid = 0L;
		this.uFlowerNum = 0L;

		this.uUin = uUin;
		this.uOpUin = uOpUin;
	}

	public ReportFlowerReq(long uUin, long uOpUin, String ugcid) {
		this.create_time = 0;
		this.mid = "";
		this.uOptime = 0L;
		this.uAppid = 0L;
		this.uFlowerNum = 0L;

		this.uUin = uUin;
		this.uOpUin = uOpUin;
		this.ugcid = ugcid;
	}

	public ReportFlowerReq(long uUin, long uOpUin, String ugcid, int create_time) {
		this.mid = "";
		this.uOptime = 0L;
		this.uAppid = 0L;
		this.uFlowerNum = 0L;

		this.uUin = uUin;
		this.uOpUin = uOpUin;
		this.ugcid = ugcid;
		this.create_time = create_time;
	}

	public ReportFlowerReq(long uUin, long uOpUin, String ugcid, int create_time, String mid) {
		this.uOptime = 0L;
		this.uAppid = 0L;
		this.uFlowerNum = 0L;

		this.uUin = uUin;
		this.uOpUin = uOpUin;
		this.ugcid = ugcid;
		this.create_time = create_time;
		this.mid = mid;
	}

	public ReportFlowerReq(long uUin, long uOpUin, String ugcid, int create_time, String mid, long uOptime) {
		this.uAppid = 0L;
		this.uFlowerNum = 0L;

		this.uUin = uUin;
		this.uOpUin = uOpUin;
		this.ugcid = ugcid;
		this.create_time = create_time;
		this.mid = mid;
		this.uOptime = uOptime;
	}

	public ReportFlowerReq(long uUin, long uOpUin, String ugcid, int create_time, String mid, long uOptime, long uAppid) {
		this.uFlowerNum = 0L;

		this.uUin = uUin;
		this.uOpUin = uOpUin;
		this.ugcid = ugcid;
		this.create_time = create_time;
		this.mid = mid;
		this.uOptime = uOptime;
		this.uAppid = uAppid;
	}

	/**
	 * This full constructor takes its arguments in the same order as tags 0 to 7 used by readFrom
	 * and writeTo.
	 */
	public ReportFlowerReq(long uUin, long uOpUin, String ugcid, int create_time, String mid, long uOptime, long uAppid, long uFlowerNum) {
		this.uUin = uUin;
		this.uOpUin = uOpUin;
		this.ugcid = ugcid;
		this.create_time = create_time;
		this.mid = mid;
		this.uOptime = uOptime;
		this.uAppid = uAppid;
		this.uFlowerNum = uFlowerNum;
	}

	@Override
	public void readFrom(JceInputStream _is)
	{
		// Numeric reads pass the current field value as the fallback, so an instance reused for
		// decoding can carry old numbers into fields the stream omits.
		this.uUin = _is.read(this.uUin, 0, false);
		this.uOpUin = _is.read(this.uOpUin, 1, false);
		this.ugcid = _is.readString(2, false);
		this.create_time = _is.read(this.create_time, 3, false);
		this.mid = _is.readString(4, false);
		this.uOptime = _is.read(this.uOptime, 5, false);
		this.uAppid = _is.read(this.uAppid, 6, false);
		this.uFlowerNum = _is.read(this.uFlowerNum, 7, false);
	}

	@Override
	public void writeTo(JceOutputStream _os)
	{
		_os.write(this.uUin, 0);
		_os.write(this.uOpUin, 1);
		// A null ugcid or mid is left out of the stream rather than written as an empty string.
		if (this.ugcid != null) {
			_os.write(this.ugcid, 2);
		}
		_os.write(this.create_time, 3);
		if (this.mid != null) {
			_os.write(this.mid, 4);
		}
		_os.write(this.uOptime, 5);
		_os.write(this.uAppid, 6);
		_os.write(this.uFlowerNum, 7);
	}
}
