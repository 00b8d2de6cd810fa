/*
 * Holds one gift record as a JCE struct and converts it to and from the tagged binary form that
 * JceInputStream and JceOutputStream carry. Each of the twenty instance fields has a fixed tag
 * from 0 to 19, and readFrom and writeTo must use the same number for the same field or data lands
 * in the wrong field. The constructors only fill fields; the caller then runs writeTo to encode,
 * or runs readFrom on a fresh or reused object to decode. Both map fields are decoded with help
 * from class-wide template maps that are built once in the static block and shared by every
 * instance.
 */
package LANDELIX;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/**
 * Every field is optional on the wire, because readFrom passes false for "required" on each tag
 * and writeTo leaves out null strings and maps. So a sender can drop any field and a receiver
 * still decodes the rest.
 */
public class Gift extends JceStruct {
  private static final long serialVersionUID = 0;
  /**
   * Template for decoding tag 6, passed to inputStream.read in readFrom. Its one entry is String
   * to String, and that gives the reader the key and value types. It is public, static and not
   * final, so replacing it changes how every Gift decodes mapLogo.
   */
  public static Map<String, String> cache_mapLogo;
  public static int cache_eGiftType;
  public static int cache_eOperatingType;
  public static int cache_ePriceLevel;
  public static int cache_eReceiverFlag;
  /**
   * Template for decoding tag 17 with an Integer key and a String value, shared by all instances
   * in the same way as cache_mapLogo.
   */
  public static Map<Integer, String> cache_mapCountry2TagUrl;
  /**
   * Fields are declared in tag order: uGiftId is tag 0, uPrice tag 1, and so on to
   * strFaceAnimationUrl at tag 19. The constructor parameters follow the same order.
   */
  public long uGiftId;
  public long uPrice;
  public String strLogo;
  public long uFlashType;
  public String strFlashUrl;
  public String strGiftName;
  /**
   * Tag 6. Null unless set through a constructor or decoded; a null map is skipped by writeTo
   * rather than written as empty.
   */
  public Map<String, String> mapLogo;
  public int iComboFlag;
  public int eGiftType;
  public int eOperatingType;
  public int ePriceLevel;
  public String strTagUrl;
  public String strLeftTagUrl;
  public long uNum;
  public long uOriginalPrice;
  public int eReceiverFlag;
  public long uExchangeDiamondPercent;
  /**
   * Tag 17. Null by default, like mapLogo, and left out of the output while null.
   */
  public Map<Integer, String> mapCountry2TagUrl;
  /**
   * Tag 18. It is the only numeric field whose default is not zero: every constructor that does
   * not take it sets 1576800000.
   */
  public long uValidSeconds;
  public String strFaceAnimationUrl;

  /**
   * Sets every field to its default: 0 for numbers, "" for strings, null for both maps and
   * 1576800000 for uValidSeconds. A Gift built this way and then written emits tags 0 to 5, 7 to
   * 16, 18 and 19, but not 6 or 17, because those maps are null.
   */
  public Gift() {
    this.uGiftId = 0L;
    this.uPrice = 0L;

    this.strLogo = "";

    this.uFlashType = 0L;

    this.strFlashUrl = "";

    this.strGiftName = "";

    this.mapLogo = null;

    this.iComboFlag = 0;

    this.eGiftType = 0;

    this.eOperatingType = 0;

    this.ePriceLevel = 0;

    this.strTagUrl = "";

    this.strLeftTagUrl = "";

    this.uNum = 0L;

    this.uOriginalPrice = 0L;

    this.eReceiverFlag = 0;

    this.uExchangeDiamondPercent = 0L;

    this.mapCountry2TagUrl = null;

    // This default matters when decoding. If the incoming data has no tag 18, readFrom passes this
    // value back as the fallback, so uValidSeconds stays 1576800000 rather than becoming 0.
    this.uValidSeconds = 1576800000L;

    this.strFaceAnimationUrl = "";
  }

