/*
 * Describes a message tip: main text, jump text and URL, image, two description IDs and a
 * parameter map. readFrom and writeTo move it through the same tagged stream that MsgExtra uses,
 * and MsgExtra embeds two of these tips at its tags 0 and 1. Tags 0 to 5 are the six strings in
 * declaration order, and tag 6 is the map. As in MsgExtra, each constructor overload adds one
 * field, defaulting strings to empty and the map to null.
 */
package zallalor;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

//消息提示
public class MsgTips extends JceStruct
{
	//消息主体
	public String strText;
	//跳转文字
	public String JumpText;
	//跳转url
	public String JumpUrl;
	//图片
	public String strImage;
	//消息主体描述ID
	public String strTextId;
	//消息跳转描述ID
	public String strJumpTextId;

	//参数表
	public static Map<String, String> cache_mapParam = new HashMap<String, String>();
	static {
		// The static block puts a single entry into the shared map when the class loads, before
		// any readFrom can pass the map to the tag 6 read.
		cache_mapParam.put("", "");
	}
	/**
	 * Null in every constructor except the last, so a tip built without a map omits tag 6 when
	 * written.
	 */
	public Map<String, String> mapParam;

	/**
	 * All six strings start empty rather than null, so a default MsgTips still writes tags 0 to 5.
	 */
	public MsgTips() {
		this.strText = "";
		this.JumpText = "";
		this.JumpUrl = "";
		this.strImage = "";
		this.strTextId = "";
		this.strJumpTextId = "";
		this.mapParam = null;
	}
	
	public MsgTips(String strText) {
		this.JumpText = "";
		this.JumpUrl = "";
		this.strImage = "";
		this.strTextId = "";
		this.strJumpTextId = "";
		this.mapParam = null;
		this.strText = strText;
	}
	
	public MsgTips(String strText, String JumpText) {
		this.JumpUrl = "";
		this.strImage = "";
		this.strTextId = "";
		this.strJumpTextId = "";
		this.mapParam = null;
		this.strText = strText;
		this.JumpText = JumpText;
	}
	
	public MsgTips(String strText, String JumpText, String JumpUrl) {
		this.strImage = "";
		this.strTextId = "";
		this.strJumpTextId = "";
		this.mapParam = null;
		this.strText = strText;
		this.JumpText = JumpText;
		this.JumpUrl = JumpUrl;
	}
	
	public MsgTips(String strText, String JumpText, String JumpUrl, String strImage) {
		this.strTextId = "";
		this.strJumpTextId = "";
		this.mapParam = null;
		this.strText = strText;
		this.JumpText = JumpText;
		this.JumpUrl = JumpUrl;
		this.strImage = strImage;
	}
	
	public MsgTips(String strText, String JumpText, String JumpUrl, String strImage, String strTextId) {
		this.strJumpTextId = "";
		this.mapParam = null;
		this.strText = strText;
		this.JumpText = JumpText;
		this.JumpUrl = JumpUrl;
		this.strImage = strImage;
		this.strTextId = strTextId;
	}
	
	public MsgTips(String strText, String JumpText, String JumpUrl, String strImage, String strTextId, String strJumpTextId) {
		this.mapParam = null;
		this.strText = strText;
		this.JumpText = JumpText;
		this.JumpUrl = JumpUrl;
		this.strImage = strImage;
		this.strTextId = strTextId;
		this.strJumpTextId = strJumpTextId;
	}
	
	/**
	 * Stores the given map reference itself, so later changes to that map show up in this object
	 * and in what writeTo sends.
	 */
	public MsgTips(String strText, String JumpText, String JumpUrl, String strImage, String strTextId, String strJumpTextId, Map<String, String> mapParam) {
		this.strText = strText;
		this.JumpText = JumpText;
		this.JumpUrl = JumpUrl;
		this.strImage = strImage;
		this.strTextId = strTextId;
		this.strJumpTextId = strJumpTextId;
		this.mapParam = mapParam;
	}	

	@Override
	public void readFrom(c_2 paramJceInputStream)
	{
		// Reads follow the tag order used by writeTo; each string read takes only its tag, while
		// the map read is given the shared cache_mapParam and its result is cast to a String map.
		this.strText = paramJceInputStream.y(0, false);
		this.JumpText = paramJceInputStream.y(1, false);
		this.JumpUrl = paramJceInputStream.y(2, false);
		this.strImage = paramJceInputStream.y(3, false);
		this.strTextId = paramJceInputStream.y(4, false);
		this.strJumpTextId = paramJceInputStream.y(5, false);
		this.mapParam = ((Map<String, String>)paramJceInputStream.h(cache_mapParam, 6, false));
	}

	@Override
	public void writeTo(d_2 paramJceOutputStream)
	{
		// Each field is skipped when null, so null constructor arguments leave gaps in the tag
		// sequence.
		if (this.strText != null) {
			paramJceOutputStream.m(this.strText, 0);
		}
		if (this.JumpText != null) {
			paramJceOutputStream.m(this.JumpText, 1);
		}
		if (this.JumpUrl != null) {
			paramJceOutputStream.m(this.JumpUrl, 2);
		}
		if (this.strImage != null) {
			paramJceOutputStream.m(this.strImage, 3);
		}
		if (this.strTextId != null) {
			paramJceOutputStream.m(this.strTextId, 4);
		}
		if (this.strJumpTextId != null) {
			paramJceOutputStream.m(this.strJumpTextId, 5);
		}
		if (this.mapParam != null) {
			paramJceOutputStream.o(this.mapParam, 6);
		}
	}
	
	private static final long serialVersionUID = 0L;
}
