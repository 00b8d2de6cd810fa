/*
 * Request struct for sending a chat message: a group id string, raw content bytes, a message id,
 * strAgentIp, a remark and two string-keyed maps, stored under JCE tags 0 through 6. Unlike ImMsg,
 * the payload travels as bare bytes with no type, subtype or timestamp fields. writeTo and
 * readFrom use the same tag for each field, and readFrom draws the element types of content and
 * the maps from the static cache_ prototypes.
 */
package ralvatia;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class SendChatMsgReq extends JceStruct
{
	private static final long serialVersionUID = 0;
	public String strKGroupId;
	public byte[]content;
	public String strMsgId;
	public String strAgentIp;
	public String strRemark;
	public Map<String, String>mapParam2Value;
	public Map<String, Boolean>mapKey2NeedTrans;


	/**
	 * Every field is a reference, so the defaults decide what gets sent: the four strings become
	 * empty and are written, while content and both maps become null and are skipped.
	 */
	public SendChatMsgReq()
	{
		strKGroupId = "";
		content = null;
		strMsgId = "";
		strAgentIp = "";
		strRemark = "";
		mapParam2Value = null;
		mapKey2NeedTrans = null;
	}
	/**
	 * Each constructor from here on takes one more field in tag order and defaults the rest as the
	 * no-argument form does.
	 */
	public SendChatMsgReq(String strKGroupId)
	{
		this.strKGroupId = strKGroupId;
		content = null;
		strMsgId = "";
		strAgentIp = "";
		strRemark = "";
		mapParam2Value = null;
		mapKey2NeedTrans = null;
	}
	public SendChatMsgReq(String strKGroupId,byte[]content)
	{
		this.strKGroupId = strKGroupId;
		this.content = content;
		strMsgId = "";
		strAgentIp = "";
		strRemark = "";
		mapParam2Value = null;
		mapKey2NeedTrans = null;
	}
	public SendChatMsgReq(String strKGroupId,byte[]content,String strMsgId)
	{
		this.strKGroupId = strKGroupId;
		this.content = content;
		this.strMsgId = strMsgId;
		strAgentIp = "";
		strRemark = "";
		mapParam2Value = null;
		mapKey2NeedTrans = null;
	}
	public SendChatMsgReq(String strKGroupId,byte[]content,String strMsgId,String strAgentIp)
	{
		this.strKGroupId = strKGroupId;
		this.content = content;
		this.strMsgId = strMsgId;
		this.strAgentIp = strAgentIp;
		strRemark = "";
		mapParam2Value = null;
		mapKey2NeedTrans = null;
	}
	public SendChatMsgReq(String strKGroupId,byte[]content,String strMsgId,String strAgentIp,String strRemark)
	{
		this.strKGroupId = strKGroupId;
		this.content = content;
		this.strMsgId = strMsgId;
		this.strAgentIp = strAgentIp;
		this.strRemark = strRemark;
		mapParam2Value = null;
		mapKey2NeedTrans = null;
	}
	public SendChatMsgReq(String strKGroupId,byte[]content,String strMsgId,String strAgentIp,String strRemark,Map<String, String>mapParam2Value)
	{
		this.strKGroupId = strKGroupId;
		this.content = content;
		this.strMsgId = strMsgId;
		this.strAgentIp = strAgentIp;
		this.strRemark = strRemark;
		this.mapParam2Value = mapParam2Value;
		mapKey2NeedTrans = null;
	}
	public SendChatMsgReq(String strKGroupId,byte[]content,String strMsgId,String strAgentIp,String strRemark,Map<String, String>mapParam2Value,Map<String, Boolean>mapKey2NeedTrans)
	{
		this.strKGroupId = strKGroupId;
		this.content = content;
		this.strMsgId = strMsgId;
		this.strAgentIp = strAgentIp;
		this.strRemark = strRemark;
		this.mapParam2Value = mapParam2Value;
		this.mapKey2NeedTrans = mapKey2NeedTrans;
	}
	/**
	 * All seven reads pass false, so missing tags are tolerated; content and the maps use the
	 * static prototypes as type templates.
	 */
	@Override
	public void readFrom(JceInputStream _is)
	{
		strKGroupId = _is.readString(0, false);
		content = _is.read(cache_content, 1, false);
		strMsgId = _is.readString(2, false);
		strAgentIp = _is.readString(3, false);
		strRemark = _is.readString(4, false);
		mapParam2Value = (Map<String, String>)_is.read(cache_mapParam2Value, 5, false);
		mapKey2NeedTrans = (Map<String, Boolean>)_is.read(cache_mapKey2NeedTrans, 6, false);
	}
	/**
	 * Tags go out in ascending order and any null field is omitted; because there are no primitive
	 * fields, a struct whose fields are all null writes nothing.
	 */
	@Override
	public void writeTo(JceOutputStream _os)
	{
		if (null != strKGroupId) {
			_os.write(strKGroupId, 0);
		}
		if (null != content) {
			_os.write(content, 1);
		}
		if (null != strMsgId) {
			_os.write(strMsgId, 2);
		}
		if (null != strAgentIp) {
			_os.write(strAgentIp, 3);
		}
		if (null != strRemark) {
			_os.write(strRemark, 4);
		}
		if (null != mapParam2Value) {
			_os.write(mapParam2Value, 5);
		}
		if (null != mapKey2NeedTrans) {
			_os.write(mapKey2NeedTrans, 6);
		}
	}
	/**
	 * Class-wide prototypes built once at load time; readFrom relies only on their types.
	 */
	public static byte[]cache_content;
	public static Map<String, String>cache_mapParam2Value;
	public static Map<String, Boolean>cache_mapKey2NeedTrans;
	static {
		cache_content = new byte[1];
		cache_content[0] = 0;
		// Each map prototype holds one sample entry so the reader can see its key and value types.
		cache_mapParam2Value = (Map<String, String>)new HashMap<String, String>();
		((Map<String, String>)cache_mapParam2Value).put("", "");
		cache_mapKey2NeedTrans = (Map<String, Boolean>)new HashMap<String, Boolean>();
		((Map<String, Boolean>)cache_mapKey2NeedTrans).put("", false);
	}
}