  /**
   * The remaining constructors form a chain from one argument up to all twenty. Each one that
   * takes N arguments sets the first N fields in declaration order from them and gives every later
   * field the same default as the no-argument constructor. For example, new Gift(7L, 100L) yields
   * uGiftId 7, uPrice 100, strLogo "", mapLogo null and uValidSeconds 1576800000.
   */
  public Gift(long uGiftId) {
    this.uPrice = 0L;

    this.strLogo = "";

    this.uFlashType = 0L;

    this.strFlashUrl = "";

    this.strGiftName = "";

    this.mapLogo = null;

    this.iComboFlag = 0;

    this.eGiftType = 0;

    this.eOperatingType = 0;

    this.ePriceLevel = 0;

    this.strTagUrl = "";

    this.strLeftTagUrl = "";

    this.uNum = 0L;

    this.uOriginalPrice = 0L;

    this.eReceiverFlag = 0;

    this.uExchangeDiamondPercent = 0L;

    this.mapCountry2TagUrl = null;

    this.uValidSeconds = 1576800000L;

    this.strFaceAnimationUrl = "";
    // The argument is assigned after the defaults, but the defaults never touch uGiftId, so the
    // order of these statements does not change the result.
    this.uGiftId = uGiftId;
  }

  /**
   * Same pattern with two leading fields. Only uGiftId and uPrice come from the caller.
   */
  public Gift(long uGiftId, long uPrice) {
    this.strLogo = "";

    this.uFlashType = 0L;

    this.strFlashUrl = "";

    this.strGiftName = "";

    this.mapLogo = null;

    this.iComboFlag = 0;

    this.eGiftType = 0;

    this.eOperatingType = 0;

    this.ePriceLevel = 0;

    this.strTagUrl = "";

    this.strLeftTagUrl = "";

    this.uNum = 0L;

    this.uOriginalPrice = 0L;

    this.eReceiverFlag = 0;

    this.uExchangeDiamondPercent = 0L;

    this.mapCountry2TagUrl = null;

    this.uValidSeconds = 1576800000L;

    this.strFaceAnimationUrl = "";
    this.uGiftId = uGiftId;
    this.uPrice = uPrice;
  }

  public Gift(long uGiftId, long uPrice, String strLogo) {
    this.uFlashType = 0L;

    this.strFlashUrl = "";

    this.strGiftName = "";

    this.mapLogo = null;

    this.iComboFlag = 0;

    this.eGiftType = 0;

    this.eOperatingType = 0;

    this.ePriceLevel = 0;

    this.strTagUrl = "";

    this.strLeftTagUrl = "";

    this.uNum = 0L;

    this.uOriginalPrice = 0L;

    this.eReceiverFlag = 0;

    this.uExchangeDiamondPercent = 0L;

    this.mapCountry2TagUrl = null;

    this.uValidSeconds = 1576800000L;

    this.strFaceAnimationUrl = "";
    this.uGiftId = uGiftId;
    this.uPrice = uPrice;
    this.strLogo = strLogo;
  }

  public Gift(long uGiftId, long uPrice, String strLogo, long uFlashType) {
    this.strFlashUrl = "";

    this.strGiftName = "";

    this.mapLogo = null;

    this.iComboFlag = 0;

    this.eGiftType = 0;

    this.eOperatingType = 0;

    this.ePriceLevel = 0;

    this.strTagUrl = "";

    this.strLeftTagUrl = "";

    this.uNum = 0L;

    this.uOriginalPrice = 0L;

    this.eReceiverFlag = 0;

    this.uExchangeDiamondPercent = 0L;

    this.mapCountry2TagUrl = null;

    this.uValidSeconds = 1576800000L;

    this.strFaceAnimationUrl = "";
    this.uGiftId = uGiftId;
    this.uPrice = uPrice;
    this.strLogo = strLogo;
    this.uFlashType = uFlashType;
  }

