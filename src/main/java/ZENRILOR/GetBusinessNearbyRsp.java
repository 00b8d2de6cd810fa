/*
 * Response message for the nearby business query, carrying two counts, a list of BusinessInfo and
 * a session token under numbers 0 to 3. readFrom passes true for the counts and the list and false
 * for the token. writeTo emits the same numbers in the same order, so the two methods stay
 * symmetric.
 */
package ZENRILOR;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public class GetBusinessNearbyRsp extends JceStruct
{
	private static final long serialVersionUID = 0L;

	public int iCnt = 0;
	public int iTotal = 0;
	public ArrayList<BusinessInfo> vecBusiness = null;
	public String sSessionToken = "";

	public GetBusinessNearbyRsp()
	{
	}
	public GetBusinessNearbyRsp(int iCnt)
	{
		this.iCnt = iCnt;
	}
	public GetBusinessNearbyRsp(int iCnt, int iTotal)
	{
		this.iCnt = iCnt;
		this.iTotal = iTotal;
	}
	public GetBusinessNearbyRsp(int iCnt, int iTotal, ArrayList<BusinessInfo> vecBusiness)
	{
		this.iCnt = iCnt;
		this.iTotal = iTotal;
		this.vecBusiness = vecBusiness;
	}
	public GetBusinessNearbyRsp(int iCnt, int iTotal, ArrayList<BusinessInfo> vecBusiness, String sSessionToken)
	{
		this.iCnt = iCnt;
		this.iTotal = iTotal;
		this.vecBusiness = vecBusiness;
		this.sSessionToken = sSessionToken;
	}

	@Override
	public void readFrom(JceInputStream input)
	{
		this.iCnt = input.e(this.iCnt, 0, true);
		this.iTotal = input.e(this.iTotal, 1, true);
		this.vecBusiness = (ArrayList<BusinessInfo>) input.h(cache_vecBusiness, 2, true);
		this.sSessionToken = input.y(3, false);
	}

	@Override
	public void writeTo(JceOutputStream output)
	{
		output.i(this.iCnt, 0);
		output.i(this.iTotal, 1);
		output.n(this.vecBusiness, 2);
		if (this.sSessionToken != null)
			output.m(this.sSessionToken, 3);
	}

	/**
	 * The static block puts one default BusinessInfo into this shared list before any readFrom can
	 * run, and the list is then handed to the list read for number 2.
	 */
	public static ArrayList<BusinessInfo> cache_vecBusiness = new ArrayList<BusinessInfo>();
	static {
		cache_vecBusiness.add(new BusinessInfo());
	}
}
