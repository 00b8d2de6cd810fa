/*
 * Records a buy count, a buy time and a bill number string under numbers 0, 1 and 2. readFrom and
 * writeTo walk the fields in the same order with the same numbers. Only strBillNo can be null, and
 * writeTo then leaves number 2 out.
 */
package obdevex;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class BuyInfo extends JceStruct {
	private static final long serialVersionUID = 0L;
	public long uBuyNum;
	public long uBuyTime;
	public String strBillNo;
	
	public BuyInfo() {
		uBuyNum = 0;
		uBuyTime = 0;
		strBillNo = "";
	}
	
	/**
	 * The shorter overloads fill the trailing fields with 0 or "".
	 */
	public BuyInfo(long uBuyNum) {
		uBuyTime = 0;
		strBillNo = "";
		this.uBuyNum = uBuyNum;
	}
	
	public BuyInfo(long uBuyNum, long uBuyTime) {
		strBillNo = "";
		this.uBuyNum = uBuyNum;
		this.uBuyTime = uBuyTime;
	}	
	
	public BuyInfo(long uBuyNum, long uBuyTime, String strBillNo) {
		this.uBuyNum = uBuyNum;
		this.uBuyTime = uBuyTime;
		this.strBillNo = strBillNo;
	}	
	
	@Override
	public void readFrom(JceInputStream ji) {
		uBuyNum = ji.f(uBuyNum, 0, false);
		uBuyTime = ji.f(uBuyTime, 1, false);
		strBillNo = ji.y(2, false);
	}
	
	@Override
	public void writeTo(JceOutputStream jo) {
		jo.j(uBuyNum, 0);
		jo.j(uBuyTime, 1);
		if (null != strBillNo) {
			jo.m(strBillNo, 2);
		}
	}

}
