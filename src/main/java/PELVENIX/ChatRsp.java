/*
 * Holds a result code, a message and an optional list of ChatInfoReq records as Jce tags 0 to 2.
 * Reading the list depends on the static cache_vChatInfo prototype built in the static block,
 * which runs before any readFrom call. A null message or list stays absent when writing.
 */
package PELVENIX;

public class ChatRsp  extends com.qq.taf.jce.JceStruct{

	private static final long serialVersionUID = 0L;

	public int iResult;

	public String strMsg;

	public java.util.ArrayList<PELVENIX.ChatInfoReq> vChatInfo;

	public ChatRsp()
	{
		iResult = 0;
		strMsg = "";
		// Unlike the string fields, vChatInfo starts out null, so a response built without a list
		// writes no tag 2.
		vChatInfo = null;
	}

	public ChatRsp(int iResult)
	{
		strMsg = "";
		vChatInfo = null;
		this.iResult = iResult;
	}

	public ChatRsp(int iResult, String strMsg)
	{
		vChatInfo = null;
		this.iResult = iResult;
		this.strMsg = strMsg;
	}

	public ChatRsp(int iResult, String strMsg, java.util.ArrayList<PELVENIX.ChatInfoReq> vChatInfo)
	{
		this.iResult = iResult;
		this.strMsg = strMsg;
		this.vChatInfo = vChatInfo;
	}

	@Override
	public void readFrom(com.qq.taf.jce.JceInputStream _is)
	{
		this.iResult = _is.read(iResult, 0, true);
		this.strMsg = _is.readString(1, false);
		this.vChatInfo = (java.util.ArrayList<PELVENIX.ChatInfoReq>) _is.read(cache_vChatInfo, 2, false);
	}

	@Override
	public void writeTo(com.qq.taf.jce.JceOutputStream _os)
	{
		_os.write(iResult, 0);
		if (null != strMsg)
		{
			_os.write(strMsg, 1);
		}
		if (null != vChatInfo)
		{
			_os.write(vChatInfo, 2);
		}
	}
	
	// Template list telling the reader which element type to decode
	public static java.util.ArrayList<PELVENIX.ChatInfoReq> cache_vChatInfo;
	
	static {
		// One default ChatInfoReq is enough here, because the list is used only as a type template
		// on read. Nothing in this class writes it.
		cache_vChatInfo = new java.util.ArrayList<PELVENIX.ChatInfoReq>();
		PELVENIX.ChatInfoReq req = new PELVENIX.ChatInfoReq();
		cache_vChatInfo.add(req);
	}
}
