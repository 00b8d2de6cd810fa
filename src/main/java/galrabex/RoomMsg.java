/*
 * Builds a room message from two strings, a UserInfo, a JumpInfo and a string map under tags 0 to
 * 4, nesting the two structs in the stream. readFrom fills each field by tag, using static sample
 * objects for the struct and map fields. writeTo emits the same tags and skips any of the five
 * fields that is null.
 */
package galrabex;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public final class RoomMsg extends JceStruct {
	public String strMsgID = "";
	public String strText = "";
	public UserInfo stActUser = null;
	public JumpInfo stJumpInfo = null;
	public Map<String, String> mapExt = null;
	/**
	 * These three static samples are shared by every RoomMsg and are passed to the read calls in
	 * place of the instance fields. Only the map gets a seed entry, in the static block.
	 */
	public static UserInfo cache_stActUser = new UserInfo();
	public static JumpInfo cache_stJumpInfo = new JumpInfo();
	public static Map<String, String> cache_mapExt = new HashMap();

	public RoomMsg() {
	}

	public RoomMsg(String strMsgID, String strText, UserInfo stActUser, JumpInfo stJumpInfo, Map<String, String> mapExt) {
		this.strMsgID = strMsgID;
		this.strText = strText;
		this.stActUser = stActUser;
		this.stJumpInfo = stJumpInfo;
		this.mapExt = mapExt;
	}

	@Override
	public void readFrom(c_2 jceInputStream) {
		this.strMsgID = jceInputStream.y(0, false);
		this.strText = jceInputStream.y(1, false);
		this.stActUser = (UserInfo) jceInputStream.g(cache_stActUser, 2, false);
		this.stJumpInfo = (JumpInfo) jceInputStream.g(cache_stJumpInfo, 3, false);
		this.mapExt = (Map) jceInputStream.h(cache_mapExt, 4, false);
	}

	@Override
	public void writeTo(d_2 jceOutputStream) {
		if (null != this.strMsgID) {
			jceOutputStream.m(this.strMsgID, 0);
		}

		if (null != this.strText) {
			jceOutputStream.m(this.strText, 1);
		}

		if (null != this.stActUser) {
			jceOutputStream.k(this.stActUser, 2);
		}

		if (null != this.stJumpInfo) {
			jceOutputStream.k(this.stJumpInfo, 3);
		}

		if (null != this.mapExt) {
			jceOutputStream.o(this.mapExt, 4);
		}

	}

	static {
		cache_mapExt.put("", "");
	}
}
