/*
 * Holds the fields of a raw-audio add request as public values with defaults, and converts them to
 * and from the JCE stream types d_2 and c_2. Constructors fill a leading run of the fields in
 * declaration order. writeTo hands each field to the output stream with a fixed number from 0 to
 * 16. readFrom reads each field back under the same number and assigns the result over the current
 * value. A field's number in writeTo must match its number in readFrom, because that pairing is
 * the only link between what is written and what is read.
 */
package renmenex;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class RawAudioAddReq extends JceStruct 
{
	private static final long serialVersionUID = 0L;
	public long uUid = 0L;  //用户UID
	public String strFileId = "";  //原音ID
	public int iScore = 0;  //分数
	public int iSentenceNum = 0;  //歌词句数
	/**
	 * Three booleans default to true rather than false, so a request built by a short constructor
	 * still sends true for them. For example, new RawAudioAddReq(5L) passes true under numbers 4,
	 * 6 and 9.
	 */
	public boolean bIsSegment = true;  //是否分段
	public String strQrcVersion = "";  //qrc版本号
	public boolean bHasEarPhone = true;  //是否有耳机
	public String strUgcId = "";  //合成的ugc_id
	public int iScoreRank = 0;  //此次演唱分数排名
	public boolean iIsSupportScorce = true;  //是否支持分数
	public int iStartSegment = 0;  //开始播放时所在段号
	public int iEndSegment = 0;  //终止播放时所在段号
	public String strSystemLanEnv = "";   //系统语言Locale
	public String strPhoneModel = "";   //手机型号
	public String strPhoneSysVersion = "";  //手机系统版本
	public int iMixType = 0;  //合成类型
	/**
	 * Highest-numbered field (16); only the seventeen-argument constructor or a direct assignment
	 * sets it.
	 */
	public int iVoiceShiftType = 0;

	/**
	 * Leaves every field at its declared default, e.g. uUid 0, iScore 0, every string empty and
	 * the three booleans true.
	 */
	public RawAudioAddReq()
	{
	}

	/**
	 * Each constructor from here on sets one more field than the one before, in declaration order,
	 * and leaves the rest at their declared defaults. To set a later field such as iMixType, every
	 * earlier field must be passed too.
	 */
	public RawAudioAddReq(long uUid)
	{
		this.uUid = uUid;
	}

	public RawAudioAddReq(long uUid, String strFileId)
	{
		this.uUid = uUid;
		this.strFileId = strFileId;
	}

	public RawAudioAddReq(long uUid, String strFileId, int iScore)
	{
		this.uUid = uUid;
		this.strFileId = strFileId;
		this.iScore = iScore;
	}

	public RawAudioAddReq(long uUid, String strFileId, int iScore, int iSentenceNum)
	{
		this.uUid = uUid;
		this.strFileId = strFileId;
		this.iScore = iScore;
		this.iSentenceNum = iSentenceNum;
	}

	public RawAudioAddReq(long uUid, String strFileId, int iScore, int iSentenceNum, boolean bIsSegment)
	{
		this.uUid = uUid;
		this.strFileId = strFileId;
		this.iScore = iScore;
		this.iSentenceNum = iSentenceNum;
		this.bIsSegment = bIsSegment;
	}

	public RawAudioAddReq(long uUid, String strFileId, int iScore, int iSentenceNum, boolean bIsSegment, String strQrcVersion)
	{
		this.uUid = uUid;
		this.strFileId = strFileId;
		this.iScore = iScore;
		this.iSentenceNum = iSentenceNum;
		this.bIsSegment = bIsSegment;
		this.strQrcVersion = strQrcVersion;
	}

	public RawAudioAddReq(long uUid, String strFileId, int iScore, int iSentenceNum, boolean bIsSegment, String strQrcVersion, boolean bHasEarPhone)
	{
		this.uUid = uUid;
		this.strFileId = strFileId;
		this.iScore = iScore;
		this.iSentenceNum = iSentenceNum;
		this.bIsSegment = bIsSegment;
		this.strQrcVersion = strQrcVersion;
		this.bHasEarPhone = bHasEarPhone;
	}

	public RawAudioAddReq(long uUid, String strFileId, int iScore, int iSentenceNum, boolean bIsSegment, String strQrcVersion, boolean bHasEarPhone, String strUgcId)
	{
		this.uUid = uUid;
		this.strFileId = strFileId;
		this.iScore = iScore;
		this.iSentenceNum = iSentenceNum;
		this.bIsSegment = bIsSegment;
		this.strQrcVersion = strQrcVersion;
		this.bHasEarPhone = bHasEarPhone;
		this.strUgcId = strUgcId;
	}

	public RawAudioAddReq(long uUid, String strFileId, int iScore, int iSentenceNum, boolean bIsSegment, String strQrcVersion, boolean bHasEarPhone, String strUgcId, int iScoreRank)
	{
		this.uUid = uUid;
		this.strFileId = strFileId;
		this.iScore = iScore;
		this.iSentenceNum = iSentenceNum;
		this.bIsSegment = bIsSegment;
		this.strQrcVersion = strQrcVersion;
		this.bHasEarPhone = bHasEarPhone;
		this.strUgcId = strUgcId;
		this.iScoreRank = iScoreRank;
	}

	public RawAudioAddReq(long uUid, String strFileId, int iScore, int iSentenceNum, boolean bIsSegment, String strQrcVersion, boolean bHasEarPhone, String strUgcId, int iScoreRank, boolean iIsSupportScorce)
	{
		this.uUid = uUid;
		this.strFileId = strFileId;
		this.iScore = iScore;
		this.iSentenceNum = iSentenceNum;
		this.bIsSegment = bIsSegment;
		this.strQrcVersion = strQrcVersion;
		this.bHasEarPhone = bHasEarPhone;
		this.strUgcId = strUgcId;
		this.iScoreRank = iScoreRank;
		this.iIsSupportScorce = iIsSupportScorce;
	}

	public RawAudioAddReq(long uUid, String strFileId, int iScore, int iSentenceNum, boolean bIsSegment, String strQrcVersion, boolean bHasEarPhone, String strUgcId, int iScoreRank, boolean iIsSupportScorce, int iStartSegment)
	{
		this.uUid = uUid;
		this.strFileId = strFileId;
		this.iScore = iScore;
		this.iSentenceNum = iSentenceNum;
		this.bIsSegment = bIsSegment;
		this.strQrcVersion = strQrcVersion;
		this.bHasEarPhone = bHasEarPhone;
		this.strUgcId = strUgcId;
		this.iScoreRank = iScoreRank;
		this.iIsSupportScorce = iIsSupportScorce;
		this.iStartSegment = iStartSegment;
	}

	public RawAudioAddReq(long uUid, String strFileId, int iScore, int iSentenceNum, boolean bIsSegment, String strQrcVersion, boolean bHasEarPhone, String strUgcId, int iScoreRank, boolean iIsSupportScorce, int iStartSegment, int iEndSegment)
	{
		this.uUid = uUid;
		this.strFileId = strFileId;
		this.iScore = iScore;
		this.iSentenceNum = iSentenceNum;
		this.bIsSegment = bIsSegment;
		this.strQrcVersion = strQrcVersion;
		this.bHasEarPhone = bHasEarPhone;
		this.strUgcId = strUgcId;
		this.iScoreRank = iScoreRank;
		this.iIsSupportScorce = iIsSupportScorce;
		this.iStartSegment = iStartSegment;
		this.iEndSegment = iEndSegment;
	}

	public RawAudioAddReq(long uUid, String strFileId, int iScore, int iSentenceNum, boolean bIsSegment, String strQrcVersion, boolean bHasEarPhone, String strUgcId, int iScoreRank, boolean iIsSupportScorce, int iStartSegment, int iEndSegment, String strSystemLanEnv)
	{
		this.uUid = uUid;
		this.strFileId = strFileId;
		this.iScore = iScore;
		this.iSentenceNum = iSentenceNum;
		this.bIsSegment = bIsSegment;
		this.strQrcVersion = strQrcVersion;
		this.bHasEarPhone = bHasEarPhone;
		this.strUgcId = strUgcId;
		this.iScoreRank = iScoreRank;
		this.iIsSupportScorce = iIsSupportScorce;
		this.iStartSegment = iStartSegment;
		this.iEndSegment = iEndSegment;
		this.strSystemLanEnv = strSystemLanEnv;
	}

	public RawAudioAddReq(long uUid, String strFileId, int iScore, int iSentenceNum, boolean bIsSegment, String strQrcVersion, boolean bHasEarPhone, String strUgcId, int iScoreRank, boolean iIsSupportScorce, int iStartSegment, int iEndSegment, String strSystemLanEnv, String strPhoneModel)
	{
		this.uUid = uUid;
		this.strFileId = strFileId;
		this.iScore = iScore;
		this.iSentenceNum = iSentenceNum;
		this.bIsSegment = bIsSegment;
		this.strQrcVersion = strQrcVersion;
		this.bHasEarPhone = bHasEarPhone;
		this.strUgcId = strUgcId;
		this.iScoreRank = iScoreRank;
		this.iIsSupportScorce = iIsSupportScorce;
		this.iStartSegment = iStartSegment;
		this.iEndSegment = iEndSegment;
		this.strSystemLanEnv = strSystemLanEnv;
		this.strPhoneModel = strPhoneModel;
	}

	public RawAudioAddReq(long uUid, String strFileId, int iScore, int iSentenceNum, boolean bIsSegment, String strQrcVersion, boolean bHasEarPhone, String strUgcId, int iScoreRank, boolean iIsSupportScorce, int iStartSegment, int iEndSegment, String strSystemLanEnv, String strPhoneModel, String strPhoneSysVersion)
	{
		this.uUid = uUid;
		this.strFileId = strFileId;
		this.iScore = iScore;
		this.iSentenceNum = iSentenceNum;
		this.bIsSegment = bIsSegment;
		this.strQrcVersion = strQrcVersion;
		this.bHasEarPhone = bHasEarPhone;
		this.strUgcId = strUgcId;
		this.iScoreRank = iScoreRank;
		this.iIsSupportScorce = iIsSupportScorce;
		this.iStartSegment = iStartSegment;
		this.iEndSegment = iEndSegment;
		this.strSystemLanEnv = strSystemLanEnv;
		this.strPhoneModel = strPhoneModel;
		this.strPhoneSysVersion = strPhoneSysVersion;
	}

	public RawAudioAddReq(long uUid, String strFileId, int iScore, int iSentenceNum, boolean bIsSegment, String strQrcVersion, boolean bHasEarPhone, String strUgcId, int iScoreRank, boolean iIsSupportScorce, int iStartSegment, int iEndSegment, String strSystemLanEnv, String strPhoneModel, String strPhoneSysVersion, int iMixType)
	{
		this.uUid = uUid;
		this.strFileId = strFileId;
		this.iScore = iScore;
		this.iSentenceNum = iSentenceNum;
		this.bIsSegment = bIsSegment;
		this.strQrcVersion = strQrcVersion;
		this.bHasEarPhone = bHasEarPhone;
		this.strUgcId = strUgcId;
		this.iScoreRank = iScoreRank;
		this.iIsSupportScorce = iIsSupportScorce;
		this.iStartSegment = iStartSegment;
		this.iEndSegment = iEndSegment;
		this.strSystemLanEnv = strSystemLanEnv;
		this.strPhoneModel = strPhoneModel;
		this.strPhoneSysVersion = strPhoneSysVersion;
		this.iMixType = iMixType;
	}

	/**
	 * Only constructor that sets all seventeen fields. A new field would need a longer constructor
	 * of its own and a matching entry in both writeTo and readFrom.
	 */
	public RawAudioAddReq(long uUid, String strFileId, int iScore, int iSentenceNum, boolean bIsSegment, String strQrcVersion, boolean bHasEarPhone, String strUgcId, int iScoreRank, boolean iIsSupportScorce, int iStartSegment, int iEndSegment, String strSystemLanEnv, String strPhoneModel, String strPhoneSysVersion, int iMixType,int iVoiceShiftType)
	{
		this.uUid = uUid;
		this.strFileId = strFileId;
		this.iScore = iScore;
		this.iSentenceNum = iSentenceNum;
		this.bIsSegment = bIsSegment;
		this.strQrcVersion = strQrcVersion;
		this.bHasEarPhone = bHasEarPhone;
		this.strUgcId = strUgcId;
		this.iScoreRank = iScoreRank;
		this.iIsSupportScorce = iIsSupportScorce;
		this.iStartSegment = iStartSegment;
		this.iEndSegment = iEndSegment;
		this.strSystemLanEnv = strSystemLanEnv;
		this.strPhoneModel = strPhoneModel;
		this.strPhoneSysVersion = strPhoneSysVersion;
		this.iMixType = iMixType;
		this.iVoiceShiftType = iVoiceShiftType;
	}

	/**
	 * Passes the fields in ascending number order, 0 through 16, the same order readFrom uses.
	 */
	@Override
	public void writeTo(d_2 _os) 
	{
		// uUid is always passed first, under number 0.
		_os.j(uUid, 0);
		// A string is passed to _os only when it is non-null, so a null string leaves its number
		// out of the output. All strings start as empty rather than null, so this happens only
		// when a caller stores null explicitly or passes null to a constructor.
		if (null != strFileId)
		{
			_os.m(strFileId, 1);
		}
		// Numeric and boolean fields have no null check and are always passed, even at their
		// default values.
		_os.i(iScore, 2);
		_os.i(iSentenceNum, 3);
		_os.q(bIsSegment, 4);
		if (null != strQrcVersion)
		{
			_os.m(strQrcVersion, 5);
		}
		_os.q(bHasEarPhone, 6);
		if (null != strUgcId)
		{
			_os.m(strUgcId, 7);
		}
		_os.i(iScoreRank, 8);
		_os.q(iIsSupportScorce, 9);
		_os.i(iStartSegment, 10);
		_os.i(iEndSegment, 11);
		if (null != strSystemLanEnv)
		{
			_os.m(strSystemLanEnv, 12);
		}
		if (null != strPhoneModel)
		{
			_os.m(strPhoneModel, 13);
		}
		if (null != strPhoneSysVersion)
		{
			_os.m(strPhoneSysVersion, 14);
		}
		// The two newest fields take the last numbers, 15 and 16. readFrom reads them under the
		// same numbers.
		_os.i(iMixType, 15);
		_os.i(iVoiceShiftType, 16);
	}
	
	/**
	 * Reads the fields back in the same number order as writeTo, 0 through 16, and overwrites each
	 * field with the value returned.
	 */
	@Override
	public void readFrom(c_2 _is) 
	{
		// Each numeric and boolean read passes the field's current value, its number and false, so
		// the value set by the constructor or the declaration is what gets handed in.
		this.uUid = _is.f(uUid, 0, false);
		// String reads pass only the number and false, unlike the numeric and boolean reads, so
		// the field's current string is not handed in.
		this.strFileId = _is.y(1, false);
		this.iScore = _is.e(iScore, 2, false);
		this.iSentenceNum = _is.e(iSentenceNum, 3, false);
		this.bIsSegment = _is.j(bIsSegment, 4, false);
		this.strQrcVersion = _is.y(5, false);
		this.bHasEarPhone = _is.j(bHasEarPhone, 6, false);
		this.strUgcId = _is.y(7, false);
		this.iScoreRank = _is.e(iScoreRank, 8, false);
		this.iIsSupportScorce = _is.j(iIsSupportScorce, 9, false);
		this.iStartSegment = _is.e(iStartSegment, 10, false);
		this.iEndSegment = _is.e(iEndSegment, 11, false);
		this.strSystemLanEnv = _is.y(12, false);
		this.strPhoneModel = _is.y(13, false);
		this.strPhoneSysVersion = _is.y(14, false);
		// iMixType and iVoiceShiftType are read under 15 and 16, matching the numbers used for
		// them in writeTo.
		this.iMixType = _is.e(iMixType, 15, false);
		this.iVoiceShiftType = _is.e(iVoiceShiftType, 16, false);
	}
}
