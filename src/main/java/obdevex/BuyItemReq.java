/*
 * Bundles a purchase request: four strings, an int iIsGreen, a nested Item and a long to_uid,
 * under numbers 0 to 6. writeTo writes each string and the Item only when it is not null, and it
 * always writes the int and the long. readFrom reads the same numbers back, passing the static
 * cache_item for the nested struct and casting the result to Item.
 */
package obdevex;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class BuyItemReq extends JceStruct {
	private static final long serialVersionUID = 0L;
	public String strPayToken;//交易token
	public String strSessionType;
	public String strPf;
	public int iIsGreen;
	public String strSessionId;
	public Item item;//需要购买的道具
	public long to_uid;
	
	/**
	 * item starts null, so any instance built without an Item argument writes no number 5 until
	 * item is set.
	 */
	public BuyItemReq(){
		strPayToken = "";
		strSessionType = "";
		strPf = "";
		iIsGreen = 0;
		strSessionId = "";
		item = null;
		to_uid = 0;
	}
	
	/**
	 * Each overload takes a leading run of the fields in declaration order and fills the rest:
	 * strings with "", iIsGreen and to_uid with 0, and item with null.
	 */
	public BuyItemReq(String strPayToken){
		strSessionType = "";
		strPf = "";
		iIsGreen = 0;
		strSessionId = "";
		item = null;
		to_uid = 0;
		this.strPayToken = strPayToken;
	}

	public BuyItemReq(String strPayToken, String strSessionType){
		strPf = "";
		iIsGreen = 0;
		strSessionId = "";
		item = null;
		to_uid = 0;
		this.strPayToken = strPayToken;
		this.strSessionType = strSessionType;
	}
	
	public BuyItemReq(String strPayToken, String strSessionType, String strPf){
		iIsGreen = 0;
		strSessionId = "";
		item = null;
		to_uid = 0;
		this.strPayToken = strPayToken;
		this.strSessionType = strSessionType;
		this.strPf = strPf;
	}
	
	public BuyItemReq(String strPayToken, String strSessionType, String strPf, int iIsGreen){
		strSessionId = "";
		item = null;
		to_uid = 0;
		this.strPayToken = strPayToken;
		this.strSessionType = strSessionType;
		this.strPf = strPf;
		this.iIsGreen = iIsGreen;
	}
	
	public BuyItemReq(String strPayToken, String strSessionType, String strPf, int iIsGreen, String strSessionId){
		item = null;
		to_uid = 0;
		this.strPayToken = strPayToken;
		this.strSessionType = strSessionType;
		this.strPf = strPf;
		this.iIsGreen = iIsGreen;
		this.strSessionId = strSessionId;
	}
	
	public BuyItemReq(String strPayToken, String strSessionType, String strPf, int iIsGreen, String strSessionId, Item item){
		to_uid = 0;
		this.strPayToken = strPayToken;
		this.strSessionType = strSessionType;
		this.strPf = strPf;
		this.iIsGreen = iIsGreen;
		this.strSessionId = strSessionId;
		this.item = item;
	}
	
	/**
	 * Keeps the Item reference it is given, so later changes to that Item show up when this
	 * request is written.
	 */
	public BuyItemReq(String strPayToken, String strSessionType, String strPf, int iIsGreen, String strSessionId, Item item, long to_uid){
		this.strPayToken = strPayToken;
		this.strSessionType = strSessionType;
		this.strPf = strPf;
		this.iIsGreen = iIsGreen;
		this.strSessionId = strSessionId;
		this.item = item;
		this.to_uid = to_uid;
	}
	@Override
	public void readFrom(JceInputStream ji) {
		strPayToken = ji.y(0, false);
		strSessionType = ji.y(1, false);
		strPf = ji.y(2, false);
		// iIsGreen is the only int here, so it goes through e rather than f and pairs with jo.i in
		// writeTo.
		iIsGreen = ji.e(iIsGreen, 3, false);
		strSessionId = ji.y(4, false);
		// cache_item is passed to the reader, and the result is cast to Item.
		item = (Item)ji.g(cache_item, 5, false);
		to_uid = ji.f(to_uid, 6, false);
	}
	
	@Override
	public void writeTo(JceOutputStream jo) {
		if (null != strPayToken) {
			jo.m(strPayToken, 0);
		}
		if (null != strSessionType) {
			jo.m(strSessionType, 1);
		}
		if (null != strPf) {
			jo.m(strPf, 2);
		}
		jo.i(iIsGreen, 3);
		if (null != strSessionId) {
			jo.m(strSessionId, 4);
		}
		if (null != item) {
			jo.k(item, 5);
		}
		jo.j(to_uid, 6);
	}
    /**
     * Created once at class load and shared by every readFrom call of this class.
     */
    public static Item cache_item = new Item();
}
