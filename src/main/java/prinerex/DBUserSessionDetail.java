/*
 * Wraps one DBSessionInfo as tag 0 of a JCE struct; readFrom decodes it with the static
 * cache_sessionInfo as a type template, and writeTo omits the tag when sessionInfo is null.
 */
package prinerex;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/** 用户会话详情模型 */
public class DBUserSessionDetail extends JceStruct {
	private static final long serialVersionUID = 0L;
	public static DBSessionInfo cache_sessionInfo = new DBSessionInfo();

	/** 会话信息 */
	public DBSessionInfo sessionInfo = null;

	public DBUserSessionDetail() {
	}

	public DBUserSessionDetail(DBSessionInfo sessionInfo) {
		this.sessionInfo = sessionInfo;
	}

	public void readFrom(JceInputStream _is) {
		this.sessionInfo = (DBSessionInfo) _is.read(cache_sessionInfo, 0, false);
	}

	public void writeTo(JceOutputStream _os) {
		if (null != this.sessionInfo) {
			_os.write(this.sessionInfo, 0);
		}
	}
}
