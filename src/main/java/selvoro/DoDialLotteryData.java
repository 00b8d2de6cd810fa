/*
 * Carries one dial lottery record and converts it to and from the tagged JCE binary format. The
 * record holds a uid, a cost, an award list, a consume id and a timestamp. writeTo emits the
 * fields under tags 0 to 4, and readFrom reads back the same tags, so both methods and any peer
 * must agree on the numbering. readFrom needs the static sample list to be filled first, and the
 * static initializer does this when the class loads.
 */
package selvoro;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class DoDialLotteryData extends JceStruct
{
	private static final long serialVersionUID = 0;
	public long uUid = 0L;
	
	public long uCost = 0L;
	
	// Sample list holding one element, telling the reader the element type of vctAward
	public static ArrayList<DialLotteryAward> cache_vctAward = new ArrayList<DialLotteryAward>();
	/**
	 * Starts as null unless a constructor sets it, and in that case writeTo leaves tag 2 out
	 * entirely.
	 */
	public ArrayList<DialLotteryAward> vctAward = null;
	
	public String strConsumeId = "";
	
	public long uLotteryTimestamp = 0L;
	
	/**
	 * Runs after the field initializer above, so the sample list holds its single element before
	 * any instance can call readFrom.
	 */
	static
	{
		DialLotteryAward tmp0 = new DialLotteryAward();
		cache_vctAward.add(tmp0);
	}

	public DoDialLotteryData()
	{
	}

	public DoDialLotteryData( long uUid )
	{
		this.uUid = uUid;
	}

	public DoDialLotteryData( long uUid, long uCost )
	{
		this.uUid = uUid;
		this.uCost = uCost;
	}

	public DoDialLotteryData( long uUid, long uCost, ArrayList<DialLotteryAward> vctAward )
	{
		this.uUid = uUid;
		this.uCost = uCost;
		this.vctAward = vctAward;
	}

	public DoDialLotteryData( long uUid, long uCost, ArrayList<DialLotteryAward> vctAward, String strConsumeId )
	{
		this.uUid = uUid;
		this.uCost = uCost;
		this.vctAward = vctAward;
		this.strConsumeId = strConsumeId;
	}

	public DoDialLotteryData( long uUid, long uCost, ArrayList<DialLotteryAward> vctAward, String strConsumeId, long uLotteryTimestamp )
	{
		this.uUid = uUid;
		this.uCost = uCost;
		this.vctAward = vctAward;
		this.strConsumeId = strConsumeId;
		this.uLotteryTimestamp = uLotteryTimestamp;
	}

	@Override
	public void readFrom( JceInputStream _is )
	{
		this.uUid = _is.read( this.uUid, 0, false );
		this.uCost = _is.read( this.uCost, 1, false );
		// The sample list is passed instead of the current field, so decoding depends on that one
		// element and not on whatever vctAward held.
		this.vctAward = (ArrayList<DialLotteryAward>) _is.read(cache_vctAward, 2, false);
		this.strConsumeId = _is.readString( 3, false );
		this.uLotteryTimestamp = _is.read( this.uLotteryTimestamp, 4, false );
	}

	@Override
	public void writeTo( JceOutputStream _os )
	{
		_os.write(this.uUid, 0);
		_os.write(this.uCost, 1);
		if (this.vctAward != null ) {
			_os.write(this.vctAward, 2);
		}
		if (this.strConsumeId != null) {
			_os.write(this.strConsumeId, 3);
		}
		_os.write(this.uLotteryTimestamp, 4);
	}
}
