/*
 * Describes one asset bill as a JCE struct: a bill number, a status, timestamps, business and app
 * ids, source and destination bank accounts, an exchange rate, an order and a string remark map.
 * The static templates, built once in the static block, are handed to the reader in readFrom so it
 * can decode the nested structs and the map. readFrom and writeTo share a sparse tag layout
 * grouped in bands (0–3, 10–12, 20–23, 30). Reference fields are written only when they are not
 * null, while the longs and the double are always written.
 */
package velmerex;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class AssetBillInfo extends com.qq.taf.jce.JceStruct
{
  /**
   * These cache_ templates are public and static, so every instance's readFrom passes the same
   * objects; none of them is ever assigned to an instance field.
   */
  public static AssetOrderInfo cache_stOrderInfo;
  public static BankAccountInfo cache_stDstAccountInfo;
  public static BankAccountInfo cache_stSrcAccountInfo;
  public static Map<String, String> cache_mapRemarkInfo;
  private static final long serialVersionUID = 0L;
  public long uAppid = 0L;
  public long uBillStatus = 0L;
  public long uBizType = 0L;
  public long uCreateTime = 0L;
  public long uModifyTime = 0L;
  public long uSubAppid = 0L;
  /**
   * Starts as an empty string rather than null, so a default-constructed bill still writes tag 0.
   * Only an explicit null skips that tag.
   */
  public String strBillNo = "";
  public BankAccountInfo stSrcAccountInfo = null;
  public BankAccountInfo stDstAccountInfo = null;
  /**
   * Written under tag 22 on every writeTo call, even when it is still the default 0.0.
   */
  public double fExchageRate = 0.0D;
  public AssetOrderInfo stOrderInfo = null;
  /**
   * Null by default, so tag 30 is left out of the output until a map is assigned.
   */
  public Map<String, String> mapRemarkInfo = null;

  // Template instances that tell the reader which types to decode.
  static
  {
    cache_stSrcAccountInfo = new BankAccountInfo();
    cache_stDstAccountInfo = new BankAccountInfo();
    cache_stOrderInfo = new AssetOrderInfo();
    cache_mapRemarkInfo = new HashMap();
    // The single entry gives the map template a String key and a String value.
    cache_mapRemarkInfo.put("", "");
  }

  public AssetBillInfo()
  {
  }

  /**
   * Each longer overload repeats the previous one's assignments and adds the next field, ending
   * with mapRemarkInfo. Fields that are not passed keep their declared defaults. For example, the
   * seven-argument form leaves both accounts, the order and the remarks null, and leaves the rate
   * at 0.0.
   */
  public AssetBillInfo(String strBillNo)
  {
    this.strBillNo = strBillNo;
  }

  public AssetBillInfo(String strBillNo, long uBillStatus)
  {
    this.strBillNo = strBillNo;
    this.uBillStatus = uBillStatus;
  }

  public AssetBillInfo(String strBillNo, long uBillStatus, long uCreateTime)
  {
    this.strBillNo = strBillNo;
    this.uBillStatus = uBillStatus;
    this.uCreateTime = uCreateTime;
  }

  public AssetBillInfo(String strBillNo, long uBillStatus, long uCreateTime, long uModifyTime)
  {
    this.strBillNo = strBillNo;
    this.uBillStatus = uBillStatus;
    this.uCreateTime = uCreateTime;
    this.uModifyTime = uModifyTime;
  }

  public AssetBillInfo(String strBillNo, long uBillStatus, long uCreateTime, long uModifyTime, long uBizType)
  {
    this.strBillNo = strBillNo;
    this.uBillStatus = uBillStatus;
    this.uCreateTime = uCreateTime;
    this.uModifyTime = uModifyTime;
    this.uBizType = uBizType;
  }

  public AssetBillInfo(String strBillNo, long uBillStatus, long uCreateTime, long uModifyTime, long uBizType, long uAppid)
  {
    this.strBillNo = strBillNo;
    this.uBillStatus = uBillStatus;
    this.uCreateTime = uCreateTime;
    this.uModifyTime = uModifyTime;
    this.uBizType = uBizType;
    this.uAppid = uAppid;
  }

  public AssetBillInfo(String strBillNo, long uBillStatus, long uCreateTime, long uModifyTime, long uBizType, long uAppid, long uSubAppid)
  {
    this.strBillNo = strBillNo;
    this.uBillStatus = uBillStatus;
    this.uCreateTime = uCreateTime;
    this.uModifyTime = uModifyTime;
    this.uBizType = uBizType;
    this.uAppid = uAppid;
    this.uSubAppid = uSubAppid;
  }

  public AssetBillInfo(String strBillNo, long uBillStatus, long uCreateTime, long uModifyTime, long uBizType, long uAppid, long uSubAppid, BankAccountInfo stSrcAccountInfo)
  {
    this.strBillNo = strBillNo;
    this.uBillStatus = uBillStatus;
    this.uCreateTime = uCreateTime;
    this.uModifyTime = uModifyTime;
    this.uBizType = uBizType;
    this.uAppid = uAppid;
    this.uSubAppid = uSubAppid;
    this.stSrcAccountInfo = stSrcAccountInfo;
  }

  public AssetBillInfo(String strBillNo, long uBillStatus, long uCreateTime, long uModifyTime, long uBizType, long uAppid, long uSubAppid, BankAccountInfo stSrcAccountInfo, BankAccountInfo stDstAccountInfo)
  {
    this.strBillNo = strBillNo;
    this.uBillStatus = uBillStatus;
    this.uCreateTime = uCreateTime;
    this.uModifyTime = uModifyTime;
    this.uBizType = uBizType;
    this.uAppid = uAppid;
    this.uSubAppid = uSubAppid;
    this.stSrcAccountInfo = stSrcAccountInfo;
    this.stDstAccountInfo = stDstAccountInfo;
  }

  public AssetBillInfo(String strBillNo, long uBillStatus, long uCreateTime, long uModifyTime, long uBizType, long uAppid, long uSubAppid, BankAccountInfo stSrcAccountInfo, BankAccountInfo stDstAccountInfo, double fExchageRate)
  {
    this.strBillNo = strBillNo;
    this.uBillStatus = uBillStatus;
    this.uCreateTime = uCreateTime;
    this.uModifyTime = uModifyTime;
    this.uBizType = uBizType;
    this.uAppid = uAppid;
    this.uSubAppid = uSubAppid;
    this.stSrcAccountInfo = stSrcAccountInfo;
    this.stDstAccountInfo = stDstAccountInfo;
    this.fExchageRate = fExchageRate;
  }

  public AssetBillInfo(String strBillNo, long uBillStatus, long uCreateTime, long uModifyTime, long uBizType, long uAppid, long uSubAppid, BankAccountInfo stSrcAccountInfo, BankAccountInfo stDstAccountInfo, double fExchageRate, AssetOrderInfo stOrderInfo)
  {
    this.strBillNo = strBillNo;
    this.uBillStatus = uBillStatus;
    this.uCreateTime = uCreateTime;
    this.uModifyTime = uModifyTime;
    this.uBizType = uBizType;
    this.uAppid = uAppid;
    this.uSubAppid = uSubAppid;
    this.stSrcAccountInfo = stSrcAccountInfo;
    this.stDstAccountInfo = stDstAccountInfo;
    this.fExchageRate = fExchageRate;
    this.stOrderInfo = stOrderInfo;
  }

  public AssetBillInfo(String strBillNo, long uBillStatus, long uCreateTime, long uModifyTime, long uBizType, long uAppid, long uSubAppid, BankAccountInfo stSrcAccountInfo, BankAccountInfo stDstAccountInfo, double fExchageRate, AssetOrderInfo stOrderInfo, Map<String, String> mapRemarkInfo)
  {
    this.strBillNo = strBillNo;
    this.uBillStatus = uBillStatus;
    this.uCreateTime = uCreateTime;
    this.uModifyTime = uModifyTime;
    this.uBizType = uBizType;
    this.uAppid = uAppid;
    this.uSubAppid = uSubAppid;
    this.stSrcAccountInfo = stSrcAccountInfo;
    this.stDstAccountInfo = stDstAccountInfo;
    this.fExchageRate = fExchageRate;
    this.stOrderInfo = stOrderInfo;
    this.mapRemarkInfo = mapRemarkInfo;
  }

  @Override
  public void readFrom(c_2 inputStream)
  {
    // strBillNo is read without passing a current value, unlike the numeric fields, each of which
    // passes its existing value with the tag.
    this.strBillNo = inputStream.y(0, false);
    this.uBillStatus = inputStream.f(this.uBillStatus, 1, false);
    this.uCreateTime = inputStream.f(this.uCreateTime, 2, false);
    this.uModifyTime = inputStream.f(this.uModifyTime, 3, false);
    // Tags jump from 3 to 10, from 12 to 20 and from 22 to 30. Each field is paired with writeTo
    // by its tag number, not by call order, so a new field placed in a gap needs the same number
    // in both methods.
    this.uBizType = inputStream.f(this.uBizType, 10, false);
    this.uAppid = inputStream.f(this.uAppid, 11, false);
    this.uSubAppid = inputStream.f(this.uSubAppid, 12, false);
    // Each nested read is given its cached template, and the result is cast back to the field's
    // type. The template's class must therefore match the field it fills.
    this.stSrcAccountInfo = ((BankAccountInfo)inputStream.g(cache_stSrcAccountInfo, 20, false));
    this.stDstAccountInfo = ((BankAccountInfo)inputStream.g(cache_stDstAccountInfo, 21, false));
    this.fExchageRate = inputStream.c(this.fExchageRate, 22, false);
    this.stOrderInfo = ((AssetOrderInfo)inputStream.g(cache_stOrderInfo, 23, false));
    this.mapRemarkInfo = ((Map)inputStream.h(cache_mapRemarkInfo, 30, false));
  }

  @Override
  public void writeTo(d_2 outputStream)
  {
    // strBillNo is the only scalar with a null check because it is the only String field.
    if (this.strBillNo != null)
      outputStream.m(this.strBillNo, 0);
    outputStream.j(this.uBillStatus, 1);
    outputStream.j(this.uCreateTime, 2);
    outputStream.j(this.uModifyTime, 3);
    outputStream.j(this.uBizType, 10);
    outputStream.j(this.uAppid, 11);
    outputStream.j(this.uSubAppid, 12);
    // Each nested struct and the map are skipped when null. For example, a bill whose only null
    // reference is stOrderInfo writes every tag except 23.
    if (this.stSrcAccountInfo != null)
      outputStream.k(this.stSrcAccountInfo, 20);
    if (this.stDstAccountInfo != null)
      outputStream.k(this.stDstAccountInfo, 21);
    outputStream.g(this.fExchageRate, 22);
    if (this.stOrderInfo != null)
      outputStream.k(this.stOrderInfo, 23);
    if (this.mapRemarkInfo != null)
      outputStream.o(this.mapRemarkInfo, 30);
  }
}