  public Gift(long uGiftId, long uPrice, String strLogo, long uFlashType, String strFlashUrl) {
    this.strGiftName = "";

    this.mapLogo = null;

    this.iComboFlag = 0;

    this.eGiftType = 0;

    this.eOperatingType = 0;

    this.ePriceLevel = 0;

    this.strTagUrl = "";

    this.strLeftTagUrl = "";

    this.uNum = 0L;

    this.uOriginalPrice = 0L;

    this.eReceiverFlag = 0;

    this.uExchangeDiamondPercent = 0L;

    this.mapCountry2TagUrl = null;

    this.uValidSeconds = 1576800000L;

    this.strFaceAnimationUrl = "";
    this.uGiftId = uGiftId;
    this.uPrice = uPrice;
    this.strLogo = strLogo;
    this.uFlashType = uFlashType;
    this.strFlashUrl = strFlashUrl;
  }

  public Gift(long uGiftId, long uPrice, String strLogo, long uFlashType, String strFlashUrl, String strGiftName) {
    this.mapLogo = null;

    this.iComboFlag = 0;

    this.eGiftType = 0;

    this.eOperatingType = 0;

    this.ePriceLevel = 0;

    this.strTagUrl = "";

    this.strLeftTagUrl = "";

    this.uNum = 0L;

    this.uOriginalPrice = 0L;

    this.eReceiverFlag = 0;

    this.uExchangeDiamondPercent = 0L;

    this.mapCountry2TagUrl = null;

    this.uValidSeconds = 1576800000L;

    this.strFaceAnimationUrl = "";
    this.uGiftId = uGiftId;
    this.uPrice = uPrice;
    this.strLogo = strLogo;
    this.uFlashType = uFlashType;
    this.strFlashUrl = strFlashUrl;
    this.strGiftName = strGiftName;
  }

  /**
   * From here on, the caller's map is stored as a reference and not copied. Later changes the
   * caller makes to that map show up in this Gift and in what writeTo emits.
   */
  public Gift(long uGiftId, long uPrice, String strLogo, long uFlashType, String strFlashUrl, String strGiftName, Map<String, String> mapLogo) {
    this.iComboFlag = 0;

    this.eGiftType = 0;

    this.eOperatingType = 0;

    this.ePriceLevel = 0;

    this.strTagUrl = "";

    this.strLeftTagUrl = "";

    this.uNum = 0L;

    this.uOriginalPrice = 0L;

    this.eReceiverFlag = 0;

    this.uExchangeDiamondPercent = 0L;

    this.mapCountry2TagUrl = null;

    this.uValidSeconds = 1576800000L;

    this.strFaceAnimationUrl = "";
    this.uGiftId = uGiftId;
    this.uPrice = uPrice;
    this.strLogo = strLogo;
    this.uFlashType = uFlashType;
    this.strFlashUrl = strFlashUrl;
    this.strGiftName = strGiftName;
    // A null argument is allowed here. It just leaves tag 6 out when writing.
    this.mapLogo = mapLogo;
  }

  public Gift(long uGiftId, long uPrice, String strLogo, long uFlashType, String strFlashUrl, String strGiftName, Map<String, String> mapLogo, int iComboFlag)
  {
    this.eGiftType = 0;

    this.eOperatingType = 0;

    this.ePriceLevel = 0;

    this.strTagUrl = "";

    this.strLeftTagUrl = "";

    this.uNum = 0L;

    this.uOriginalPrice = 0L;

    this.eReceiverFlag = 0;

    this.uExchangeDiamondPercent = 0L;

    this.mapCountry2TagUrl = null;

    this.uValidSeconds = 1576800000L;

    this.strFaceAnimationUrl = "";
    this.uGiftId = uGiftId;
    this.uPrice = uPrice;
    this.strLogo = strLogo;
    this.uFlashType = uFlashType;
    this.strFlashUrl = strFlashUrl;
    this.strGiftName = strGiftName;
    this.mapLogo = mapLogo;
    this.iComboFlag = iComboFlag;
  }

