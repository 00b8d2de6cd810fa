/*
 * Response carrying one integer switch value at JCE tag 0.
 */
package belrino;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

// 获取自动加关注的开关信息回复
public class WebappGetAutoFollowSwitchRsp extends JceStruct {
	private static final long serialVersionUID = 0L;
	public int iValue = 0;                            // 开关值

	public WebappGetAutoFollowSwitchRsp() {
	}

	public WebappGetAutoFollowSwitchRsp(int iValue) {
		this.iValue = iValue;
	}

	@Override
	public void readFrom(JceInputStream _is) {
		// Unlike the matching request, tag 0 is required here, so a response without it fails to
		// decode instead of defaulting to 0.
		this.iValue = _is.read(this.iValue, 0, true);
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		_os.write(this.iValue, 0);
	}
}
