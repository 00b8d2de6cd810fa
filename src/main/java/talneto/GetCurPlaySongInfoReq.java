/*
 * Wraps a list of show ids as a JCE struct with the list at tag 0. readFrom decodes it using the
 * one-entry static sample for the element type, and writeTo leaves the tag out when the list is
 * null.
 */
package talneto;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetCurPlaySongInfoReq extends JceStruct
{
	private static final long serialVersionUID = 0L;
	public static ArrayList<String> cache_vctShowId;
	public ArrayList<String> vctShowId;

	static
	{
		cache_vctShowId = new ArrayList<String>();
		cache_vctShowId.add("");
	}

	public GetCurPlaySongInfoReq()
	{
		this.vctShowId = null;
	}

	public GetCurPlaySongInfoReq(ArrayList<String> vctShowId)
	{
		this.vctShowId = vctShowId;
	}

	@Override
	public void readFrom(JceInputStream inputStream)
	{
		this.vctShowId = ((ArrayList)inputStream.read(cache_vctShowId, 0, false));
	}

	@Override
	public void writeTo(JceOutputStream outputStream)
	{
		if (this.vctShowId != null)
			outputStream.write(this.vctShowId, 0);
	}
}