  public Gift(long uGiftId, long uPrice, String strLogo, long uFlashType, String strFlashUrl, String strGiftName, Map<String, String> mapLogo, int iComboFlag, int eGiftType)
  {
    this.eOperatingType = 0;

    this.ePriceLevel = 0;

    this.strTagUrl = "";

    this.strLeftTagUrl = "";

    this.uNum = 0L;

    this.uOriginalPrice = 0L;

    this.eReceiverFlag = 0;

    this.uExchangeDiamondPercent = 0L;

    this.mapCountry2TagUrl = null;

    this.uValidSeconds = 1576800000L;

    this.strFaceAnimationUrl = "";
    this.uGiftId = uGiftId;
    this.uPrice = uPrice;
    this.strLogo = strLogo;
    this.uFlashType = uFlashType;
    this.strFlashUrl = strFlashUrl;
    this.strGiftName = strGiftName;
    this.mapLogo = mapLogo;
    this.iComboFlag = iComboFlag;
    this.eGiftType = eGiftType;
  }

  public Gift(long uGiftId, long uPrice, String strLogo, long uFlashType, String strFlashUrl, String strGiftName, Map<String, String> mapLogo, int iComboFlag, int eGiftType, int eOperatingType)
  {
    this.ePriceLevel = 0;

    this.strTagUrl = "";

    this.strLeftTagUrl = "";

    this.uNum = 0L;

    this.uOriginalPrice = 0L;

    this.eReceiverFlag = 0;

    this.uExchangeDiamondPercent = 0L;

    this.mapCountry2TagUrl = null;

    this.uValidSeconds = 1576800000L;

    this.strFaceAnimationUrl = "";
    this.uGiftId = uGiftId;
    this.uPrice = uPrice;
    this.strLogo = strLogo;
    this.uFlashType = uFlashType;
    this.strFlashUrl = strFlashUrl;
    this.strGiftName = strGiftName;
    this.mapLogo = mapLogo;
    this.iComboFlag = iComboFlag;
    this.eGiftType = eGiftType;
    this.eOperatingType = eOperatingType;
  }

  public Gift(long uGiftId, long uPrice, String strLogo, long uFlashType, String strFlashUrl, String strGiftName, Map<String, String> mapLogo, int iComboFlag, int eGiftType, int eOperatingType, int ePriceLevel)
  {
    this.strTagUrl = "";

    this.strLeftTagUrl = "";

    this.uNum = 0L;

    this.uOriginalPrice = 0L;

    this.eReceiverFlag = 0;

    this.uExchangeDiamondPercent = 0L;

    this.mapCountry2TagUrl = null;

    this.uValidSeconds = 1576800000L;

    this.strFaceAnimationUrl = "";
    this.uGiftId = uGiftId;
    this.uPrice = uPrice;
    this.strLogo = strLogo;
    this.uFlashType = uFlashType;
    this.strFlashUrl = strFlashUrl;
    this.strGiftName = strGiftName;
    this.mapLogo = mapLogo;
    this.iComboFlag = iComboFlag;
    this.eGiftType = eGiftType;
    this.eOperatingType = eOperatingType;
    this.ePriceLevel = ePriceLevel;
  }

  public Gift(long uGiftId, long uPrice, String strLogo, long uFlashType, String strFlashUrl, String strGiftName, Map<String, String> mapLogo, int iComboFlag, int eGiftType, int eOperatingType, int ePriceLevel, String strTagUrl)
  {
    this.strLeftTagUrl = "";

    this.uNum = 0L;

    this.uOriginalPrice = 0L;

    this.eReceiverFlag = 0;

    this.uExchangeDiamondPercent = 0L;

    this.mapCountry2TagUrl = null;

    this.uValidSeconds = 1576800000L;

    this.strFaceAnimationUrl = "";
    this.uGiftId = uGiftId;
    this.uPrice = uPrice;
    this.strLogo = strLogo;
    this.uFlashType = uFlashType;
    this.strFlashUrl = strFlashUrl;
    this.strGiftName = strGiftName;
    this.mapLogo = mapLogo;
    this.iComboFlag = iComboFlag;
    this.eGiftType = eGiftType;
    this.eOperatingType = eOperatingType;
    this.ePriceLevel = ePriceLevel;
    this.strTagUrl = strTagUrl;
  }

