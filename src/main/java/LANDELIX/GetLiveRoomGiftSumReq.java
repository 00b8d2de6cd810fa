/*
 * Wraps a ShowInfo list under number 0 in a JceStruct; readFrom passes input.h the shared static
 * cache_vctShowInfo, which the static block seeds once with one default ShowInfo, and writeTo
 * sends nothing when the list is null.
 */
package LANDELIX;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class GetLiveRoomGiftSumReq extends JceStruct
{
	private static final long serialVersionUID = 0;
	public static ArrayList<ShowInfo> cache_vctShowInfo = new ArrayList();
	public ArrayList<ShowInfo> vctShowInfo = null;

	static {
	    cache_vctShowInfo.add(new ShowInfo());
	}

	public GetLiveRoomGiftSumReq()
	{
	}

	public GetLiveRoomGiftSumReq(ArrayList<ShowInfo> vctShowInfo)
	{
	    this.vctShowInfo = vctShowInfo;
	}

	@Override
	public void readFrom(c_2 input) {
	    this.vctShowInfo = ((ArrayList)input.h(cache_vctShowInfo, 0, false));
	}

	@Override
	public void writeTo(d_2 output) {
	    if (this.vctShowInfo != null)
	      output.n(this.vctShowInfo, 0);
	}
}
