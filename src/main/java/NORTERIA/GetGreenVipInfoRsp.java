/*
 * Carries a member-status response record and converts it to and from the Jce tagged binary format
 * through the JceStruct readFrom and writeTo hooks. The record holds pay way, level, upgrade
 * progress, expiry, daily value, icon and several 0/1 flags. An instance is filled either by a
 * constructor or by readFrom decoding a stream. Each constructor sets a leading run of fields from
 * its arguments and gives the rest zero or empty-string defaults. Tags 0 to 17 follow the field
 * declaration order, and readFrom and writeTo must use the same tag for each field, or decoded
 * values land in the wrong field.
 */
package NORTERIA;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * Public mutable fields with no validation; each field maps to one fixed Jce tag, declared here in
 * tag order 0 to 17.
 */
public class GetGreenVipInfoRsp extends JceStruct {

  private static final long serialVersionUID = 0L;

  /**
   * Tag 0; it is read back with the current value as default, so a stream without tag 0 keeps
   * whatever a constructor set.
   */
  public long  uUin;
  /**
   * Tag 1, a long code with no range check in this class.
   */
  public long  iPayWay;  //支付方式
  /**
   * Tag 2; like the other three string fields, writeTo leaves it out of the stream when it is
   * null.
   */
  public String  sPayWayDetail  ;   //描述信息
  /**
   * Tag 3, a string under the same null rule as tag 2.
   */
  public String  sVendor  ;
  /**
   * Tag 4; nothing here ties it to iNextLevel at tag 10, so both are stored exactly as given.
   */
  public long  iCurLevel  ;  
  /**
   * Tag 5, a long stored as given.
   */
  public long  iUpGradeDay  ; //距离升级天数
  /**
   * Tag 6 and the only float field, so it goes through the float overloads of read and write; the
   * value is stored unchanged, whether a fraction like 0.5 or a whole percent like 50.
   */
  public float iUpGradePec;// 升级百分比

  /**
   * Tag 7; kept as text, so no date parsing or checking happens in this class.
   */
  public String sOverDate;//到期日期
  /**
   * Tag 8, stored as given.
   */
  public long  iNextValue  ;
  /**
   * Tag 9, with no computed link to iNextValue.
   */
  public long  iDayValue  ;//每日发放积分
  /**
   * Tag 10.
   */
  public long  iNextLevel  ;//下等级
  /**
   * Tag 11, a string under the same null rule as tag 2.
   */
  public String sIcon;//vip icon
  /**
   * Tag 12; it acts as a flag but is a long, so it uses the long overloads.
   */
  public long iYearFlag;//年会员标识
  /**
   * Tag 13; the first of the five int fields, tags 13 to 17, which use the int overloads of read
   * and write.
   */
  public int Fscore;//分
  /**
   * Tag 14.
   */
  public int is_LZIOS;
  /**
   * Tag 15; the 0 and 1 values are a convention only, and any int is written and read unchanged.
   */
  public int is_prepay;//0：非预充值用户 1：预充值用户
  /**
   * Tag 16, under the same 0/1 convention.
   */
  public int is_green;//是否绿钻 0：非绿钻用户 1：绿钻用户 
  /**
   * Tag 17, the highest tag; a new field would need tag 18 or above, added to both readFrom and
   * writeTo.
   */
  public int is_supper_green; //是否超级绿钻 0:非超级绿钻用户 1:超级绿钻用户