  public Gift(long uGiftId, long uPrice, String strLogo, long uFlashType, String strFlashUrl, String strGiftName, Map<String, String> mapLogo, int iComboFlag, int eGiftType, int eOperatingType, int ePriceLevel, String strTagUrl, String strLeftTagUrl)
  {
    this.uNum = 0L;

    this.uOriginalPrice = 0L;

    this.eReceiverFlag = 0;

    this.uExchangeDiamondPercent = 0L;

    this.mapCountry2TagUrl = null;

    this.uValidSeconds = 1576800000L;

    this.strFaceAnimationUrl = "";
    this.uGiftId = uGiftId;
    this.uPrice = uPrice;
    this.strLogo = strLogo;
    this.uFlashType = uFlashType;
    this.strFlashUrl = strFlashUrl;
    this.strGiftName = strGiftName;
    this.mapLogo = mapLogo;
    this.iComboFlag = iComboFlag;
    this.eGiftType = eGiftType;
    this.eOperatingType = eOperatingType;
    this.ePriceLevel = ePriceLevel;
    this.strTagUrl = strTagUrl;
    this.strLeftTagUrl = strLeftTagUrl;
  }

  public Gift(long uGiftId, long uPrice, String strLogo, long uFlashType, String strFlashUrl, String strGiftName, Map<String, String> mapLogo, int iComboFlag, int eGiftType, int eOperatingType, int ePriceLevel, String strTagUrl, String strLeftTagUrl, long uNum)
  {
    this.uOriginalPrice = 0L;

    this.eReceiverFlag = 0;

    this.uExchangeDiamondPercent = 0L;

    this.mapCountry2TagUrl = null;

    this.uValidSeconds = 1576800000L;

    this.strFaceAnimationUrl = "";
    this.uGiftId = uGiftId;
    this.uPrice = uPrice;
    this.strLogo = strLogo;
    this.uFlashType = uFlashType;
    this.strFlashUrl = strFlashUrl;
    this.strGiftName = strGiftName;
    this.mapLogo = mapLogo;
    this.iComboFlag = iComboFlag;
    this.eGiftType = eGiftType;
    this.eOperatingType = eOperatingType;
    this.ePriceLevel = ePriceLevel;
    this.strTagUrl = strTagUrl;
    this.strLeftTagUrl = strLeftTagUrl;
    this.uNum = uNum;
  }

  public Gift(long uGiftId, long uPrice, String strLogo, long uFlashType, String strFlashUrl, String strGiftName, Map<String, String> mapLogo, int iComboFlag, int eGiftType, int eOperatingType, int ePriceLevel, String strTagUrl, String strLeftTagUrl, long uNum, long uOriginalPrice)
  {
    this.eReceiverFlag = 0;

    this.uExchangeDiamondPercent = 0L;

    this.mapCountry2TagUrl = null;

    this.uValidSeconds = 1576800000L;

    this.strFaceAnimationUrl = "";
    this.uGiftId = uGiftId;
    this.uPrice = uPrice;
    this.strLogo = strLogo;
    this.uFlashType = uFlashType;
    this.strFlashUrl = strFlashUrl;
    this.strGiftName = strGiftName;
    this.mapLogo = mapLogo;
    this.iComboFlag = iComboFlag;
    this.eGiftType = eGiftType;
    this.eOperatingType = eOperatingType;
    this.ePriceLevel = ePriceLevel;
    this.strTagUrl = strTagUrl;
    this.strLeftTagUrl = strLeftTagUrl;
    this.uNum = uNum;
    this.uOriginalPrice = uOriginalPrice;
  }

  public Gift(long uGiftId, long uPrice, String strLogo, long uFlashType, String strFlashUrl, String strGiftName, Map<String, String> mapLogo, int iComboFlag, int eGiftType, int eOperatingType, int ePriceLevel, String strTagUrl, String strLeftTagUrl, long uNum, long uOriginalPrice, int eReceiverFlag)
  {
    this.uExchangeDiamondPercent = 0L;

    this.mapCountry2TagUrl = null;

    this.uValidSeconds = 1576800000L;

    this.strFaceAnimationUrl = "";
    this.uGiftId = uGiftId;
    this.uPrice = uPrice;
    this.strLogo = strLogo;
    this.uFlashType = uFlashType;
    this.strFlashUrl = strFlashUrl;
    this.strGiftName = strGiftName;
    this.mapLogo = mapLogo;
    this.iComboFlag = iComboFlag;
    this.eGiftType = eGiftType;
    this.eOperatingType = eOperatingType;
    this.ePriceLevel = ePriceLevel;
    this.strTagUrl = strTagUrl;
    this.strLeftTagUrl = strLeftTagUrl;
    this.uNum = uNum;
    this.uOriginalPrice = uOriginalPrice;
    this.eReceiverFlag = eReceiverFlag;
  }

