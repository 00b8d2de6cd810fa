/*
 * Returns a list of FriRightDataResult entries at tag 0, required on read; since every field of
 * each entry is also required, one incomplete entry fails the whole decode.
 */
package PRITATEC;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetFriRightDataRsp extends JceStruct
{

	public GetFriRightDataRsp()
	{
		result = null;
	}

	public GetFriRightDataRsp(ArrayList<FriRightDataResult> newResult)
	{
		result = null;
		result = newResult;
	}

	@Override
	public void readFrom(JceInputStream jceinputstream)
	{
		result = (ArrayList)jceinputstream.read(cache_result, 0, true);
	}

	@Override
	public void writeTo(JceOutputStream jceoutputstream)
	{
		jceoutputstream.write(result, 0);
	}

	private static final long serialVersionUID = 0L;
	public ArrayList<FriRightDataResult> result;
	public static ArrayList<FriRightDataResult> cache_result;

	/**
	 * The default FriRightDataResult in this static list tells the stream which struct to decode
	 * each element into.
	 */
	static 
	{
		cache_result = new ArrayList<FriRightDataResult>();
		FriRightDataResult friRightDataResult = new FriRightDataResult();
		cache_result.add(friRightDataResult);
	}
}
