/*
 * Wraps a single string, strKGroupId, at JCE tag 0; writeTo skips it when null, and readFrom reads
 * it back without requiring it.
 */
package ralvatia;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/*发送聊天消息返回  */
public class SendChatMsgRsp extends JceStruct
{
	private static final long serialVersionUID = 0;
	public String strKGroupId;


	public SendChatMsgRsp()
	{
		strKGroupId = "";
	}
	public SendChatMsgRsp(String strKGroupId)
	{
		this.strKGroupId = strKGroupId;
	}
	@Override
	public void readFrom(JceInputStream _is)
	{
		strKGroupId = _is.readString(0, false);
	}
	@Override
	public void writeTo(JceOutputStream _os)
	{
		if (null != strKGroupId) {
			_os.write(strKGroupId, 0);
		}
	}
}