  public Gift(long uGiftId, long uPrice, String strLogo, long uFlashType, String strFlashUrl, String strGiftName, Map<String, String> mapLogo, int iComboFlag, int eGiftType, int eOperatingType, int ePriceLevel, String strTagUrl, String strLeftTagUrl, long uNum, long uOriginalPrice, int eReceiverFlag, long uExchangeDiamondPercent)
  {
    this.mapCountry2TagUrl = null;

    this.uValidSeconds = 1576800000L;

    this.strFaceAnimationUrl = "";
    this.uGiftId = uGiftId;
    this.uPrice = uPrice;
    this.strLogo = strLogo;
    this.uFlashType = uFlashType;
    this.strFlashUrl = strFlashUrl;
    this.strGiftName = strGiftName;
    this.mapLogo = mapLogo;
    this.iComboFlag = iComboFlag;
    this.eGiftType = eGiftType;
    this.eOperatingType = eOperatingType;
    this.ePriceLevel = ePriceLevel;
    this.strTagUrl = strTagUrl;
    this.strLeftTagUrl = strLeftTagUrl;
    this.uNum = uNum;
    this.uOriginalPrice = uOriginalPrice;
    this.eReceiverFlag = eReceiverFlag;
    this.uExchangeDiamondPercent = uExchangeDiamondPercent;
  }

  /**
   * This constructor stores the caller's Integer-keyed map by reference, like the mapLogo case
   * above. Passing null keeps tag 17 out of the output.
   */
  public Gift(long uGiftId, long uPrice, String strLogo, long uFlashType, String strFlashUrl, String strGiftName, Map<String, String> mapLogo, int iComboFlag, int eGiftType, int eOperatingType, int ePriceLevel, String strTagUrl, String strLeftTagUrl, long uNum, long uOriginalPrice, int eReceiverFlag, long uExchangeDiamondPercent, Map<Integer, String> mapCountry2TagUrl)
  {
    this.uValidSeconds = 1576800000L;

    this.strFaceAnimationUrl = "";
    this.uGiftId = uGiftId;
    this.uPrice = uPrice;
    this.strLogo = strLogo;
    this.uFlashType = uFlashType;
    this.strFlashUrl = strFlashUrl;
    this.strGiftName = strGiftName;
    this.mapLogo = mapLogo;
    this.iComboFlag = iComboFlag;
    this.eGiftType = eGiftType;
    this.eOperatingType = eOperatingType;
    this.ePriceLevel = ePriceLevel;
    this.strTagUrl = strTagUrl;
    this.strLeftTagUrl = strLeftTagUrl;
    this.uNum = uNum;
    this.uOriginalPrice = uOriginalPrice;
    this.eReceiverFlag = eReceiverFlag;
    this.uExchangeDiamondPercent = uExchangeDiamondPercent;
    this.mapCountry2TagUrl = mapCountry2TagUrl;
  }

