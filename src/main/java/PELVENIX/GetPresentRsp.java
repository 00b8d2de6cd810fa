/*
 * Holds a result code, a message and an optional list of PresentReq records as Jce tags 0 to 2,
 * mirroring ChatRsp. The list is decoded through the static cache_vPresentInfo prototype, which
 * the static block builds before any readFrom call. A null message or list is omitted on write.
 */
package PELVENIX;

public class GetPresentRsp  extends com.qq.taf.jce.JceStruct{

	private static final long serialVersionUID = 0L;

	public int iResult;

	public String strMsg;

	public java.util.ArrayList<PELVENIX.PresentReq> vPresentInfo;

	public GetPresentRsp()
	{
		iResult = 0;
		strMsg = "";
		// The list defaults to null, so a response built without one encodes only tag 0, plus tag
		// 1 when strMsg is non-null.
		vPresentInfo = null;
	}

	public GetPresentRsp(int iResult)
	{
		strMsg = "";
		vPresentInfo = null;
		this.iResult = iResult;
	}

	public GetPresentRsp(int iResult, String strMsg)
	{
		vPresentInfo = null;
		this.iResult = iResult;
		this.strMsg = strMsg;
	}

	public GetPresentRsp(int iResult, String strMsg, java.util.ArrayList<PELVENIX.PresentReq> vPresentInfo)
	{
		this.iResult = iResult;
		this.strMsg = strMsg;
		this.vPresentInfo = vPresentInfo;
	}

	@Override
	public void readFrom(com.qq.taf.jce.JceInputStream _is)
	{
		this.iResult = _is.read(iResult, 0, true);
		this.strMsg = _is.readString(1, false);
		this.vPresentInfo = (java.util.ArrayList<PELVENIX.PresentReq>) _is.read(cache_vPresentInfo, 2, false);
	}

	@Override
	public void writeTo(com.qq.taf.jce.JceOutputStream _os)
	{
		_os.write(iResult, 0);
		if (null != strMsg)
		{
			_os.write(strMsg, 1);
		}
		if (null != vPresentInfo)
		{
			_os.write(vPresentInfo, 2);
		}
	}
	
	// Template list telling the reader which element type to decode
	public static java.util.ArrayList<PELVENIX.PresentReq> cache_vPresentInfo;
	
	static {
		cache_vPresentInfo = new java.util.ArrayList<PELVENIX.PresentReq>();
		PELVENIX.PresentReq req = new PELVENIX.PresentReq();
		cache_vPresentInfo.add(req);
	}
}
