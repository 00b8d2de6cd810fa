/*
 * Holds seven longs, a string, two maps and two lists as a tagged record that can be written to
 * and rebuilt from a JCE stream. Callers fill the public fields through one of the constructors,
 * each taking a leading run of the fields in declaration order and setting the rest to zero, an
 * empty string or null. writeTo emits each field under its own numeric tag and readFrom reads the
 * same tags back, so the tag numbers in the two methods must stay paired. Four static sample
 * containers, filled once at class load, give readFrom the element types it needs to decode the
 * map and list fields.
 */
package cydavan;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class CollectChipConfig extends JceStruct
{
	private static final long serialVersionUID = 0L;
	public long uActivityId;
	public long uBeginTime;
	public long uEndTime;
	public long uNowTime;
	public long uStatus;
	public long uMergeGiftId;
	public long uMergeGiftNum;
	/**
	 * This field and the four below are the only ones writeTo can leave out: each is skipped when
	 * null, so its tag is then absent from the output.
	 */
	public Map<Long, PresentGift> mapPresentGift;
	public String strActivityTimeDesc;
	public Map<Long, Long> mapGiftNeedNum;
	public ArrayList<Long> vctWhiteUid;
	public ArrayList<Long> vctWhiteGiftId;

	/**
	 * On a fresh instance these zeros are what readFrom keeps for any long tag missing from the
	 * stream, since each long read passes the field's current value as its fallback.
	 */
	public CollectChipConfig()
	{
	    this.uActivityId = 0L;
	    this.uBeginTime = 0L;
	    this.uEndTime = 0L;
	    this.uNowTime = 0L;
	    this.uStatus = 0L;
	    this.uMergeGiftId = 0L;
	    this.uMergeGiftNum = 0L;
	    this.mapPresentGift = null;
	    this.strActivityTimeDesc = "";
	    this.mapGiftNeedNum = null;
	    this.vctWhiteUid = null;
	    this.vctWhiteGiftId = null;
	}
	/**
	 * Each constructor from here on takes one more leading field in declaration order and gives
	 * the fields it does not take the same defaults as the no-arg constructor. Defaults are
	 * assigned before the parameters, but no field is set twice, so that order has no effect.
	 */
	public CollectChipConfig(long uActivityId)
	{
	    this.uBeginTime = 0L;
	    this.uEndTime = 0L;
	    this.uNowTime = 0L;
	    this.uStatus = 0L;
	    this.uMergeGiftId = 0L;
	    this.uMergeGiftNum = 0L;
	    this.mapPresentGift = null;
	    this.strActivityTimeDesc = "";
	    this.mapGiftNeedNum = null;
	    this.vctWhiteUid = null;
	    this.vctWhiteGiftId = null;
	    this.uActivityId = uActivityId;
	}
	public CollectChipConfig(long uActivityId, long uBeginTime)
	{
	    this.uEndTime = 0L;
	    this.uNowTime = 0L;
	    this.uStatus = 0L;
	    this.uMergeGiftId = 0L;
	    this.uMergeGiftNum = 0L;
	    this.mapPresentGift = null;
	    this.strActivityTimeDesc = "";
	    this.mapGiftNeedNum = null;
	    this.vctWhiteUid = null;
	    this.vctWhiteGiftId = null;
	    this.uActivityId = uActivityId;
	    this.uBeginTime = uBeginTime;
	}
	public CollectChipConfig(long uActivityId, long uBeginTime, long uEndTime)
	{
	    this.uNowTime = 0L;
	    this.uStatus = 0L;
	    this.uMergeGiftId = 0L;
	    this.uMergeGiftNum = 0L;
	    this.mapPresentGift = null;
	    this.strActivityTimeDesc = "";
	    this.mapGiftNeedNum = null;
	    this.vctWhiteUid = null;
	    this.vctWhiteGiftId = null;
	    this.uActivityId = uActivityId;
	    this.uBeginTime = uBeginTime;
	    this.uEndTime = uEndTime;
	}
	public CollectChipConfig(long uActivityId, long uBeginTime, long uEndTime, long uNowTime)
	{
	    this.uStatus = 0L;
	    this.uMergeGiftId = 0L;
	    this.uMergeGiftNum = 0L;
	    this.mapPresentGift = null;
	    this.strActivityTimeDesc = "";
	    this.mapGiftNeedNum = null;
	    this.vctWhiteUid = null;
	    this.vctWhiteGiftId = null;
	    this.uActivityId = uActivityId;
	    this.uBeginTime = uBeginTime;
	    this.uEndTime = uEndTime;
	    this.uNowTime = uNowTime;
	}
	public CollectChipConfig(long uActivityId, long uBeginTime, long uEndTime, long uNowTime, long uStatus)
	{
	    this.uMergeGiftId = 0L;
	    this.uMergeGiftNum = 0L;
	    this.mapPresentGift = null;
	    this.strActivityTimeDesc = "";
	    this.mapGiftNeedNum = null;
	    this.vctWhiteUid = null;
	    this.vctWhiteGiftId = null;
	    this.uActivityId = uActivityId;
	    this.uBeginTime = uBeginTime;
	    this.uEndTime = uEndTime;
	    this.uNowTime = uNowTime;
	    this.uStatus = uStatus;
	}
	public CollectChipConfig(long uActivityId, long uBeginTime, long uEndTime, long uNowTime, long uStatus, long uMergeGiftId)
	{
	    this.uMergeGiftNum = 0L;
	    this.mapPresentGift = null;
	    this.strActivityTimeDesc = "";
	    this.mapGiftNeedNum = null;
	    this.vctWhiteUid = null;
	    this.vctWhiteGiftId = null;
	    this.uActivityId = uActivityId;
	    this.uBeginTime = uBeginTime;
	    this.uEndTime = uEndTime;
	    this.uNowTime = uNowTime;
	    this.uStatus = uStatus;
	    this.uMergeGiftId = uMergeGiftId;
	}
	public CollectChipConfig(long uActivityId, long uBeginTime, long uEndTime, long uNowTime, long uStatus, long uMergeGiftId, long uMergeGiftNum)
	{
	    this.mapPresentGift = null;
	    this.strActivityTimeDesc = "";
	    this.mapGiftNeedNum = null;
	    this.vctWhiteUid = null;
	    this.vctWhiteGiftId = null;
	    this.uActivityId = uActivityId;
	    this.uBeginTime = uBeginTime;
	    this.uEndTime = uEndTime;
	    this.uNowTime = uNowTime;
	    this.uStatus = uStatus;
	    this.uMergeGiftId = uMergeGiftId;
	    this.uMergeGiftNum = uMergeGiftNum;
	}
	/**
	 * Stores the caller's map reference, not a copy, so later changes the caller makes to that map
	 * show up in this object and in what writeTo emits.
	 */
	public CollectChipConfig(long uActivityId, long uBeginTime, long uEndTime, long uNowTime, long uStatus, long uMergeGiftId, long uMergeGiftNum, Map<Long, PresentGift> mapPresentGift)
	{
	    this.strActivityTimeDesc = "";
	    this.mapGiftNeedNum = null;
	    this.vctWhiteUid = null;
	    this.vctWhiteGiftId = null;
	    this.uActivityId = uActivityId;
	    this.uBeginTime = uBeginTime;
	    this.uEndTime = uEndTime;
	    this.uNowTime = uNowTime;
	    this.uStatus = uStatus;
	    this.uMergeGiftId = uMergeGiftId;
	    this.uMergeGiftNum = uMergeGiftNum;
	    this.mapPresentGift = mapPresentGift;
	}
	/**
	 * Passing null for strActivityTimeDesc is accepted here, and writeTo then omits tag 8. The
	 * constructors that do not take this argument set an empty string instead, and that string is
	 * written.
	 */
	public CollectChipConfig(long uActivityId, long uBeginTime, long uEndTime, long uNowTime, long uStatus, long uMergeGiftId, long uMergeGiftNum, Map<Long, PresentGift> mapPresentGift, String strActivityTimeDesc)
	{
	    this.mapGiftNeedNum = null;
	    this.vctWhiteUid = null;
	    this.vctWhiteGiftId = null;
	    this.uActivityId = uActivityId;
	    this.uBeginTime = uBeginTime;
	    this.uEndTime = uEndTime;
	    this.uNowTime = uNowTime;
	    this.uStatus = uStatus;
	    this.uMergeGiftId = uMergeGiftId;
	    this.uMergeGiftNum = uMergeGiftNum;
	    this.mapPresentGift = mapPresentGift;
	    this.strActivityTimeDesc = strActivityTimeDesc;
	}
	public CollectChipConfig(long uActivityId, long uBeginTime, long uEndTime, long uNowTime, long uStatus, long uMergeGiftId, long uMergeGiftNum, Map<Long, PresentGift> mapPresentGift, String strActivityTimeDesc, Map<Long, Long> mapGiftNeedNum)
	{
	    this.vctWhiteUid = null;
	    this.vctWhiteGiftId = null;
	    this.uActivityId = uActivityId;
	    this.uBeginTime = uBeginTime;
	    this.uEndTime = uEndTime;
	    this.uNowTime = uNowTime;
	    this.uStatus = uStatus;
	    this.uMergeGiftId = uMergeGiftId;
	    this.uMergeGiftNum = uMergeGiftNum;
	    this.mapPresentGift = mapPresentGift;
	    this.strActivityTimeDesc = strActivityTimeDesc;
	    this.mapGiftNeedNum = mapGiftNeedNum;
	}
	public CollectChipConfig(long uActivityId, long uBeginTime, long uEndTime, long uNowTime, long uStatus, long uMergeGiftId, long uMergeGiftNum, Map<Long, PresentGift> mapPresentGift, String strActivityTimeDesc, Map<Long, Long> mapGiftNeedNum, ArrayList<Long> vctWhiteUid)
	{
	    this.vctWhiteGiftId = null;
	    this.uActivityId = uActivityId;
	    this.uBeginTime = uBeginTime;
	    this.uEndTime = uEndTime;
	    this.uNowTime = uNowTime;
	    this.uStatus = uStatus;
	    this.uMergeGiftId = uMergeGiftId;
	    this.uMergeGiftNum = uMergeGiftNum;
	    this.mapPresentGift = mapPresentGift;
	    this.strActivityTimeDesc = strActivityTimeDesc;
	    this.mapGiftNeedNum = mapGiftNeedNum;
	    this.vctWhiteUid = vctWhiteUid;
	}
	public CollectChipConfig(long uActivityId, long uBeginTime, long uEndTime, long uNowTime, long uStatus, long uMergeGiftId, long uMergeGiftNum, Map<Long, PresentGift> mapPresentGift, String strActivityTimeDesc, Map<Long, Long> mapGiftNeedNum, ArrayList<Long> vctWhiteUid, ArrayList<Long> vctWhiteGiftId)
	{
	    this.uActivityId = uActivityId;
	    this.uBeginTime = uBeginTime;
	    this.uEndTime = uEndTime;
	    this.uNowTime = uNowTime;
	    this.uStatus = uStatus;
	    this.uMergeGiftId = uMergeGiftId;
	    this.uMergeGiftNum = uMergeGiftNum;
	    this.mapPresentGift = mapPresentGift;
	    this.strActivityTimeDesc = strActivityTimeDesc;
	    this.mapGiftNeedNum = mapGiftNeedNum;
	    this.vctWhiteUid = vctWhiteUid;
	    this.vctWhiteGiftId = vctWhiteGiftId;
	}
	/**
	 * Reads tags 0 to 11 in ascending order, matching writeTo, and marks none as required, so a
	 * stream that lacks some of these tags still decodes. The long reads pass the current field
	 * value as the fallback for an absent tag. The container reads pass the static samples so the
	 * stream knows which key and value types to build.
	 */
	@Override
	public void readFrom(JceInputStream _is)
	{
		this.uActivityId = _is.read(this.uActivityId, 0, false);
		this.uBeginTime = _is.read(this.uBeginTime, 1, false);
		this.uEndTime = _is.read(this.uEndTime, 2, false);
		this.uNowTime = _is.read(this.uNowTime, 3, false);
		this.uStatus = _is.read(this.uStatus, 4, false);
		this.uMergeGiftId = _is.read(this.uMergeGiftId, 5, false);
		this.uMergeGiftNum = _is.read(this.uMergeGiftNum, 6, false);
		// The cast is unchecked. The element types come only from the sample in
		// cache_mapPresentGift, so that sample must keep a Long key and a PresentGift value for
		// the cast to hold.
		this.mapPresentGift = (Map<Long, PresentGift>) _is.read(cache_mapPresentGift, 7, false);
		// readString takes no fallback argument, so unlike the long fields, the previous value is
		// not passed in.
		this.strActivityTimeDesc = _is.readString(8, false);
		this.mapGiftNeedNum = (Map<Long, Long>) _is.read(cache_mapGiftNeedNum, 9, false);
		this.vctWhiteUid = (ArrayList<Long>) _is.read(cache_vctWhiteUid, 10, false);
		this.vctWhiteGiftId = (ArrayList<Long>) _is.read(cache_vctWhiteGiftId, 11, false);
	}

	/**
	 * Worked example: new CollectChipConfig(5L, 100L) leaves every container null and the string
	 * empty. This method then writes tags 0 to 6 and tag 8 with an empty string, and skips tags 7,
	 * 9, 10 and 11. The seven longs are always written, even when zero.
	 */
	@Override
	public void writeTo(JceOutputStream _os)
	{
		_os.write(this.uActivityId, 0);
		_os.write(this.uBeginTime, 1);
		_os.write(this.uEndTime, 2);
		_os.write(this.uNowTime, 3);
		_os.write(this.uStatus, 4);
		_os.write(this.uMergeGiftId, 5);
		_os.write(this.uMergeGiftNum, 6);
		// Each container is written only when it is non-null. A null one leaves its tag out of the
		// stream, and the non-required reads in readFrom accept that.
		if (this.mapPresentGift != null) {
			_os.write(this.mapPresentGift, 7);
		}
		if (this.strActivityTimeDesc != null) {
			_os.write(this.strActivityTimeDesc, 8);
		}
		if (this.mapGiftNeedNum != null) {
			_os.write(this.mapGiftNeedNum, 9);
		}
		if (this.vctWhiteUid != null) {
			_os.write(this.vctWhiteUid, 10);
		}
		if (this.vctWhiteGiftId != null) {
			_os.write(this.vctWhiteGiftId, 11);
		}
	}
	/**
	 * These samples are public, static and shared by every instance. The static block fills each
	 * with one element when the class loads, before any readFrom can run, and replacing or
	 * altering them changes decoding for all instances.
	 */
	public static Map<Long, PresentGift> cache_mapPresentGift;
	public static Map<Long, Long> cache_mapGiftNeedNum;
	public static ArrayList<Long> cache_vctWhiteUid;
	public static ArrayList<Long> cache_vctWhiteGiftId;
	// Sample entries that tell the decoder the element types of each container.
	static
	{
      cache_mapPresentGift = new HashMap();
      Long giftKey = Long.valueOf(0L);
      // A default PresentGift serves as the value sample, so readFrom decodes each map value as a
      // PresentGift struct.
      PresentGift samplePresentGift = new PresentGift();
      cache_mapPresentGift.put(giftKey, samplePresentGift);
      cache_mapGiftNeedNum = new HashMap();
      Long needNumKey = Long.valueOf(0L);
      Long needNumValue = Long.valueOf(0L);
      cache_mapGiftNeedNum.put(needNumKey, needNumValue);
      cache_vctWhiteUid = new ArrayList();
      Long whiteUid = Long.valueOf(0L);
      cache_vctWhiteUid.add(whiteUid);
      cache_vctWhiteGiftId = new ArrayList();
      Long whiteGiftId = Long.valueOf(0L);
      cache_vctWhiteGiftId.add(whiteGiftId);
 }
}
