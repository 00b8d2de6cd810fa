/*
 * Holds a statistics response as a JCE struct, with the five long counters on tags 0 to 4 and a
 * list of BhRecord entries on tag 5. readFrom and writeTo use the same tag for each field, so a
 * round trip keeps every field. The list is written only when it is not null. The static prototype
 * list is shared by all instances and is only passed to the reader, never filled with data.
 */
package zennovik;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetStatsRsp extends JceStruct
{
	private static final long serialVersionUID = 0L;

	/**
	 * One-element prototype list. The reader takes the tag-5 element type from its entry, so it
	 * has to keep that single BhRecord.
	 */
	public static ArrayList<BhRecord> cache_vec_record;
	static {
		cache_vec_record = new ArrayList<BhRecord>();
		BhRecord record = new BhRecord();
		cache_vec_record.add(record);
	}

	public long level = 0L;
	public long score = 0L;
	public long fans = 0L;
	public long follow = 0L;
	public long ugc_count = 0L;
	public ArrayList<BhRecord> vec_record = null;

	public GetStatsRsp()
	{
	}

	public GetStatsRsp(long level)
	{
		this.level = level;
	}

	public GetStatsRsp(long level, long score)
	{
		this.level = level;
		this.score = score;
	}

	public GetStatsRsp(long level, long score, long fans)
	{
		this.level = level;
		this.score = score;
		this.fans = fans;
	}

	public GetStatsRsp(long level, long score, long fans, long follow)
	{
		this.level = level;
		this.score = score;
		this.fans = fans;
		this.follow = follow;
	}

	public GetStatsRsp(long level, long score, long fans, long follow, long ugc_count)
	{
		this.level = level;
		this.score = score;
		this.fans = fans;
		this.follow = follow;
		this.ugc_count = ugc_count;
	}

	public GetStatsRsp(long level, long score, long fans, long follow, long ugc_count, ArrayList<BhRecord> vec_record)
	{
		this.level = level;
		this.score = score;
		this.fans = fans;
		this.follow = follow;
		this.ugc_count = ugc_count;
		this.vec_record = vec_record;
	}

	@Override
	public void readFrom(JceInputStream inputStream)
	{
		// With required set to false, a missing tag is not an error and the current value stays:
		// 0, unless a constructor set it.
		this.level = inputStream.read(this.level, 0, false);
		this.score = inputStream.read(this.score, 1, false);
		this.fans = inputStream.read(this.fans, 2, false);
		this.follow = inputStream.read(this.follow, 3, false);
		this.ugc_count = inputStream.read(this.ugc_count, 4, false);
		// The field gets whatever the reader returns for the prototype and is not merged with any
		// list it held before.
		this.vec_record = (ArrayList<BhRecord>)inputStream.read(cache_vec_record, 5, false);
	}

	@Override
	public void writeTo(JceOutputStream outputStream)
	{
		outputStream.write(this.level, 0);
		outputStream.write(this.score, 1);
		outputStream.write(this.fans, 2);
		outputStream.write(this.follow, 3);
		outputStream.write(this.ugc_count, 4);
		// A null list leaves tag 5 out of the output entirely, so a reader sees the field as
		// absent.
		if (null != this.vec_record) {
			outputStream.write(this.vec_record, 5);
		}
	}
}
