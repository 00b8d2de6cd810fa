/*
 * Holds one activity's data as a JCE struct: an id, display strings, a timezone, love-value
 * counters, the current step type, a timestamp and nested step, hit-rank, KTV-room and share
 * records. Callers set the public fields directly or through a chain of constructors, each of
 * which fills a longer prefix of the fields in declaration order. writeTo emits the fields under
 * tags 0 to 15 and readFrom assigns them from the same tags, so a tag number changed in one method
 * must be changed in the other. The static cache_ objects at the end of the class are passed to
 * readFrom for the list tag and the nested-struct tags.
 */
package lorlavia;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

import garbevio.HitRankActInfo;
import garbevio.KtvRoomActInfo;
import garbevio.ShareContent;
import garbevio.Stepinfo;

public class GetActInfoRsp extends JceStruct
{
	public static int cache_eCurStepType;
	private static final long serialVersionUID = 0L;
	/**
	 * Tag 0, and writeTo writes it without a null check because it is a primitive.
	 */
	public long uActivityId = 0L;
	/**
	 * String fields start as empty strings rather than null, so writeTo includes them unless a
	 * caller sets one to null.
	 */
	public String strTitle = "";
	public String strDesc = "";
	public String strBgTune = "";
	public String strBackground = "";
	/**
	 * Tag 5; 0 is the default when no constructor argument sets it.
	 */
	public int iTimezone = 0;
	public String strLoveValueIcon = "";
	public long uStarUid = 0L;
	public long uCurTotalLoveValue = 0L;
	public String strOutShareMv = "";
	/**
	 * Tag 10, held as a plain int.
	 */
	public int eCurStepType = 0;
	public long uNowTimestamp = 0L;
	/**
	 * Starts as null, so writeTo leaves out tag 12 until a list is assigned; the three nested
	 * records below follow the same rule for tags 13 to 15.
	 */
	public ArrayList<Stepinfo> vctStepInfo = null;
	public HitRankActInfo stHitRankActInfo = null;
	public KtvRoomActInfo stKtvRoomActInfo = null;
	public ShareContent stShareContent = null;

	/**
	 * Leaves every field at its declared default: zeros, empty strings and null for the list and
	 * the nested records.
	 */
	public GetActInfoRsp()
	{
	}

	/**
	 * Each constructor sets the first N fields in declaration order and leaves the rest at their
	 * defaults.
	 */
	public GetActInfoRsp(long uActivityId)
	{
		this.uActivityId = uActivityId;
	}

	/**
	 * For example, new GetActInfoRsp(7L, "A") gives uActivityId 7 and strTitle "A", while strDesc
	 * stays "", iTimezone stays 0 and vctStepInfo stays null.
	 */
	public GetActInfoRsp(long uActivityId, String strTitle)
	{
		this.uActivityId = uActivityId;
		this.strTitle = strTitle;
	}

	public GetActInfoRsp(long uActivityId, String strTitle, String strDesc)
	{
		this.uActivityId = uActivityId;
		this.strTitle = strTitle;
		this.strDesc = strDesc;
	}

	public GetActInfoRsp(long uActivityId, String strTitle, String strDesc, String strBgTune)
	{
		this.uActivityId = uActivityId;
		this.strTitle = strTitle;
		this.strDesc = strDesc;
		this.strBgTune = strBgTune;
	}

	public GetActInfoRsp(long uActivityId, String strTitle, String strDesc, String strBgTune, String strBackground)
	{
		this.uActivityId = uActivityId;
		this.strTitle = strTitle;
		this.strDesc = strDesc;
		this.strBgTune = strBgTune;
		this.strBackground = strBackground;
	}

	public GetActInfoRsp(long uActivityId, String strTitle, String strDesc, String strBgTune, String strBackground, int iTimezone)
	{
		this.uActivityId = uActivityId;
		this.strTitle = strTitle;
		this.strDesc = strDesc;
		this.strBgTune = strBgTune;
		this.strBackground = strBackground;
		this.iTimezone = iTimezone;
	}