  public Gift(long uGiftId, long uPrice, String strLogo, long uFlashType, String strFlashUrl, String strGiftName, Map<String, String> mapLogo, int iComboFlag, int eGiftType, int eOperatingType, int ePriceLevel, String strTagUrl, String strLeftTagUrl, long uNum, long uOriginalPrice, int eReceiverFlag, long uExchangeDiamondPercent, Map<Integer, String> mapCountry2TagUrl, long uValidSeconds)
  {
    this.strFaceAnimationUrl = "";
    this.uGiftId = uGiftId;
    this.uPrice = uPrice;
    this.strLogo = strLogo;
    this.uFlashType = uFlashType;
    this.strFlashUrl = strFlashUrl;
    this.strGiftName = strGiftName;
    this.mapLogo = mapLogo;
    this.iComboFlag = iComboFlag;
    this.eGiftType = eGiftType;
    this.eOperatingType = eOperatingType;
    this.ePriceLevel = ePriceLevel;
    this.strTagUrl = strTagUrl;
    this.strLeftTagUrl = strLeftTagUrl;
    this.uNum = uNum;
    this.uOriginalPrice = uOriginalPrice;
    this.eReceiverFlag = eReceiverFlag;
    this.uExchangeDiamondPercent = uExchangeDiamondPercent;
    this.mapCountry2TagUrl = mapCountry2TagUrl;
    this.uValidSeconds = uValidSeconds;
  }

  /**
   * Sets all twenty fields from its arguments with no defaults, so uValidSeconds takes whatever
   * the caller passes, including 0.
   */
  public Gift(long uGiftId, long uPrice, String strLogo, long uFlashType, String strFlashUrl, String strGiftName, Map<String, String> mapLogo, int iComboFlag, int eGiftType, int eOperatingType, int ePriceLevel, String strTagUrl, String strLeftTagUrl, long uNum, long uOriginalPrice, int eReceiverFlag, long uExchangeDiamondPercent, Map<Integer, String> mapCountry2TagUrl, long uValidSeconds, String strFaceAnimationUrl)
  {
    this.uGiftId = uGiftId;
    this.uPrice = uPrice;
    this.strLogo = strLogo;
    this.uFlashType = uFlashType;
    this.strFlashUrl = strFlashUrl;
    this.strGiftName = strGiftName;
    this.mapLogo = mapLogo;
    this.iComboFlag = iComboFlag;
    this.eGiftType = eGiftType;
    this.eOperatingType = eOperatingType;
    this.ePriceLevel = ePriceLevel;
    this.strTagUrl = strTagUrl;
    this.strLeftTagUrl = strLeftTagUrl;
    this.uNum = uNum;
    this.uOriginalPrice = uOriginalPrice;
    this.eReceiverFlag = eReceiverFlag;
    this.uExchangeDiamondPercent = uExchangeDiamondPercent;
    this.mapCountry2TagUrl = mapCountry2TagUrl;
    this.uValidSeconds = uValidSeconds;
    this.strFaceAnimationUrl = strFaceAnimationUrl;
  }

  /**
   * Fills this object from the stream one tag at a time, from 0 to 19. Each numeric read passes
   * the field's current value as the fallback, so a tag missing from the input leaves that field
   * as it was. Decoding into a reused Gift can therefore keep values from an earlier message.
   */
  @Override
  public void readFrom(JceInputStream inputStream) {
    this.uGiftId = inputStream.read(this.uGiftId, 0, false);

    this.uPrice = inputStream.read(this.uPrice, 1, false);

    // Unlike the numeric reads, string reads are given no current value to fall back on. The
    // result for a missing tag 2 comes from readString itself and not from strLogo's previous
    // contents.
    this.strLogo = inputStream.readString(2, false);

    this.uFlashType = inputStream.read(this.uFlashType, 3, false);

    this.strFlashUrl = inputStream.readString(4, false);

    this.strGiftName = inputStream.readString(5, false);

    // The cache map is passed only so the reader knows the entry types. The decoded map is a new
    // value cast to the raw Map type. Any mapLogo already in the field is replaced, not merged.
    this.mapLogo = ((Map)inputStream.read(cache_mapLogo, 6, false));

    this.iComboFlag = inputStream.read(this.iComboFlag, 7, false);

    this.eGiftType = inputStream.read(this.eGiftType, 8, false);

    this.eOperatingType = inputStream.read(this.eOperatingType, 9, false);

    this.ePriceLevel = inputStream.read(this.ePriceLevel, 10, false);

    this.strTagUrl = inputStream.readString(11, false);

    this.strLeftTagUrl = inputStream.readString(12, false);

    this.uNum = inputStream.read(this.uNum, 13, false);

    this.uOriginalPrice = inputStream.read(this.uOriginalPrice, 14, false);

    this.eReceiverFlag = inputStream.read(this.eReceiverFlag, 15, false);

    this.uExchangeDiamondPercent = inputStream.read(this.uExchangeDiamondPercent, 16, false);

    // Decodes tag 17 with cache_mapCountry2TagUrl as its template. The decoded map replaces the
    // field outright, as tag 6 does.
    this.mapCountry2TagUrl = ((Map)inputStream.read(cache_mapCountry2TagUrl, 17, false));

    // If the input has no tag 18, the current uValidSeconds is kept. That is 1576800000 on a
    // freshly constructed default Gift.
    this.uValidSeconds = inputStream.read(this.uValidSeconds, 18, false);

    // Last tag read. Any tags above 19 in the input are not read by this method.
    this.strFaceAnimationUrl = inputStream.readString(19, false);
  }