  /**
   * Gives every number zero and every string an empty string, so a fresh instance has no null
   * strings and writeTo reaches all 18 write calls.
   */
  public GetGreenVipInfoRsp() {
    this.uUin = 0;
    this.iPayWay = 0;
    this.sPayWayDetail = "";
    this.sVendor = "";
    this.iCurLevel = 0;
    this.iUpGradeDay = 0;
    this.iUpGradePec = 0.0f;
    this.sOverDate = "";
    this.iNextValue = 0;
    this.iDayValue = 0;
    this.iNextLevel = 0;
    this.sIcon = "";
    this.iYearFlag = 0;
    this.Fscore = 0;
    this.is_LZIOS = 0;
    this.is_prepay = 0;
    this.is_green = 0;
    this.is_supper_green = 0;
  }
  /**
   * Each constructor from here on takes a leading prefix of the fields in tag order and defaults
   * the rest as the no-argument one does. For example, new GetGreenVipInfoRsp(7L, 2L) gives uUin
   * 7, iPayWay 2, empty strings and zeros elsewhere.
   */
  public GetGreenVipInfoRsp(
		long uUin
	  ) {
    this.uUin = uUin;
    this.iPayWay = 0;
    this.sPayWayDetail = "";
    this.sVendor = "";
    this.iCurLevel = 0;
    this.iUpGradeDay = 0;
    this.iUpGradePec = 0.0f;
    this.sOverDate = "";
    this.iNextValue = 0;
    this.iDayValue = 0;
    this.iNextLevel = 0;
    this.sIcon = "";
    this.iYearFlag = 0;
    this.Fscore = 0;
    this.is_LZIOS = 0;
    this.is_prepay = 0;
    this.is_green = 0;
    this.is_supper_green = 0;
  }
  public GetGreenVipInfoRsp(
		long uUin
		, long iPayWay
	  ) {
    this.uUin = uUin;
    this.iPayWay = iPayWay;
    this.sPayWayDetail = "";
    this.sVendor = "";
    this.iCurLevel = 0;
    this.iUpGradeDay = 0;
    this.iUpGradePec = 0.0f;
    this.sOverDate = "";
    this.iNextValue = 0;
    this.iDayValue = 0;
    this.iNextLevel = 0;
    this.sIcon = "";
    this.iYearFlag = 0;
    this.Fscore = 0;
    this.is_LZIOS = 0;
    this.is_prepay = 0;
    this.is_green = 0;
    this.is_supper_green = 0;
  }
  /**
   * First constructor that takes a string; a null argument is stored as is, and writeTo then
   * leaves tag 2 out.
   */
  public GetGreenVipInfoRsp(
		long uUin
		, long iPayWay
		, String sPayWayDetail
	  ) {
    this.uUin = uUin;
    this.iPayWay = iPayWay;
    this.sPayWayDetail = sPayWayDetail;
    this.sVendor = "";
    this.iCurLevel = 0;
    this.iUpGradeDay = 0;
    this.iUpGradePec = 0.0f;
    this.sOverDate = "";
    this.iNextValue = 0;
    this.iDayValue = 0;
    this.iNextLevel = 0;
    this.sIcon = "";
    this.iYearFlag = 0;
    this.Fscore = 0;
    this.is_LZIOS = 0;
    this.is_prepay = 0;
    this.is_green = 0;
    this.is_supper_green = 0;
  }
  public GetGreenVipInfoRsp(
		long uUin
		, long iPayWay
		, String sPayWayDetail
		, String sVendor
	  ) {
    this.uUin = uUin;
    this.iPayWay = iPayWay;
    this.sPayWayDetail = sPayWayDetail;
    this.sVendor = sVendor;
    this.iCurLevel = 0;
    this.iUpGradeDay = 0;
    this.iUpGradePec = 0.0f;
    this.sOverDate = "";
    this.iNextValue = 0;
    this.iDayValue = 0;
    this.iNextLevel = 0;
    this.sIcon = "";
    this.iYearFlag = 0;
    this.Fscore = 0;
    this.is_LZIOS = 0;
    this.is_prepay = 0;
    this.is_green = 0;
    this.is_supper_green = 0;
  }
  public GetGreenVipInfoRsp(
		long uUin
		, long iPayWay
		, String sPayWayDetail
		, String sVendor
		, long iCurLevel
	  ) {
    this.uUin = uUin;
    this.iPayWay = iPayWay;
    this.sPayWayDetail = sPayWayDetail;
    this.sVendor = sVendor;
    this.iCurLevel = iCurLevel;
    this.iUpGradeDay = 0;
    this.iUpGradePec = 0.0f;
    this.sOverDate = "";
    this.iNextValue = 0;
    this.iDayValue = 0;
    this.iNextLevel = 0;
    this.sIcon = "";
    this.iYearFlag = 0;
    this.Fscore = 0;
    this.is_LZIOS = 0;
    this.is_prepay = 0;
    this.is_green = 0;
    this.is_supper_green = 0;
  }
  public GetGreenVipInfoRsp(
		long uUin
		, long iPayWay
		, String sPayWayDetail
		, String sVendor
		, long iCurLevel
		, long iUpGradeDay
	  ) {
    this.uUin = uUin;
    this.iPayWay = iPayWay;
    this.sPayWayDetail = sPayWayDetail;
    this.sVendor = sVendor;
    this.iCurLevel = iCurLevel;
    this.iUpGradeDay = iUpGradeDay;
    this.iUpGradePec = 0.0f;
    this.sOverDate = "";
    this.iNextValue = 0;
    this.iDayValue = 0;
    this.iNextLevel = 0;
    this.sIcon = "";
    this.iYearFlag = 0;
    this.Fscore = 0;
    this.is_LZIOS = 0;
    this.is_prepay = 0;
    this.is_green = 0;
    this.is_supper_green = 0;
  }
  /**
   * Adds the float iUpGradePec; an int argument such as 50 widens to 50.0f, while a double
   * argument needs a cast to compile.
   */
  public GetGreenVipInfoRsp(
		long uUin
		, long iPayWay
		, String sPayWayDetail
		, String sVendor
		, long iCurLevel
		, long iUpGradeDay
		, float iUpGradePec
	  ) {
    this.uUin = uUin;
    this.iPayWay = iPayWay;
    this.sPayWayDetail = sPayWayDetail;
    this.sVendor = sVendor;
    this.iCurLevel = iCurLevel;
    this.iUpGradeDay = iUpGradeDay;
    this.iUpGradePec = iUpGradePec;
    this.sOverDate = "";
    this.iNextValue = 0;
    this.iDayValue = 0;
    this.iNextLevel = 0;
    this.sIcon = "";
    this.iYearFlag = 0;
    this.Fscore = 0;
    this.is_LZIOS = 0;
    this.is_prepay = 0;
    this.is_green = 0;
    this.is_supper_green = 0;
  }
  public GetGreenVipInfoRsp(
		long uUin
		, long iPayWay
		, String sPayWayDetail
		, String sVendor
		, long iCurLevel
		, long iUpGradeDay
		, float iUpGradePec
		, String sOverDate
	  ) {
    this.uUin = uUin;
    this.iPayWay = iPayWay;
    this.sPayWayDetail = sPayWayDetail;
    this.sVendor = sVendor;
    this.iCurLevel = iCurLevel;
    this.iUpGradeDay = iUpGradeDay;
    this.iUpGradePec = iUpGradePec;
    this.sOverDate = sOverDate;
    this.iNextValue = 0;
    this.iDayValue = 0;
    this.iNextLevel = 0;
    this.sIcon = "";
    this.iYearFlag = 0;
    this.Fscore = 0;
    this.is_LZIOS = 0;
    this.is_prepay = 0;
    this.is_green = 0;
    this.is_supper_green = 0;
  }
  public GetGreenVipInfoRsp(
		long uUin
		, long iPayWay
		, String sPayWayDetail
		, String sVendor
		, long iCurLevel
		, long iUpGradeDay
		, float iUpGradePec
		, String sOverDate
		, long iNextValue
	  ) {
    this.uUin = uUin;
    this.iPayWay = iPayWay;
    this.sPayWayDetail = sPayWayDetail;
    this.sVendor = sVendor;
    this.iCurLevel = iCurLevel;
    this.iUpGradeDay = iUpGradeDay;
    this.iUpGradePec = iUpGradePec;
    this.sOverDate = sOverDate;
    this.iNextValue = iNextValue;
    this.iDayValue = 0;
    this.iNextLevel = 0;
    this.sIcon = "";
    this.iYearFlag = 0;
    this.Fscore = 0;
    this.is_LZIOS = 0;
    this.is_prepay = 0;
    this.is_green = 0;
    this.is_supper_green = 0;
  }
  public GetGreenVipInfoRsp(
		long uUin
		, long iPayWay
		, String sPayWayDetail
		, String sVendor
		, long iCurLevel
		, long iUpGradeDay
		, float iUpGradePec
		, String sOverDate
		, long iNextValue
		, long iDayValue
	  ) {
    this.uUin = uUin;
    this.iPayWay = iPayWay;
    this.sPayWayDetail = sPayWayDetail;
    this.sVendor = sVendor;
    this.iCurLevel = iCurLevel;
    this.iUpGradeDay = iUpGradeDay;
    this.iUpGradePec = iUpGradePec;
    this.sOverDate = sOverDate;
    this.iNextValue = iNextValue;
    this.iDayValue = iDayValue;
    this.iNextLevel = 0;
    this.sIcon = "";
    this.iYearFlag = 0;
    this.Fscore = 0;
    this.is_LZIOS = 0;
    this.is_prepay = 0;
    this.is_green = 0;
    this.is_supper_green = 0;
  }
  public GetGreenVipInfoRsp(
		long uUin
		, long iPayWay
		, String sPayWayDetail
		, String sVendor
		, long iCurLevel
		, long iUpGradeDay
		, float iUpGradePec
		, String sOverDate
		, long iNextValue
		, long iDayValue
		, long iNextLevel
	  ) {
    this.uUin = uUin;
    this.iPayWay = iPayWay;
    this.sPayWayDetail = sPayWayDetail;
    this.sVendor = sVendor;
    this.iCurLevel = iCurLevel;
    this.iUpGradeDay = iUpGradeDay;
    this.iUpGradePec = iUpGradePec;
    this.sOverDate = sOverDate;
    this.iNextValue = iNextValue;
    this.iDayValue = iDayValue;
    this.iNextLevel = iNextLevel;
    this.sIcon = "";
    this.iYearFlag = 0;
    this.Fscore = 0;
    this.is_LZIOS = 0;
    this.is_prepay = 0;
    this.is_green = 0;
    this.is_supper_green = 0;
  }
  public GetGreenVipInfoRsp(
		long uUin
		, long iPayWay
		, String sPayWayDetail
		, String sVendor
		, long iCurLevel
		, long iUpGradeDay
		, float iUpGradePec
		, String sOverDate
		, long iNextValue
		, long iDayValue
		, long iNextLevel
		, String sIcon
	  ) {
    this.uUin = uUin;
    this.iPayWay = iPayWay;
    this.sPayWayDetail = sPayWayDetail;
    this.sVendor = sVendor;
    this.iCurLevel = iCurLevel;
    this.iUpGradeDay = iUpGradeDay;
    this.iUpGradePec = iUpGradePec;
    this.sOverDate = sOverDate;
    this.iNextValue = iNextValue;
    this.iDayValue = iDayValue;
    this.iNextLevel = iNextLevel;
    this.sIcon = sIcon;
    this.iYearFlag = 0;
    this.Fscore = 0;
    this.is_LZIOS = 0;
    this.is_prepay = 0;
    this.is_green = 0;
    this.is_supper_green = 0;
  }
  public GetGreenVipInfoRsp(
		long uUin
		, long iPayWay
		, String sPayWayDetail
		, String sVendor
		, long iCurLevel
		, long iUpGradeDay
		, float iUpGradePec
		, String sOverDate
		, long iNextValue
		, long iDayValue
		, long iNextLevel
		, String sIcon
		, long iYearFlag
	  ) {
    this.uUin = uUin;
    this.iPayWay = iPayWay;
    this.sPayWayDetail = sPayWayDetail;
    this.sVendor = sVendor;
    this.iCurLevel = iCurLevel;
    this.iUpGradeDay = iUpGradeDay;
    this.iUpGradePec = iUpGradePec;
    this.sOverDate = sOverDate;
    this.iNextValue = iNextValue;
    this.iDayValue = iDayValue;
    this.iNextLevel = iNextLevel;
    this.sIcon = sIcon;
    this.iYearFlag = iYearFlag;
    this.Fscore = 0;
    this.is_LZIOS = 0;
    this.is_prepay = 0;
    this.is_green = 0;
    this.is_supper_green = 0;
  }
  /**
   * Adds the int Fscore; a long argument needs a cast here, unlike the long parameters before it.
   */
  public GetGreenVipInfoRsp(
		long uUin
		, long iPayWay
		, String sPayWayDetail
		, String sVendor
		, long iCurLevel
		, long iUpGradeDay
		, float iUpGradePec
		, String sOverDate
		, long iNextValue
		, long iDayValue
		, long iNextLevel
		, String sIcon
		, long iYearFlag
		, int Fscore
	  ) {
    this.uUin = uUin;
    this.iPayWay = iPayWay;
    this.sPayWayDetail = sPayWayDetail;
    this.sVendor = sVendor;
    this.iCurLevel = iCurLevel;
    this.iUpGradeDay = iUpGradeDay;
    this.iUpGradePec = iUpGradePec;
    this.sOverDate = sOverDate;
    this.iNextValue = iNextValue;
    this.iDayValue = iDayValue;
    this.iNextLevel = iNextLevel;
    this.sIcon = sIcon;
    this.iYearFlag = iYearFlag;
    this.Fscore = Fscore;
    this.is_LZIOS = 0;
    this.is_prepay = 0;
    this.is_green = 0;
    this.is_supper_green = 0;
  }
  public GetGreenVipInfoRsp(
		long uUin
		, long iPayWay
		, String sPayWayDetail
		, String sVendor
		, long iCurLevel
		, long iUpGradeDay
		, float iUpGradePec
		, String sOverDate
		, long iNextValue
		, long iDayValue
		, long iNextLevel
		, String sIcon
		, long iYearFlag
		, int Fscore
		, int is_LZIOS
	  ) {
    this.uUin = uUin;
    this.iPayWay = iPayWay;
    this.sPayWayDetail = sPayWayDetail;
    this.sVendor = sVendor;
    this.iCurLevel = iCurLevel;
    this.iUpGradeDay = iUpGradeDay;
    this.iUpGradePec = iUpGradePec;
    this.sOverDate = sOverDate;
    this.iNextValue = iNextValue;
    this.iDayValue = iDayValue;
    this.iNextLevel = iNextLevel;
    this.sIcon = sIcon;
    this.iYearFlag = iYearFlag;
    this.Fscore = Fscore;
    this.is_LZIOS = is_LZIOS;
    this.is_prepay = 0;
    this.is_green = 0;
    this.is_supper_green = 0;
  }
  public GetGreenVipInfoRsp(
		long uUin
		, long iPayWay
		, String sPayWayDetail
		, String sVendor
		, long iCurLevel
		, long iUpGradeDay
		, float iUpGradePec
		, String sOverDate
		, long iNextValue
		, long iDayValue
		, long iNextLevel
		, String sIcon
		, long iYearFlag
		, int Fscore
		, int is_LZIOS
		, int is_prepay
	  ) {
    this.uUin = uUin;
    this.iPayWay = iPayWay;
    this.sPayWayDetail = sPayWayDetail;
    this.sVendor = sVendor;
    this.iCurLevel = iCurLevel;
    this.iUpGradeDay = iUpGradeDay;
    this.iUpGradePec = iUpGradePec;
    this.sOverDate = sOverDate;
    this.iNextValue = iNextValue;
    this.iDayValue = iDayValue;
    this.iNextLevel = iNextLevel;
    this.sIcon = sIcon;
    this.iYearFlag = iYearFlag;
    this.Fscore = Fscore;
    this.is_LZIOS = is_LZIOS;
    this.is_prepay = is_prepay;
    this.is_green = 0;
    this.is_supper_green = 0;
  }
  public GetGreenVipInfoRsp(
		long uUin
		, long iPayWay
		, String sPayWayDetail
		, String sVendor
		, long iCurLevel
		, long iUpGradeDay
		, float iUpGradePec
		, String sOverDate
		, long iNextValue
		, long iDayValue
		, long iNextLevel
		, String sIcon
		, long iYearFlag
		, int Fscore
		, int is_LZIOS
		, int is_prepay
		, int is_green
	  ) {
    this.uUin = uUin;
    this.iPayWay = iPayWay;
    this.sPayWayDetail = sPayWayDetail;
    this.sVendor = sVendor;
    this.iCurLevel = iCurLevel;
    this.iUpGradeDay = iUpGradeDay;
    this.iUpGradePec = iUpGradePec;
    this.sOverDate = sOverDate;
    this.iNextValue = iNextValue;
    this.iDayValue = iDayValue;
    this.iNextLevel = iNextLevel;
    this.sIcon = sIcon;
    this.iYearFlag = iYearFlag;
    this.Fscore = Fscore;
    this.is_LZIOS = is_LZIOS;
    this.is_prepay = is_prepay;
    this.is_green = is_green;
    this.is_supper_green = 0;
  }
  /**
   * Sets all 18 fields from arguments, in the same order as tags 0 to 17.
   */
  public GetGreenVipInfoRsp(
		long uUin
		, long iPayWay
		, String sPayWayDetail
		, String sVendor
		, long iCurLevel
		, long iUpGradeDay
		, float iUpGradePec
		, String sOverDate
		, long iNextValue
		, long iDayValue
		, long iNextLevel
		, String sIcon
		, long iYearFlag
		, int Fscore
		, int is_LZIOS
		, int is_prepay
		, int is_green
		, int is_supper_green
	  ) {
    this.uUin = uUin;
    this.iPayWay = iPayWay;
    this.sPayWayDetail = sPayWayDetail;
    this.sVendor = sVendor;
    this.iCurLevel = iCurLevel;
    this.iUpGradeDay = iUpGradeDay;
    this.iUpGradePec = iUpGradePec;
    this.sOverDate = sOverDate;
    this.iNextValue = iNextValue;
    this.iDayValue = iDayValue;
    this.iNextLevel = iNextLevel;
    this.sIcon = sIcon;
    this.iYearFlag = iYearFlag;
    this.Fscore = Fscore;
    this.is_LZIOS = is_LZIOS;
    this.is_prepay = is_prepay;
    this.is_green = is_green;
    this.is_supper_green = is_supper_green;
  }
  /**
   * Decodes tags 0 to 17 in ascending order, the same order writeTo uses. Every tag is optional
   * (false), so a missing numeric tag keeps the field's current value, which is passed in as the
   * default.
   */
  @Override
  public void readFrom(JceInputStream _is) {
    this.uUin = _is.read(this.uUin, 0, false);
    this.iPayWay = _is.read(this.iPayWay, 1, false);
    // String reads take no default, so a missing tag 2 cannot fall back to the previous
    // sPayWayDetail; the field gets whatever readString returns for an absent optional tag.
    this.sPayWayDetail = _is.readString(2, false);
    this.sVendor = _is.readString(3, false);
    this.iCurLevel = _is.read(this.iCurLevel, 4, false);
    this.iUpGradeDay = _is.read(this.iUpGradeDay, 5, false);
    // Passing the float field as default picks the float overload of read, matching the float
    // write for tag 6.
    this.iUpGradePec = _is.read(this.iUpGradePec, 6, false);
    this.sOverDate = _is.readString(7, false);
    this.iNextValue = _is.read(this.iNextValue, 8, false);
    this.iDayValue = _is.read(this.iDayValue, 9, false);
    this.iNextLevel = _is.read(this.iNextLevel, 10, false);
    this.sIcon = _is.readString(11, false);
    this.iYearFlag = _is.read(this.iYearFlag, 12, false);
    // From tag 13 on the defaults are ints, so the int overload of read is chosen and its result
    // fits the field with no cast.
    this.Fscore = _is.read(this.Fscore, 13, false);
    this.is_LZIOS = _is.read(this.is_LZIOS, 14, false);
    this.is_prepay = _is.read(this.is_prepay, 15, false);
    this.is_green = _is.read(this.is_green, 16, false);
    // Tag 17 is the last one read; any higher tags in the stream are not read by this method.
    this.is_supper_green = _is.read(this.is_supper_green, 17, false);
  }
  /**
   * Encodes the fields as tags 0 to 17 in ascending order. Numeric fields are passed to write
   * unconditionally, while each of the four strings is written only if non-null.
   */
  @Override
  public void writeTo(JceOutputStream _os) {
    _os.write(this.uUin, 0);
    _os.write(this.iPayWay, 1);
    // A null string is left out entirely rather than written as empty, so a reader sees tag 2 as
    // absent.
    if (this.sPayWayDetail != null) {
      _os.write(this.sPayWayDetail, 2);
    }
    if (this.sVendor != null) {
      _os.write(this.sVendor, 3);
    }
    _os.write(this.iCurLevel, 4);
    _os.write(this.iUpGradeDay, 5);
    // Float overload for tag 6, matching the float read in readFrom.
    _os.write(this.iUpGradePec, 6);
    if (this.sOverDate != null) {
      _os.write(this.sOverDate, 7);
    }
    _os.write(this.iNextValue, 8);
    _os.write(this.iDayValue, 9);
    _os.write(this.iNextLevel, 10);
    if (this.sIcon != null) {
      _os.write(this.sIcon, 11);
    }
    _os.write(this.iYearFlag, 12);
    // Int overloads for tags 13 to 17; changing a field's type here without changing readFrom
    // would break the match between writer and reader.
    _os.write(this.Fscore, 13);
    _os.write(this.is_LZIOS, 14);
    _os.write(this.is_prepay, 15);
    _os.write(this.is_green, 16);
    _os.write(this.is_supper_green, 17);
  }
}
