/*
 * Wraps the single int result of an A/B test save request; readFrom and writeTo both use tag 0,
 * and writeTo always emits it.
 */
package telvaVan;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class ABTestSaveDBRsp extends JceStruct {

	private static final long serialVersionUID = 0;
	public int ret = 0;

	public ABTestSaveDBRsp() {
	}

	public ABTestSaveDBRsp(int ret) {
		this.ret = ret;
	}

	@Override
	public void readFrom(c_2 _is) {
		this.ret = _is.e(this.ret, 0, false);
	}

	@Override
	public void writeTo(d_2 _os) {
		_os.i(this.ret, 0);
	}
}
