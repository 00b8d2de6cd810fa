/*
 * Holds one page of CarveupRecord entries together with a more-pages flag and the next offset, and
 * moves them through the stream objects passed to readFrom and writeTo. Both methods use the same
 * number for each field: 0 for the flag, 1 for the offset and 3 for the list, with 2 unused.
 */
package lorlavia;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

import garbevio.CarveupRecord;

public class GetCarveupRecordsRsp extends JceStruct
{
	private static final long serialVersionUID = 0L;
	static public ArrayList<CarveupRecord> cache_vctLog;

	public boolean bHasMore;
	public long uNewOffset;
	public ArrayList<CarveupRecord> vctLog;

	public GetCarveupRecordsRsp()
	{
		// Only the no-argument constructor starts bHasMore as true; every other default here is
		// zero or null.
		this.bHasMore = true;
		this.uNewOffset = 0L;
		this.vctLog = null;
	}

	public GetCarveupRecordsRsp(boolean bHasMore)
	{
		this.uNewOffset = 0L;
		this.vctLog = null;
		this.bHasMore = bHasMore;
	}

	public GetCarveupRecordsRsp(boolean bHasMore, long uNewOffset)
	{
		this.vctLog = null;
		this.bHasMore = bHasMore;
		this.uNewOffset = uNewOffset;
	}

	public GetCarveupRecordsRsp(boolean bHasMore, long uNewOffset, ArrayList<CarveupRecord> vctLog)
	{
		this.bHasMore = bHasMore;
		this.uNewOffset = uNewOffset;
		this.vctLog = vctLog;
	}

	@Override
	public void readFrom(c_2 input)
	{
		this.bHasMore = input.j(this.bHasMore, 0, false);
		this.uNewOffset = input.f(this.uNewOffset, 1, false);
		this.vctLog = ((ArrayList)input.h(cache_vctLog, 3, false));
	}

	@Override
	public void writeTo(d_2 output)
	{
		output.q(this.bHasMore, 0);
		output.j(this.uNewOffset, 1);
		// A null list is skipped, so nothing is written under number 3.
		if (this.vctLog != null)
			output.n(this.vctLog, 3);
	}

	/**
	 * Runs once when the class loads, so cache_vctLog already holds one default CarveupRecord
	 * before readFrom first passes it in.
	 */
	static
	{
		cache_vctLog = new ArrayList<>();
		CarveupRecord record = new CarveupRecord();
		cache_vctLog.add(record);
	}
}
