/*
 * Describes one gift as a JceStruct, with type, id, count, icon URL and description under tags 0
 * to 4. DrawRsp embeds one, and GetGiftPoolRsp holds a list of them. Each constructor sets a
 * leading run of the fields in declaration order. writeTo always emits the three numeric fields
 * but writes the two strings only when they are non-null.
 */
package garsadex;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class GiftInfo extends JceStruct {
	public static int cache_eGiftType;
	private static final long serialVersionUID = 0;

	public int eGiftType = 0;
	public long uGiftId = 0;
	public int iNum = 0;
	public String strIconUrl = ""; //礼物的url
	public String strDesc = ""; //礼物描述

	public GiftInfo(){
	}

	public GiftInfo(int eGiftType){
		this.eGiftType = eGiftType;
	}

	public GiftInfo(int eGiftType, long uGiftId){
		this.eGiftType = eGiftType;
		this.uGiftId = uGiftId;
	}

	public GiftInfo(int eGiftType, long uGiftId,
				 int iNum){
		this.eGiftType = eGiftType;
		this.uGiftId = uGiftId;
		this.iNum = iNum;
	}

	public GiftInfo(int eGiftType, long uGiftId,
				 int iNum, String strIconUrl){
		this.eGiftType = eGiftType;
		this.uGiftId = uGiftId;
		this.iNum = iNum;
		this.strIconUrl = strIconUrl;
	}

	public GiftInfo(int eGiftType, long uGiftId,
				 int iNum, String strIconUrl,
				 String strDesc){
		this.eGiftType = eGiftType;
		this.uGiftId = uGiftId;
		this.iNum = iNum;
		this.strIconUrl = strIconUrl;
		this.strDesc = strDesc;
	}

	/**
	 * Each numeric read passes the field's current value with its tag. The string reads at tags 3
	 * and 4 take only the tag and replace the empty-string defaults.
	 */
	@Override
	public void readFrom(c_2 _is) {
		this.eGiftType = _is.e(eGiftType, 0, false);
		this.uGiftId = _is.f(uGiftId, 1, false);
		this.iNum = _is.e(iNum, 2, false);
		this.strIconUrl = _is.y(3, false);
		this.strDesc = _is.y(4, false);
	}

	@Override
	public void writeTo(d_2 _os) {
		_os.i(this.eGiftType, 0);
		_os.j(this.uGiftId, 1);
		_os.i(this.iNum, 2);
		if (null != this.strIconUrl) {
			_os.m(this.strIconUrl, 3);
		}
		if (null != this.strDesc) {
			_os.m(this.strDesc, 4);
		}
	}	
}
