/*
 * Request carrying one integer parameter at JCE tag 0.
 */
package belrino;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

// 获取自动加关注的开关信息请求
public class WebappGetAutoFollowSwitchReq extends JceStruct {
	private static final long serialVersionUID = 0L;
	public int iParam = 0;                            // 请求参数

	public WebappGetAutoFollowSwitchReq() {
	}

	public WebappGetAutoFollowSwitchReq(int iParam) {
		this.iParam = iParam;
	}

	@Override
	public void readFrom(JceInputStream _is) {
		// Tag 0 is optional on read, so an empty payload still decodes and leaves iParam at its
		// current value (0 for a new instance), while writeTo always emits it.
		this.iParam = _is.read(this.iParam, 0, false);
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		_os.write(this.iParam, 0);
	}
}
