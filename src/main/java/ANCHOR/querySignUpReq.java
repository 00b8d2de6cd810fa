/*
 * Asks for sign-up information using a long uid and three int fields, encoded as JCE tags 0 to 3.
 * Every field is numeric, so writeTo always emits all four tags and needs no null checks.
 */
package ANCHOR;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 查询报名信息请求
 */
public class querySignUpReq extends JceStruct {

	private static final long serialVersionUID = 0L;
	
	/**
	 * 主播UID
	 */
	public long uid = 0;
	
	/**
	 * 报名渠道
	 */
	public int stage = 0;
	
	/**
	 * 平台类型
	 */
	public int platform = 0;
	
	/**
	 * 主播类型
	 */
	public int anchorType = 0;
	
	public querySignUpReq() {

	}

	public querySignUpReq(long uid) {
		this.uid = uid;
	}

	public querySignUpReq(long uid, int stage) {
		this.uid = uid;
		this.stage = stage;
	}

	public querySignUpReq(long uid, int stage, int platform) {
		this.uid = uid;
		this.stage = stage;
		this.platform = platform;
	}

	public querySignUpReq(long uid, int stage, int platform, int anchorType) {
		this.uid = uid;
		this.stage = stage;
		this.platform = platform;
		this.anchorType = anchorType;
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		_os.write(uid, 0);
		_os.write(stage, 1);
		_os.write(platform, 2);
		_os.write(anchorType, 3);
	}

	@Override
	public void readFrom(JceInputStream _is) {
		// Each field is optional on read; a missing tag keeps the field's current value, so a
		// fresh instance falls back to 0.
		uid = _is.read(uid, 0, false);
		stage = _is.read(stage, 1, false);
		platform = _is.read(platform, 2, false);
		anchorType = _is.read(anchorType, 3, false);
	}
}
