/*
 * Holds a response code, the int iRspCode, and three strings, strURI, strToken and strAccessToken,
 * under numbers 0 to 3. readFrom passes true as the last argument only for iRspCode and false for
 * the three strings. writeTo always writes the code and skips any string that is null.
 */
package obdevex;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class BuyItemRsp extends JceStruct {
	private static final long serialVersionUID = 0L;
	public int iRspCode;
	public String strURI;
	public String strToken;
	public String strAccessToken;
	
	/**
	 * All strings start as "", so writeTo on a fresh instance writes all four numbers.
	 */
	public BuyItemRsp(){
		iRspCode = 0;
		strURI = "";
		strToken = "";
		strAccessToken = "";
	}
	
	public BuyItemRsp(int iRspCode){
		strURI = "";
		strToken = "";
		strAccessToken = "";
		this.iRspCode = iRspCode;
	}
	
	/**
	 * Only the first two fields come from the arguments; strToken and strAccessToken are set to
	 * "".
	 */
	public BuyItemRsp(int iRspCode, String strURI){
		strToken = "";
		strAccessToken = "";
		this.iRspCode = iRspCode;
		this.strURI = strURI;
	}
	
	public BuyItemRsp(int iRspCode, String strURI, String strToken){
		strAccessToken = "";
		this.iRspCode = iRspCode;
		this.strURI = strURI;
		this.strToken = strToken;
	}
	
	public BuyItemRsp(int iRspCode, String strURI, String strToken, String strAccessToken){
		this.iRspCode = iRspCode;
		this.strURI = strURI;
		this.strToken = strToken;
		this.strAccessToken = strAccessToken;
	}
	
	@Override
	public void readFrom(JceInputStream ji) {
		iRspCode = ji.e(iRspCode, 0, true);
		strURI = ji.y(1, false);
		strToken = ji.y(2, false);
		strAccessToken = ji.y(3, false);
	}
	
	@Override
	public void writeTo(JceOutputStream jo) {
		jo.i(iRspCode, 0);
		if (null != strURI) {
			jo.m(strURI, 1);
		}
		if (null != strToken) {
			jo.m(strToken, 2);
		}
		if (null != strAccessToken) {
			jo.m(strAccessToken, 3);
		}
	}

}
