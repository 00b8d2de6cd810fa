/*
 * Wraps a String-keyed map of DBSessionInfo as tag 0 of a JCE struct, read with the static
 * cache_sessionList as a type template and left out on write when null.
 */
package prinerex;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/** 用户会话列表模型 */
public class DBUserSessionList extends JceStruct {
	private static final long serialVersionUID = 0L;
	public static Map<String, DBSessionInfo> cache_sessionList = new HashMap<String, DBSessionInfo>();

	static {
		// The template's single entry exists only to expose the String key and DBSessionInfo value
		// types to the reader.
		DBSessionInfo info = new DBSessionInfo();
		cache_sessionList.put("", info);
	}

	/** 会话列表 */
	public Map<String, DBSessionInfo> sessionList = null;

	public DBUserSessionList() {
	}

	public DBUserSessionList(Map<String, DBSessionInfo> sessionList) {
		this.sessionList = sessionList;
	}

	public void readFrom(JceInputStream _is) {
		this.sessionList = (Map<String, DBSessionInfo>) _is.read(cache_sessionList, 0, false);
	}

	public void writeTo(JceOutputStream _os) {
		if (null != this.sessionList) {
			_os.write(this.sessionList, 0);
		}
	}
}
