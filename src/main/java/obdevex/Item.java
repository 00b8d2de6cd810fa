/*
 * Describes an item to buy, made of an int id, a long count, an int package id and a product id
 * string. readFrom and writeTo use numbers 0, 1, 3 and 4 for these fields. BuyItemReq nests one
 * Item under its number 5 and keeps a default instance as its static cache.
 */
package obdevex;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class Item extends JceStruct {
	private static final long serialVersionUID = 0L;
	public int iItemId;
	public long uCount;
	public int iPackageId;
	public String strProductId;
	
	public Item() {
		iItemId = 0;
		uCount = 0;
		iPackageId = 0;
		strProductId = "";
	}
	
	/**
	 * Each shorter overload fills the fields it does not take with 0 or "".
	 */
	public Item(int iItemId) {
		uCount = 0;
		iPackageId = 0;
		strProductId = "";
		this.iItemId = iItemId;
	}
	
	public Item(int iItemId, long uCount) {
		iPackageId = 0;
		strProductId = "";
		this.iItemId = iItemId;
		this.uCount = uCount;
	}
	
	public Item(int iItemId, long uCount, int iPackageId) {
		strProductId = "";
		this.iItemId = iItemId;
		this.uCount = uCount;
		this.iPackageId = iPackageId;
	}

	public Item(int iItemId, long uCount, int iPackageId, String strProductId) {
		this.iItemId = iItemId;
		this.uCount = uCount;
		this.iPackageId = iPackageId;
		this.strProductId = strProductId;
	}
	
	@Override
	public void readFrom(JceInputStream ji) {
		iItemId = ji.e(iItemId, 0, false);
		uCount = ji.f(uCount, 1, false);
		iPackageId = ji.e(iPackageId, 3, false);
		strProductId = ji.y(4, false);
	}
	
	@Override
	public void writeTo(JceOutputStream jo) {
		jo.i(iItemId, 0);
		jo.j(uCount, 1);
		jo.i(iPackageId, 3);
		if (null != strProductId) {
			jo.m(strProductId, 4);
		}
	}

}
