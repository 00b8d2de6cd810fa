/*
 * Holds five long counters and timestamps of a summary and converts them to and from the JCE
 * tagged binary format. readFrom and writeTo use the same tags 0 to 4, one per field in
 * declaration order, so an object written by writeTo reads back field for field. Every field is a
 * primitive, so none can be null and every field is always written.
 */
package BRIVERO;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetUgcSummaryRsp extends JceStruct
{
	private static final long serialVersionUID = 0L;

	public long summary_type;
	public long create_time;
	public long update_time;
	public long total;
	public long scored_number;

	public GetUgcSummaryRsp()
	{
		this.summary_type = 0L;
		this.create_time = 0L;
		this.update_time = 0L;
		this.total = 0L;
		this.scored_number = 0L;
	}

	/**
	 * The partial constructors set the leading fields from their arguments and leave each later
	 * field at 0, the same value the no-argument constructor uses.
	 */
	public GetUgcSummaryRsp(long summary_type)
	{
		this.create_time = 0L;
		this.update_time = 0L;
		this.total = 0L;
		this.scored_number = 0L;
		this.summary_type = summary_type;
	}

	public GetUgcSummaryRsp(long summary_type, long create_time)
	{
		this.update_time = 0L;
		this.total = 0L;
		this.scored_number = 0L;
		this.summary_type = summary_type;
		this.create_time = create_time;
	}

	public GetUgcSummaryRsp(long summary_type, long create_time, long update_time)
	{
		this.total = 0L;
		this.scored_number = 0L;
		this.summary_type = summary_type;
		this.create_time = create_time;
		this.update_time = update_time;
	}

	public GetUgcSummaryRsp(long summary_type, long create_time, long update_time, long total)
	{
		this.scored_number = 0L;
		this.summary_type = summary_type;
		this.create_time = create_time;
		this.update_time = update_time;
		this.total = total;
	}

	public GetUgcSummaryRsp(long summary_type, long create_time, long update_time, long total, long scored_number)
	{
		this.summary_type = summary_type;
		this.create_time = create_time;
		this.update_time = update_time;
		this.total = total;
		this.scored_number = scored_number;
	}

	@Override
	public void readFrom(JceInputStream input)
	{
		// Each read is optional and passes the field's current value as the fallback, so a tag
		// missing from the stream leaves that field as it was, which is 0 for a fresh object.
		this.summary_type = input.read(this.summary_type, 0, false);
		this.create_time = input.read(this.create_time, 1, false);
		this.update_time = input.read(this.update_time, 2, false);
		this.total = input.read(this.total, 3, false);
		this.scored_number = input.read(this.scored_number, 4, false);
	}

	@Override
	public void writeTo(JceOutputStream output)
	{
		output.write(this.summary_type, 0);
		output.write(this.create_time, 1);
		output.write(this.update_time, 2);
		output.write(this.total, 3);
		output.write(this.scored_number, 4);
	}
}
