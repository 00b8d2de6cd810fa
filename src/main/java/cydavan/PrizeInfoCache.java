/*
 * Holds four longs as a tagged JCE record. writeTo always emits all four under tags 0 to 3, and
 * readFrom reads the same tags back. The constructors take a leading run of the fields in
 * declaration order and set the rest to zero.
 */
package cydavan;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class PrizeInfoCache extends JceStruct
{
	private static final long serialVersionUID = 0L;
	public long uGiftId;
	public long uGiftTotal;
	public long uTimestamp;
	public long uSourceType;
	public PrizeInfoCache()
	{
	    this.uGiftId = 0L;
	    this.uGiftTotal = 0L;
	    this.uTimestamp = 0L;
	    this.uSourceType = 0L;
	}
	public PrizeInfoCache(long uGiftId)
	{
	    this.uGiftTotal = 0L;
	    this.uTimestamp = 0L;
	    this.uSourceType = 0L;
	    this.uGiftId = uGiftId;
	}
	public PrizeInfoCache(long uGiftId, long uGiftTotal)
	{
	    this.uTimestamp = 0L;
	    this.uSourceType = 0L;
	    this.uGiftId = uGiftId;
	    this.uGiftTotal = uGiftTotal;
	}
	public PrizeInfoCache(long uGiftId, long uGiftTotal, long uTimestamp)
	{
	    this.uSourceType = 0L;
	    this.uGiftId = uGiftId;
	    this.uGiftTotal = uGiftTotal;
	    this.uTimestamp = uTimestamp;
	}
	public PrizeInfoCache(long uGiftId, long uGiftTotal, long uTimestamp, long uSourceType)
	{
	    this.uGiftId = uGiftId;
	    this.uGiftTotal = uGiftTotal;
	    this.uTimestamp = uTimestamp;
	    this.uSourceType = uSourceType;
	}
	/**
	 * No tag is required, so a stream that ends after tag 1 still decodes. uTimestamp and
	 * uSourceType then keep whatever this instance already held, which is zero on a freshly built
	 * one.
	 */
	@Override
	public void readFrom(JceInputStream _is)
	{
		this.uGiftId = _is.read(this.uGiftId, 0, false);
		this.uGiftTotal = _is.read(this.uGiftTotal, 1, false);
		this.uTimestamp = _is.read(this.uTimestamp, 2, false);
		this.uSourceType = _is.read(this.uSourceType, 3, false);
	}

	@Override
	public void writeTo(JceOutputStream _os)
	{
		_os.write(this.uGiftId, 0);
		_os.write(this.uGiftTotal, 1);
		_os.write(this.uTimestamp, 2);
		_os.write(this.uSourceType, 3);
	}
}
