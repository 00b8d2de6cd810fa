/*
 * Carries nine optional fields for JCE tagged encoding at tags 0 through 8, in declaration order.
 * The constructors form a telescoping chain: each takes a leading prefix of the fields and gives
 * the rest the same defaults as the no-arg constructor. writeTo emits the tags in ascending order
 * but skips tags 3 and 6 when their list or string is null. readFrom reads every tag as optional
 * and decodes the list against a static one-element prototype shared by all instances.
 */
package dravatia;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class ExcitationAdConfCache extends JceStruct
{
	private static final long serialVersionUID = 0L;

	public long uFirstShowPosition;

	public long uIntervalNum;

	public long uShowSystemMark;

	/**
	 * Stored by reference, not copied, by every constructor that takes it. It may be null, in
	 * which case tag 3 is left out of the encoding.
	 */
	public java.util.ArrayList<mimevo.HideVersion> vecHideVersion;

	public long uDayShowTimeMax;

	/**
	 * Defaults to true, unlike the zero, null and empty defaults of the other fields.
	 */
	public boolean bIsUpActivityMsg;

	/**
	 * Can still become null through a constructor or direct assignment, and writeTo then omits tag
	 * 6.
	 */
	public String strBackgroundImgUrl;

	public long uInsertBannerPosition;

	public long uGapTime;

	/**
	 * These values are also what readFrom keeps when a tag is missing, since each primitive read
	 * passes the current value back. For example, a stream without tag 5 leaves bIsUpActivityMsg
	 * true, and one without tag 8 leaves uGapTime at 0.
	 */
	public ExcitationAdConfCache()
	{

		this.uFirstShowPosition = 0L;

		this.uIntervalNum = 0L;

		this.uShowSystemMark = 0L;

		this.vecHideVersion = null;

		this.uDayShowTimeMax = 0L;

		this.bIsUpActivityMsg = true;

		this.strBackgroundImgUrl = "";

		this.uInsertBannerPosition = 0L;

		this.uGapTime = 0L;
	}

	/**
	 * Sets all nine fields from the arguments. vecHideVersion keeps the caller's list, so later
	 * edits to that list change what writeTo emits.
	 */
	public ExcitationAdConfCache(
			long uFirstShowPosition,
			long uIntervalNum,
			long uShowSystemMark,
			java.util.ArrayList<mimevo.HideVersion> vecHideVersion,
			long uDayShowTimeMax,
			boolean bIsUpActivityMsg,
			String strBackgroundImgUrl,
			long uInsertBannerPosition,
			long uGapTime)
	{
		this.uFirstShowPosition = uFirstShowPosition;
		this.uIntervalNum = uIntervalNum;
		this.uShowSystemMark = uShowSystemMark;
		this.vecHideVersion = vecHideVersion;
		this.uDayShowTimeMax = uDayShowTimeMax;
		this.bIsUpActivityMsg = bIsUpActivityMsg;
		this.strBackgroundImgUrl = strBackgroundImgUrl;
		this.uInsertBannerPosition = uInsertBannerPosition;
		this.uGapTime = uGapTime;
	}

	/**
	 * Drops only uGapTime, which becomes 0L. Each constructor below drops one more trailing field.
	 */
	public ExcitationAdConfCache(
			long uFirstShowPosition,
			long uIntervalNum,
			long uShowSystemMark,
			java.util.ArrayList<mimevo.HideVersion> vecHideVersion,
			long uDayShowTimeMax,
			boolean bIsUpActivityMsg,
			String strBackgroundImgUrl,
			long uInsertBannerPosition)
	{
		this.uFirstShowPosition = uFirstShowPosition;
		this.uIntervalNum = uIntervalNum;
		this.uShowSystemMark = uShowSystemMark;
		this.vecHideVersion = vecHideVersion;
		this.uDayShowTimeMax = uDayShowTimeMax;
		this.bIsUpActivityMsg = bIsUpActivityMsg;
		this.strBackgroundImgUrl = strBackgroundImgUrl;
		this.uInsertBannerPosition = uInsertBannerPosition;

		this.uGapTime = 0L;
	}

	public ExcitationAdConfCache(
			long uFirstShowPosition,
			long uIntervalNum,
			long uShowSystemMark,
			java.util.ArrayList<mimevo.HideVersion> vecHideVersion,
			long uDayShowTimeMax,
			boolean bIsUpActivityMsg,
			String strBackgroundImgUrl)
	{
		this.uFirstShowPosition = uFirstShowPosition;
		this.uIntervalNum = uIntervalNum;
		this.uShowSystemMark = uShowSystemMark;
		this.vecHideVersion = vecHideVersion;
		this.uDayShowTimeMax = uDayShowTimeMax;
		this.bIsUpActivityMsg = bIsUpActivityMsg;
		this.strBackgroundImgUrl = strBackgroundImgUrl;

		this.uInsertBannerPosition = 0L;

		this.uGapTime = 0L;
	}

	/**
	 * Last constructor that lets the caller choose bIsUpActivityMsg. The shorter ones fix it at
	 * true.
	 */
	public ExcitationAdConfCache(
			long uFirstShowPosition,
			long uIntervalNum,
			long uShowSystemMark,
			java.util.ArrayList<mimevo.HideVersion> vecHideVersion,
			long uDayShowTimeMax,
			boolean bIsUpActivityMsg)
	{
		this.uFirstShowPosition = uFirstShowPosition;
		this.uIntervalNum = uIntervalNum;
		this.uShowSystemMark = uShowSystemMark;
		this.vecHideVersion = vecHideVersion;
		this.uDayShowTimeMax = uDayShowTimeMax;
		this.bIsUpActivityMsg = bIsUpActivityMsg;

		this.strBackgroundImgUrl = "";

		this.uInsertBannerPosition = 0L;

		this.uGapTime = 0L;
	}

	public ExcitationAdConfCache(
			long uFirstShowPosition,
			long uIntervalNum,
			long uShowSystemMark,
			java.util.ArrayList<mimevo.HideVersion> vecHideVersion,
			long uDayShowTimeMax)
	{
		this.uFirstShowPosition = uFirstShowPosition;
		this.uIntervalNum = uIntervalNum;
		this.uShowSystemMark = uShowSystemMark;
		this.vecHideVersion = vecHideVersion;
		this.uDayShowTimeMax = uDayShowTimeMax;

		this.bIsUpActivityMsg = true;

		this.strBackgroundImgUrl = "";

		this.uInsertBannerPosition = 0L;

		this.uGapTime = 0L;
	}

	public ExcitationAdConfCache(
			long uFirstShowPosition,
			long uIntervalNum,
			long uShowSystemMark,
			java.util.ArrayList<mimevo.HideVersion> vecHideVersion)
	{
		this.uFirstShowPosition = uFirstShowPosition;
		this.uIntervalNum = uIntervalNum;
		this.uShowSystemMark = uShowSystemMark;
		this.vecHideVersion = vecHideVersion;

		this.uDayShowTimeMax = 0L;

		this.bIsUpActivityMsg = true;

		this.strBackgroundImgUrl = "";

		this.uInsertBannerPosition = 0L;

		this.uGapTime = 0L;
	}

	/**
	 * From this constructor down, vecHideVersion is null, so writeTo omits tag 3 unless the field
	 * is assigned later.
	 */
	public ExcitationAdConfCache(
			long uFirstShowPosition,
			long uIntervalNum,
			long uShowSystemMark)
	{
		this.uFirstShowPosition = uFirstShowPosition;
		this.uIntervalNum = uIntervalNum;
		this.uShowSystemMark = uShowSystemMark;

		this.vecHideVersion = null;

		this.uDayShowTimeMax = 0L;

		this.bIsUpActivityMsg = true;

		this.strBackgroundImgUrl = "";

		this.uInsertBannerPosition = 0L;

		this.uGapTime = 0L;
	}

	public ExcitationAdConfCache(
			long uFirstShowPosition,
			long uIntervalNum)
	{
		this.uFirstShowPosition = uFirstShowPosition;
		this.uIntervalNum = uIntervalNum;

		this.uShowSystemMark = 0L;

		this.vecHideVersion = null;

		this.uDayShowTimeMax = 0L;

		this.bIsUpActivityMsg = true;

		this.strBackgroundImgUrl = "";

		this.uInsertBannerPosition = 0L;

		this.uGapTime = 0L;
	}

	public ExcitationAdConfCache(
			long uFirstShowPosition)
	{
		this.uFirstShowPosition = uFirstShowPosition;

		this.uIntervalNum = 0L;

		this.uShowSystemMark = 0L;

		this.vecHideVersion = null;

		this.uDayShowTimeMax = 0L;

		this.bIsUpActivityMsg = true;

		this.strBackgroundImgUrl = "";

		this.uInsertBannerPosition = 0L;

		this.uGapTime = 0L;
	}

	@Override
	public void writeTo(JceOutputStream _os)
	{
		// Each tag number here must match the one readFrom uses for the same field. Data already
		// encoded carries these numbers, so renumbering misplaces fields on decode.
		_os.write(this.uFirstShowPosition, 0);
		_os.write(this.uIntervalNum, 1);
		_os.write(this.uShowSystemMark, 2);
		if (null != this.vecHideVersion)
		{
			_os.write(this.vecHideVersion, 3);
		}
		_os.write(this.uDayShowTimeMax, 4);
		_os.write(this.bIsUpActivityMsg, 5);
		if (null != this.strBackgroundImgUrl)
		{
			_os.write(this.strBackgroundImgUrl, 6);
		}
		_os.write(this.uInsertBannerPosition, 7);
		_os.write(this.uGapTime, 8);
	}

	/**
	 * Holds one default HideVersion so the list decoder has an element template. It is public and
	 * shared, so clearing or replacing it changes how every readFrom decodes tag 3.
	 */
	public static java.util.ArrayList<mimevo.HideVersion> cache_vecHideVersion;

	static
	{
		cache_vecHideVersion = new java.util.ArrayList<mimevo.HideVersion>();
		mimevo.HideVersion hideVersion = new mimevo.HideVersion();
		cache_vecHideVersion.add(hideVersion);

	}

	@Override
	public void readFrom(JceInputStream _is)
	{
		this.uFirstShowPosition = _is.read(uFirstShowPosition, 0, false);
		this.uIntervalNum = _is.read(uIntervalNum, 1, false);
		this.uShowSystemMark = _is.read(uShowSystemMark, 2, false);
		// The decoder returns a general object that is cast to the field's list type. The element
		// type comes from the prototype.
		this.vecHideVersion = (java.util.ArrayList<mimevo.HideVersion>) _is.read(cache_vecHideVersion, 3, false);
		this.uDayShowTimeMax = _is.read(uDayShowTimeMax, 4, false);
		this.bIsUpActivityMsg = _is.read(bIsUpActivityMsg, 5, false);
		// Unlike the other reads, readString takes no default value, so the current
		// strBackgroundImgUrl is not passed in.
		this.strBackgroundImgUrl = _is.readString(6, false);
		this.uInsertBannerPosition = _is.read(uInsertBannerPosition, 7, false);
		this.uGapTime = _is.read(uGapTime, 8, false);
	}

}
