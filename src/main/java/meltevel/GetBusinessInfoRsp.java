/*
 * Carries a business-info reply over JCE: a success flag, a message, a list of BusinessInfo
 * records and a list of service names, each bound to a fixed tag from 0 to 3. readFrom and writeTo
 * must use the same tag for each field, so moving a field's tag in one means moving it in the
 * other.
 */
package meltevel;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public class GetBusinessInfoRsp extends JceStruct
{
	private static final long serialVersionUID = 0L;
	/**
	 * Prototype holding one BusinessInfo element, passed to the reader so it knows what element
	 * type tag 2 holds; it is shared by every instance and filled once in the static block.
	 */
	public static ArrayList<BusinessInfo> cache_vecBizInfo;
	public static ArrayList<String> cache_vecTargetServices;
	public boolean bSucc = true;
	public String sMsg = "";
	public ArrayList<BusinessInfo> vecBizInfo = null;
	public ArrayList<String> vecTargetServices = null;
	
	public GetBusinessInfoRsp()
	{
	}
	
	public GetBusinessInfoRsp(boolean _bSucc)
	{
		this.bSucc = _bSucc;
	}
	
	public GetBusinessInfoRsp(boolean _bSucc, String _sMsg)
	{
		this.bSucc = _bSucc;
		this.sMsg = _sMsg;
	}
	
	public GetBusinessInfoRsp(boolean _bSucc, String _sMsg, ArrayList<BusinessInfo> _vecBizInfo)
	{
		this.bSucc = _bSucc;
		this.sMsg = _sMsg;
		this.vecBizInfo = _vecBizInfo;
	}
	
	public GetBusinessInfoRsp(boolean _bSucc, String _sMsg, ArrayList<BusinessInfo> _vecBizInfo, ArrayList<String> _vecTargetServices)
	{
		this.bSucc = _bSucc;
		this.sMsg = _sMsg;
		this.vecBizInfo = _vecBizInfo;
		this.vecTargetServices = _vecTargetServices;
	}
	
	@Override
	public void readFrom(JceInputStream _ois)
	{
		// The current value is passed as the default, so a missing tag 0 leaves bSucc at true on a
		// freshly built object.
		this.bSucc = _ois.read(this.bSucc, 0, false);
		this.sMsg = _ois.readString(1, false);
		this.vecBizInfo = (ArrayList)_ois.read(cache_vecBizInfo, 2, false);
		this.vecTargetServices = (ArrayList)_ois.read(cache_vecTargetServices, 3, false);
	}
	
	@Override
	public void writeTo(JceOutputStream _oos)
	{
		_oos.write(this.bSucc, 0);
		if (null != this.sMsg) {
			_oos.write(this.sMsg, 1);
		}
		if (null != this.vecBizInfo) {
			_oos.write(this.vecBizInfo, 2);
		}
		if (null != this.vecTargetServices) {
			_oos.write(this.vecTargetServices, 3);
		}
	}
	
	static
	{
		cache_vecBizInfo = new ArrayList();
		cache_vecBizInfo.add(new BusinessInfo());
		
		cache_vecTargetServices = new ArrayList();
		cache_vecTargetServices.add("");
	}
}
