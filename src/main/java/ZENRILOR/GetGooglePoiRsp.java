/*
 * Response message with a PoiInfo list at number 0 and an iTotalNum at number 1. The list read
 * passes true and the total read passes false, with the total's current value also passed in.
 */
package ZENRILOR;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public class GetGooglePoiRsp extends JceStruct
{
	private static final long serialVersionUID = 0L;

	public ArrayList<PoiInfo> vPoiList = null;
	public int iTotalNum = 0;

	public GetGooglePoiRsp()
	{
	}
	public GetGooglePoiRsp(ArrayList<PoiInfo> vPoiList)
	{
		this.vPoiList = vPoiList;
	}
	public GetGooglePoiRsp(ArrayList<PoiInfo> vPoiList, int iTotalNum)
	{
		this.vPoiList = vPoiList;
		this.iTotalNum = iTotalNum;
	}

	@Override
	public void readFrom(JceInputStream input)
	{
		this.vPoiList = (ArrayList<PoiInfo>) input.h(cache_vPoiList, 0, true);
		this.iTotalNum = input.e(this.iTotalNum, 1, false);
	}

	@Override
	public void writeTo(JceOutputStream output)
	{
		output.n(this.vPoiList, 0);
		output.i(this.iTotalNum, 1);
	}

	/**
	 * The static block seeds this shared list with one default PoiInfo before readFrom hands it to
	 * the list read.
	 */
	public static ArrayList<PoiInfo> cache_vPoiList = new ArrayList<PoiInfo>();
	static {
		cache_vPoiList.add(new PoiInfo());
	}
}
