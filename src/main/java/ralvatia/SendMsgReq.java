/*
 * Request struct that pairs a group id string with a nested ImMsg and strAgentIp, under JCE tags
 * 0, 1 and 2. writeTo serializes the ImMsg as a sub-struct at tag 1 and skips any null field, and
 * readFrom decodes that sub-struct using the cache_msg prototype.
 */
package ralvatia;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class SendMsgReq extends JceStruct
{
	private static final long serialVersionUID = 0;
	public String strKGroupId;
	public ImMsg msg;
	public String strAgentIp;


	public SendMsgReq()
	{
		strKGroupId = "";
		msg = null;
		strAgentIp = "";
	}
	public SendMsgReq(String strKGroupId)
	{
		this.strKGroupId = strKGroupId;
		msg = null;
		strAgentIp = "";
	}
	public SendMsgReq(String strKGroupId,ImMsg msg)
	{
		this.strKGroupId = strKGroupId;
		this.msg = msg;
		strAgentIp = "";
	}
	public SendMsgReq(String strKGroupId,ImMsg msg,String strAgentIp)
	{
		this.strKGroupId = strKGroupId;
		this.msg = msg;
		this.strAgentIp = strAgentIp;
	}
	@Override
	public void readFrom(JceInputStream _is)
	{
		strKGroupId = _is.readString(0, false);
		msg = (ImMsg) _is.read(cache_msg, 1, false);
		strAgentIp = _is.readString(2, false);
	}
	@Override
	public void writeTo(JceOutputStream _os)
	{
		if (null != strKGroupId) {
			_os.write(strKGroupId, 0);
		}
		if (null != msg) {
			_os.write(msg, 1);
		}
		if (null != strAgentIp) {
			_os.write(strAgentIp, 2);
		}
	}
	/**
	 * One default ImMsg, built once at class load, serves every read as the type template for tag
	 * 1.
	 */
	public static ImMsg cache_msg;
	static {
		cache_msg = new ImMsg();
	}
}