	public GetActInfoRsp(long uActivityId, String strTitle, String strDesc, String strBgTune, String strBackground, int iTimezone, String strLoveValueIcon)
	{
		this.uActivityId = uActivityId;
		this.strTitle = strTitle;
		this.strDesc = strDesc;
		this.strBgTune = strBgTune;
		this.strBackground = strBackground;
		this.iTimezone = iTimezone;
		this.strLoveValueIcon = strLoveValueIcon;
	}

	public GetActInfoRsp(long uActivityId, String strTitle, String strDesc, String strBgTune, String strBackground, int iTimezone, String strLoveValueIcon, long uStarUid)
	{
		this.uActivityId = uActivityId;
		this.strTitle = strTitle;
		this.strDesc = strDesc;
		this.strBgTune = strBgTune;
		this.strBackground = strBackground;
		this.iTimezone = iTimezone;
		this.strLoveValueIcon = strLoveValueIcon;
		this.uStarUid = uStarUid;
	}

	public GetActInfoRsp(long uActivityId, String strTitle, String strDesc, String strBgTune, String strBackground, int iTimezone, String strLoveValueIcon, long uStarUid, long uCurTotalLoveValue)
	{
		this.uActivityId = uActivityId;
		this.strTitle = strTitle;
		this.strDesc = strDesc;
		this.strBgTune = strBgTune;
		this.strBackground = strBackground;
		this.iTimezone = iTimezone;
		this.strLoveValueIcon = strLoveValueIcon;
		this.uStarUid = uStarUid;
		this.uCurTotalLoveValue = uCurTotalLoveValue;
	}

	public GetActInfoRsp(long uActivityId, String strTitle, String strDesc, String strBgTune, String strBackground, int iTimezone, String strLoveValueIcon, long uStarUid, long uCurTotalLoveValue, String strOutShareMv)
	{
		this.uActivityId = uActivityId;
		this.strTitle = strTitle;
		this.strDesc = strDesc;
		this.strBgTune = strBgTune;
		this.strBackground = strBackground;
		this.iTimezone = iTimezone;
		this.strLoveValueIcon = strLoveValueIcon;
		this.uStarUid = uStarUid;
		this.uCurTotalLoveValue = uCurTotalLoveValue;
		this.strOutShareMv = strOutShareMv;
	}

	public GetActInfoRsp(long uActivityId, String strTitle, String strDesc, String strBgTune, String strBackground, int iTimezone, String strLoveValueIcon, long uStarUid, long uCurTotalLoveValue, String strOutShareMv, int eCurStepType)
	{
		this.uActivityId = uActivityId;
		this.strTitle = strTitle;
		this.strDesc = strDesc;
		this.strBgTune = strBgTune;
		this.strBackground = strBackground;
		this.iTimezone = iTimezone;
		this.strLoveValueIcon = strLoveValueIcon;
		this.uStarUid = uStarUid;
		this.uCurTotalLoveValue = uCurTotalLoveValue;
		this.strOutShareMv = strOutShareMv;
		this.eCurStepType = eCurStepType;
	}

	public GetActInfoRsp(long uActivityId, String strTitle, String strDesc, String strBgTune, String strBackground, int iTimezone, String strLoveValueIcon, long uStarUid, long uCurTotalLoveValue, String strOutShareMv, int eCurStepType, long uNowTimestamp)
	{
		this.uActivityId = uActivityId;
		this.strTitle = strTitle;
		this.strDesc = strDesc;
		this.strBgTune = strBgTune;
		this.strBackground = strBackground;
		this.iTimezone = iTimezone;
		this.strLoveValueIcon = strLoveValueIcon;
		this.uStarUid = uStarUid;
		this.uCurTotalLoveValue = uCurTotalLoveValue;
		this.strOutShareMv = strOutShareMv;
		this.eCurStepType = eCurStepType;
		this.uNowTimestamp = uNowTimestamp;
	}

