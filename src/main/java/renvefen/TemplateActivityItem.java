/*
 * Describes one activity entry as seven long fields and a list of Long gift ids, numbered 0
 * through 7 in the same order in writeTo and readFrom. The long fields are always passed, while
 * the list is skipped when null. readFrom passes each long's current value along with its number,
 * and reads the list through a shared one-element cache list of Long. Instances sit in
 * CacheTemplateActivityListCfg's list, whose static setup builds one default instance.
 */
package renvefen;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class TemplateActivityItem extends JceStruct
{
	private static final long serialVersionUID = 0L;

	/**
	 * Once the static block has run, this list holds a single Long 0L, and readFrom passes it with
	 * number 7.
	 */
	public static ArrayList<Long> cache_vctGiftIdList;

	/**
	 * Every long starts at 0L, so a constructor that omits a field leaves it at 0L, and writeTo
	 * still passes that value.
	 */
	public long uTemplateActId = 0L;
	public long uArea = 0L;
	public long uBeginTime = 0L;
	public long uEndTime = 0L;
	public long uStatus = 0L;
	public long uGiftSource = 0L;
	public long uTotalRankType = 0L;

	public ArrayList<Long> vctGiftIdList = null;

	public TemplateActivityItem ()
	{
	}

	public TemplateActivityItem (long uTemplateActId)
	{
		this.uTemplateActId = uTemplateActId;
	}

	public TemplateActivityItem (long uTemplateActId, long uArea)
	{
		this.uTemplateActId = uTemplateActId;
		this.uArea = uArea;
	}

	public TemplateActivityItem (long uTemplateActId, long uArea, long uBeginTime)
	{
		this.uTemplateActId = uTemplateActId;
		this.uArea = uArea;
		this.uBeginTime = uBeginTime;
	}

	public TemplateActivityItem (long uTemplateActId, long uArea, long uBeginTime, long uEndTime)
	{
		this.uTemplateActId = uTemplateActId;
		this.uArea = uArea;
		this.uBeginTime = uBeginTime;
		this.uEndTime = uEndTime;
	}

	public TemplateActivityItem (long uTemplateActId, long uArea, long uBeginTime, long uEndTime, long uStatus)
	{
		this.uTemplateActId = uTemplateActId;
		this.uArea = uArea;
		this.uBeginTime = uBeginTime;
		this.uEndTime = uEndTime;
		this.uStatus = uStatus;
	}

	public TemplateActivityItem (long uTemplateActId, long uArea, long uBeginTime, long uEndTime, long uStatus, long uGiftSource)
	{
		this.uTemplateActId = uTemplateActId;
		this.uArea = uArea;
		this.uBeginTime = uBeginTime;
		this.uEndTime = uEndTime;
		this.uStatus = uStatus;
		this.uGiftSource = uGiftSource;
	}

	public TemplateActivityItem (long uTemplateActId, long uArea, long uBeginTime, long uEndTime, long uStatus, long uGiftSource, long uTotalRankType)
	{
		this.uTemplateActId = uTemplateActId;
		this.uArea = uArea;
		this.uBeginTime = uBeginTime;
		this.uEndTime = uEndTime;
		this.uStatus = uStatus;
		this.uGiftSource = uGiftSource;
		this.uTotalRankType = uTotalRankType;
	}

	/**
	 * Each longer constructor repeats the shorter ones' assignments and adds the next field in
	 * declaration order. Only this constructor sets vctGiftIdList, so every other constructor
	 * leaves it null and writeTo omits it.
	 */
	public TemplateActivityItem (long uTemplateActId, long uArea, long uBeginTime, long uEndTime, long uStatus, long uGiftSource, long uTotalRankType, ArrayList<Long> vctGiftIdList)
	{
		this.uTemplateActId = uTemplateActId;
		this.uArea = uArea;
		this.uBeginTime = uBeginTime;
		this.uEndTime = uEndTime;
		this.uStatus = uStatus;
		this.uGiftSource = uGiftSource;
		this.uTotalRankType = uTotalRankType;
		this.vctGiftIdList = vctGiftIdList;
	}

	@Override
	public void writeTo(d_2 _os)
	{
		// The numbers 0 to 7 follow declaration order, and readFrom pairs each field with the same
		// number, so any change of numbering here has to be matched there.
		_os.j(this.uTemplateActId, 0);
		_os.j(this.uArea, 1);
		_os.j(this.uBeginTime, 2);
		_os.j(this.uEndTime, 3);
		_os.j(this.uStatus, 4);
		_os.j(this.uGiftSource, 5);
		_os.j(this.uTotalRankType, 6);
		if (null != this.vctGiftIdList) {
			_os.n(this.vctGiftIdList, 7);
		}
	}

	static {
		cache_vctGiftIdList = new ArrayList<Long>();
		long giftId = 0L;
		cache_vctGiftIdList.add(Long.valueOf(giftId));
	}

	@Override
	public void readFrom(c_2 _is)
	{
		this.uTemplateActId = _is.f(this.uTemplateActId, 0, false);
		this.uArea = _is.f(this.uArea, 1, false);
		this.uBeginTime = _is.f(this.uBeginTime, 2, false);
		this.uEndTime = _is.f(this.uEndTime, 3, false);
		this.uStatus = _is.f(this.uStatus, 4, false);
		this.uGiftSource = _is.f(this.uGiftSource, 5, false);
		this.uTotalRankType = _is.f(this.uTotalRankType, 6, false);
		// The list is read last, matching its place as number 7 in writeTo.
		this.vctGiftIdList = ((ArrayList<Long>)_is.h(cache_vctGiftIdList, 7, false));
	}
}