  /**
   * Writes fields in ascending tag order, matching readFrom. Primitive fields are always written,
   * even when zero. Strings and maps are written only when not null.
   */
  @Override
  public void writeTo(JceOutputStream outputStream) {
    // Tags 0 and 1 are written unconditionally, so every encoded Gift carries an id and a price,
    // even when both are 0.
    outputStream.write(this.uGiftId, 0);
    outputStream.write(this.uPrice, 1);
    // A null strLogo produces no tag 2 at all. An empty string is still written as tag 2, so ""
    // and null give different output.
    if (this.strLogo != null) {
      outputStream.write(this.strLogo, 2);
    }
    outputStream.write(this.uFlashType, 3);
    if (this.strFlashUrl != null) {
      outputStream.write(this.strFlashUrl, 4);
    }
    if (this.strGiftName != null) {
      outputStream.write(this.strGiftName, 5);
    }
    // The null check means a Gift from any constructor with fewer than seven arguments encodes
    // without tag 6, because those constructors set mapLogo to null.
    if (this.mapLogo != null) {
      outputStream.write(this.mapLogo, 6);
    }
    // The four int fields at tags 7 to 10 are always written. A receiver therefore cannot tell a
    // zero that was sent from one that was never set.
    outputStream.write(this.iComboFlag, 7);
    outputStream.write(this.eGiftType, 8);
    outputStream.write(this.eOperatingType, 9);
    outputStream.write(this.ePriceLevel, 10);
    if (this.strTagUrl != null) {
      outputStream.write(this.strTagUrl, 11);
    }
    if (this.strLeftTagUrl != null) {
      outputStream.write(this.strLeftTagUrl, 12);
    }
    outputStream.write(this.uNum, 13);
    outputStream.write(this.uOriginalPrice, 14);
    outputStream.write(this.eReceiverFlag, 15);
    outputStream.write(this.uExchangeDiamondPercent, 16);
    // Tag 17 is written only when a map is present. An empty, non-null map is still written.
    if (this.mapCountry2TagUrl != null) {
      outputStream.write(this.mapCountry2TagUrl, 17);
    }
    // Always written. A Gift from the default constructor sends 1576800000 here unless the field
    // is changed first.
    outputStream.write(this.uValidSeconds, 18);
    if (this.strFaceAnimationUrl != null) {
      outputStream.write(this.strFaceAnimationUrl, 19);
    }
  }

  /**
   * Runs once when the class loads, before any Gift can call readFrom, so both templates exist by
   * the first decode.
   */
  static
  {
    cache_mapLogo = new HashMap();
    // The only purpose of this entry is to show that keys and values are Strings. readFrom needs
    // the template to hold an entry, and no Gift ever receives this entry as data.
    cache_mapLogo.put("", "");

    cache_eGiftType = 0;

    cache_eOperatingType = 0;

    cache_ePriceLevel = 0;

    cache_eReceiverFlag = 0;

    cache_mapCountry2TagUrl = new HashMap();
    // The key is boxed to Integer so the template's key type matches the Map<Integer, String>
    // field it decodes into.
    Integer cache_ival_mapCountry2TagUrl_key = Integer.valueOf(0);
    cache_mapCountry2TagUrl.put(cache_ival_mapCountry2TagUrl_key, "");
  }
}