	/**
	 * The list is stored by reference, so later changes made by the caller to that list show up in
	 * this object.
	 */
	public GetActInfoRsp(long uActivityId, String strTitle, String strDesc, String strBgTune, String strBackground, int iTimezone, String strLoveValueIcon, long uStarUid, long uCurTotalLoveValue, String strOutShareMv, int eCurStepType, long uNowTimestamp, ArrayList<Stepinfo> vctStepInfo)
	{
		this.uActivityId = uActivityId;
		this.strTitle = strTitle;
		this.strDesc = strDesc;
		this.strBgTune = strBgTune;
		this.strBackground = strBackground;
		this.iTimezone = iTimezone;
		this.strLoveValueIcon = strLoveValueIcon;
		this.uStarUid = uStarUid;
		this.uCurTotalLoveValue = uCurTotalLoveValue;
		this.strOutShareMv = strOutShareMv;
		this.eCurStepType = eCurStepType;
		this.uNowTimestamp = uNowTimestamp;
		this.vctStepInfo = vctStepInfo;
	}

	public GetActInfoRsp(long uActivityId, String strTitle, String strDesc, String strBgTune, String strBackground, int iTimezone, String strLoveValueIcon, long uStarUid, long uCurTotalLoveValue, String strOutShareMv, int eCurStepType, long uNowTimestamp, ArrayList<Stepinfo> vctStepInfo, HitRankActInfo stHitRankActInfo)
	{
		this.uActivityId = uActivityId;
		this.strTitle = strTitle;
		this.strDesc = strDesc;
		this.strBgTune = strBgTune;
		this.strBackground = strBackground;
		this.iTimezone = iTimezone;
		this.strLoveValueIcon = strLoveValueIcon;
		this.uStarUid = uStarUid;
		this.uCurTotalLoveValue = uCurTotalLoveValue;
		this.strOutShareMv = strOutShareMv;
		this.eCurStepType = eCurStepType;
		this.uNowTimestamp = uNowTimestamp;
		this.vctStepInfo = vctStepInfo;
		this.stHitRankActInfo = stHitRankActInfo;
	}

	public GetActInfoRsp(long uActivityId, String strTitle, String strDesc, String strBgTune, String strBackground, int iTimezone, String strLoveValueIcon, long uStarUid, long uCurTotalLoveValue, String strOutShareMv, int eCurStepType, long uNowTimestamp, ArrayList<Stepinfo> vctStepInfo, HitRankActInfo stHitRankActInfo, KtvRoomActInfo stKtvRoomActInfo)
	{
		this.uActivityId = uActivityId;
		this.strTitle = strTitle;
		this.strDesc = strDesc;
		this.strBgTune = strBgTune;
		this.strBackground = strBackground;
		this.iTimezone = iTimezone;
		this.strLoveValueIcon = strLoveValueIcon;
		this.uStarUid = uStarUid;
		this.uCurTotalLoveValue = uCurTotalLoveValue;
		this.strOutShareMv = strOutShareMv;
		this.eCurStepType = eCurStepType;
		this.uNowTimestamp = uNowTimestamp;
		this.vctStepInfo = vctStepInfo;
		this.stHitRankActInfo = stHitRankActInfo;
		this.stKtvRoomActInfo = stKtvRoomActInfo;
	}

	/**
	 * Sets all sixteen instance fields; the list and nested records are stored by reference, not
	 * copied.
	 */
	public GetActInfoRsp(long uActivityId, String strTitle, String strDesc, String strBgTune, String strBackground, int iTimezone, String strLoveValueIcon, long uStarUid, long uCurTotalLoveValue, String strOutShareMv, int eCurStepType, long uNowTimestamp, ArrayList<Stepinfo> vctStepInfo, HitRankActInfo stHitRankActInfo, KtvRoomActInfo stKtvRoomActInfo, ShareContent stShareContent)
	{
		this.uActivityId = uActivityId;
		this.strTitle = strTitle;
		this.strDesc = strDesc;
		this.strBgTune = strBgTune;
		this.strBackground = strBackground;
		this.iTimezone = iTimezone;
		this.strLoveValueIcon = strLoveValueIcon;
		this.uStarUid = uStarUid;
		this.uCurTotalLoveValue = uCurTotalLoveValue;
		this.strOutShareMv = strOutShareMv;
		this.eCurStepType = eCurStepType;
		this.uNowTimestamp = uNowTimestamp;
		this.vctStepInfo = vctStepInfo;
		this.stHitRankActInfo = stHitRankActInfo;
		this.stKtvRoomActInfo = stKtvRoomActInfo;
		this.stShareContent = stShareContent;
	}

