/*
 * Request for a class's playlists, carrying an int class id, a long start index and a long limit
 * (default 10). It is written and read with the JCE library's JceOutputStream and JceInputStream
 * under tags 0, 1 and 2.
 */
package veltedex;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetPlaylistByClassIdReq extends JceStruct
{
	private static final long serialVersionUID = 0;

	public int iClassId = 0;

	public long uIndex = 0L;

	public long uLimit = 10L;

	public GetPlaylistByClassIdReq()
	{
	}

	public GetPlaylistByClassIdReq(int iClassId)
	{
		this.iClassId=iClassId;
	}
	public GetPlaylistByClassIdReq(int iClassId,long uIndex)
	{
		this.iClassId=iClassId;
		this.uIndex=uIndex;
	}
	public GetPlaylistByClassIdReq(int iClassId,long uIndex,long uLimit)
	{
		this.iClassId=iClassId;
		this.uIndex=uIndex;
		this.uLimit=uLimit;
	}

	@Override
	public void readFrom(JceInputStream _is)
	{
		// Each read passes the current value and isRequired false, so a tag missing from the
		// stream leaves the field as it was. For example, uLimit stays 10 on a fresh instance.
		this.iClassId = _is.read(this.iClassId, 0, false);
		this.uIndex = _is.read(this.uIndex, 1, false);
		this.uLimit = _is.read(this.uLimit, 2, false);
	}

	@Override
	public void writeTo(JceOutputStream _os)
	{
		_os.write(this.iClassId, 0);
		_os.write(this.uIndex, 1);
		_os.write(this.uLimit, 2);
	}
}
