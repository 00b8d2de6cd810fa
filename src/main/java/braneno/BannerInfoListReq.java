/*
 * Request struct holding only a long uid under tag 0. The default constructor leaves uid at 0,
 * which writeTo still emits.
 */
package braneno;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class BannerInfoListReq extends JceStruct
{
	private static final long serialVersionUID = 0L;

	public long uid = 0L;

	public BannerInfoListReq() {
	}

	public BannerInfoListReq(long uid) {
		this.uid = uid;
	}

	@Override
	public void readFrom(c_2 jceInputStream) {
		this.uid = jceInputStream.f(this.uid, 0, false);
	}

	@Override
	public void writeTo(d_2 jceOutputStream) {
		jceOutputStream.j(this.uid, 0);
	}
}
