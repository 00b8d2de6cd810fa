/*
 * Holds seven primitive values, six longs and one boolean, and moves them to and from the
 * JceStruct readFrom/writeTo pair. Each field is bound to a fixed tag from 0 to 6. Both methods
 * use the same tag for the same field, so they must be edited together. Fields are public and
 * mutable, and any field a constructor does not take keeps its declared default of 0 or false.
 */
package new_discovery;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

//总推荐片pass back信息
public class PassBackInfo extends JceStruct
{
	private static final long serialVersionUID = 0L;
	public long uCurBucket = 0;
	public long uFirstIndex = 0;
	public long uNextIndex = 0;
	public boolean bHasBucketPassBack = false;
	public long uOnlineRecTimestamp = 0;
	public long uOfflineRecTimestamp = 0;
	public long uOfflineRecNextIndex = 0;

	public PassBackInfo()
	{
	}

	public PassBackInfo( long _uCurBucket )
	{
		this.uCurBucket = _uCurBucket;
	}

	public PassBackInfo( long _uCurBucket , long _uFirstIndex )
	{
		this.uCurBucket = _uCurBucket;
		this.uFirstIndex = _uFirstIndex;
	}

	/**
	 * The constructors each set a leading run of fields in declaration order. For example, new
	 * PassBackInfo(5, 10, 20) sets uCurBucket 5, uFirstIndex 10 and uNextIndex 20, and leaves
	 * bHasBucketPassBack false and the three trailing fields 0.
	 */
	public PassBackInfo( long _uCurBucket , long _uFirstIndex , long _uNextIndex )
	{
		this.uCurBucket = _uCurBucket;
		this.uFirstIndex = _uFirstIndex;
		this.uNextIndex = _uNextIndex;
	}

	public PassBackInfo( long _uCurBucket , long _uFirstIndex , long _uNextIndex , boolean _bHasBucketPassBack )
	{
		this.uCurBucket = _uCurBucket;
		this.uFirstIndex = _uFirstIndex;
		this.uNextIndex = _uNextIndex;
		this.bHasBucketPassBack = _bHasBucketPassBack;
	}

	public PassBackInfo( long _uCurBucket , long _uFirstIndex , long _uNextIndex , boolean _bHasBucketPassBack , long _uOnlineRecTimestamp )
	{
		this.uCurBucket = _uCurBucket;
		this.uFirstIndex = _uFirstIndex;
		this.uNextIndex = _uNextIndex;
		this.bHasBucketPassBack = _bHasBucketPassBack;
		this.uOnlineRecTimestamp = _uOnlineRecTimestamp;
	}

	public PassBackInfo( long _uCurBucket , long _uFirstIndex , long _uNextIndex , boolean _bHasBucketPassBack , long _uOnlineRecTimestamp , long _uOfflineRecTimestamp )
	{
		this.uCurBucket = _uCurBucket;
		this.uFirstIndex = _uFirstIndex;
		this.uNextIndex = _uNextIndex;
		this.bHasBucketPassBack = _bHasBucketPassBack;
		this.uOnlineRecTimestamp = _uOnlineRecTimestamp;
		this.uOfflineRecTimestamp = _uOfflineRecTimestamp;
	}

	public PassBackInfo( long _uCurBucket , long _uFirstIndex , long _uNextIndex , boolean _bHasBucketPassBack , long _uOnlineRecTimestamp , long _uOfflineRecTimestamp , long _uOfflineRecNextIndex )
	{
		this.uCurBucket = _uCurBucket;
		this.uFirstIndex = _uFirstIndex;
		this.uNextIndex = _uNextIndex;
		this.bHasBucketPassBack = _bHasBucketPassBack;
		this.uOnlineRecTimestamp = _uOnlineRecTimestamp;
		this.uOfflineRecTimestamp = _uOfflineRecTimestamp;
		this.uOfflineRecNextIndex = _uOfflineRecNextIndex;
	}

	/**
	 * Each field is assigned from a reader call that is given the field's current value, its tag
	 * and false, in tag order 0 to 6.
	 */
	@Override
	public void readFrom(c_2 _os)
	{
		this.uCurBucket = _os.f(this.uCurBucket, 0, false);
		this.uFirstIndex = _os.f(this.uFirstIndex, 1, false);
		this.uNextIndex = _os.f(this.uNextIndex, 2, false);
		this.bHasBucketPassBack = _os.j(this.bHasBucketPassBack, 3, false);
		this.uOnlineRecTimestamp = _os.f(this.uOnlineRecTimestamp, 4, false);
		this.uOfflineRecTimestamp = _os.f(this.uOfflineRecTimestamp, 5, false);
		this.uOfflineRecNextIndex = _os.f(this.uOfflineRecNextIndex, 6, false);
	}

	/**
	 * No null checks are needed because every field is primitive, so tags 0 to 6 are always all
	 * written, even when a field still holds 0 or false. The boolean at tag 3 goes through a
	 * separate writer call from the six longs.
	 */
	@Override
	public void writeTo(d_2 _os)
	{
		_os.j(this.uCurBucket, 0);
		_os.j(this.uFirstIndex, 1);
		_os.j(this.uNextIndex, 2);
		_os.q(this.bHasBucketPassBack, 3);
		_os.j(this.uOnlineRecTimestamp, 4);
		_os.j(this.uOfflineRecTimestamp, 5);
		_os.j(this.uOfflineRecNextIndex, 6);
	}
}
