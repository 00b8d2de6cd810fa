/*
 * Holds one prize pickup as a uid and a get_time, both longs, and moves it through the JCE tag
 * format. readFrom and writeTo use tag 0 for uid and tag 1 for get_time, so the two methods must
 * keep the same numbers.
 */
package daltelix;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetPrizeInfo extends JceStruct {

	private static final long serialVersionUID = 0;
	public long uid = 0;
	public long get_time = 0;

	public GetPrizeInfo() {
	}

	public GetPrizeInfo(long uid) {
		this.uid = uid;
	}

	public GetPrizeInfo(long uid, long get_time) {
		this.uid = uid;
		this.get_time = get_time;
	}

	@Override
	public void readFrom(JceInputStream jceInputStream) {
		uid = jceInputStream.f(uid, 0, false);
		get_time = jceInputStream.f(get_time, 1, false);
	}

	@Override
	public void writeTo(JceOutputStream jceOutputStream) {
		jceOutputStream.j(uid, 0);
		jceOutputStream.j(get_time, 1);
	}

}
