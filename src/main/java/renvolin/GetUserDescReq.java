/*
 * Requests a user's description by one long uid, mapped to JCE tag 0; uid is passed on every
 * write, so a default instance passes 0.
 */
package renvolin;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/**
 * 获取用户描述请求
 */
public class GetUserDescReq extends JceStruct {
	private static final long serialVersionUID = 0L;
	public long uid = 0;

	// Default constructor
	public GetUserDescReq() {
	}

	// Constructor with parameters
	public GetUserDescReq(long uid) {
		this.uid = uid;
	}

	@Override
	public void readFrom(JceInputStream jceinputstream) {
		uid = jceinputstream.f(uid, 0, false);
	}

	@Override
	public void writeTo(JceOutputStream jceoutputstream) {
		jceoutputstream.j(uid, 0);
	}

}