	@Override
	public void readFrom(c_2 input)
	{
		// Assigns the fields in tag order 0 to 15, the same order and tags that writeTo uses; the
		// primitive fields pass their current value into the call.
		this.uActivityId = input.f(this.uActivityId, 0, false);
		this.strTitle = input.y(1, false);
		this.strDesc = input.y(2, false);
		this.strBgTune = input.y(3, false);
		this.strBackground = input.y(4, false);
		this.iTimezone = input.e(this.iTimezone, 5, false);
		this.strLoveValueIcon = input.y(6, false);
		this.uStarUid = input.f(this.uStarUid, 7, false);
		this.uCurTotalLoveValue = input.f(this.uCurTotalLoveValue, 8, false);
		this.strOutShareMv = input.y(9, false);
		this.eCurStepType = input.e(this.eCurStepType, 10, false);
		this.uNowTimestamp = input.f(this.uNowTimestamp, 11, false);
		// Passes the shared cache_vctStepInfo for tag 12 and casts the result back to ArrayList.
		this.vctStepInfo = (ArrayList)input.h(cache_vctStepInfo, 12, false);
		// Tags 13 to 15 each pass their matching static cache_ instance and cast the result to the
		// field's type.
		this.stHitRankActInfo = (HitRankActInfo)input.g(cache_stHitRankActInfo, 13, false);
		this.stKtvRoomActInfo = (KtvRoomActInfo)input.g(cache_stKtvRoomActInfo, 14, false);
		this.stShareContent = (ShareContent)input.g(cache_stShareContent, 15, false);
	}

	@Override
	public void writeTo(d_2 output)
	{
		// Primitive fields (tags 0, 5, 7, 8, 10, 11) are always written, even when they are zero.
		output.j(this.uActivityId, 0);
		// A null string is skipped, so its tag is absent from the output and never written as a
		// null value.
		if (this.strTitle != null) {
			output.m(this.strTitle, 1);
		}
		if (this.strDesc != null) {
			output.m(this.strDesc, 2);
		}
		if (this.strBgTune != null) {
			output.m(this.strBgTune, 3);
		}
		if (this.strBackground != null) {
			output.m(this.strBackground, 4);
		}
		output.i(this.iTimezone, 5);
		if (this.strLoveValueIcon != null) {
			output.m(this.strLoveValueIcon, 6);
		}
		output.j(this.uStarUid, 7);
		output.j(this.uCurTotalLoveValue, 8);
		if (this.strOutShareMv != null) {
			output.m(this.strOutShareMv, 9);
		}
		output.i(this.eCurStepType, 10);
		output.j(this.uNowTimestamp, 11);
		// The list and the three nested records are written only when non-null, so tags 12 to 15
		// may be missing from the output.
		if (this.vctStepInfo != null) {
			output.n(this.vctStepInfo, 12);
		}
		if (this.stHitRankActInfo != null) {
			output.k(this.stHitRankActInfo, 13);
		}
		if (this.stKtvRoomActInfo != null) {
			output.k(this.stKtvRoomActInfo, 14);
		}
		if (this.stShareContent != null) {
			output.k(this.stShareContent, 15);
		}
	}

	/**
	 * These statics are shared by every instance and every readFrom call, so changing them affects
	 * all later reads.
	 */
	public static ArrayList<Stepinfo> cache_vctStepInfo = new ArrayList();
	public static HitRankActInfo cache_stHitRankActInfo = new HitRankActInfo();
	public static KtvRoomActInfo cache_stKtvRoomActInfo = new KtvRoomActInfo();
	public static ShareContent cache_stShareContent = new ShareContent();

	/**
	 * Puts one Stepinfo into the shared list, so the value passed at tag 12 carries an element of
	 * the expected type.
	 */
	static
	{
		Stepinfo stepinfo = new Stepinfo();
		cache_vctStepInfo.add(stepinfo);
	}
}
