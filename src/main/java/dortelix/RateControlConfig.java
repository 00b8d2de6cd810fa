/*
 * Carries a rate control record of four ints and a list of Integer styles. readFrom and writeTo
 * move it under numbers 0 to 4 in the order eRateControlType, iSendTimes, iDayNums, iSecondNums,
 * vecPushStyle. Constructors take a leading run of that order and set the rest to 0, with the list
 * null. writeTo always writes the four ints but leaves out a null list.
 */
package dortelix;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class RateControlConfig
  extends JceStruct
{
  public static int cache_eRateControlType;
  private static final long serialVersionUID = 0L;
  /**
   * Shared by every instance and built once at class load as a one-element list holding Integer 0.
   * readFrom passes it, not the current field, to the read for number 4.
   */
  public static ArrayList<Integer> cache_vecPushStyle;
  public int eRateControlType;
  public int iDayNums;
  public int iSecondNums;
  public int iSendTimes;
  public ArrayList<Integer> vecPushStyle;
  
  static
  {
    cache_vecPushStyle = new ArrayList();
    Integer defaultElement = Integer.valueOf(0);
    cache_vecPushStyle.add(defaultElement);
  }
  
  public RateControlConfig()
  {
    this.eRateControlType = 0;
    this.iSendTimes = 0;
    this.iDayNums = 0;
    this.iSecondNums = 0;
    // With the list null, writeTo skips number 4, so a default instance writes only numbers 0 to
    // 3.
    this.vecPushStyle = null;
  }
  
  public RateControlConfig(int eRateControlType)
  {
    this.iSendTimes = 0;
    this.iDayNums = 0;
    this.iSecondNums = 0;
    this.vecPushStyle = null;
    this.eRateControlType = eRateControlType;
  }
  
  /**
   * For example RateControlConfig(1, 5) gives eRateControlType 1, iSendTimes 5, iDayNums 0,
   * iSecondNums 0 and a null list.
   */
  public RateControlConfig(int eRateControlType, int iSendTimes)
  {
    this.iDayNums = 0;
    this.iSecondNums = 0;
    this.vecPushStyle = null;
    this.eRateControlType = eRateControlType;
    this.iSendTimes = iSendTimes;
  }
  
  public RateControlConfig(int eRateControlType, int iSendTimes, int iDayNums)
  {
    this.iSecondNums = 0;
    this.vecPushStyle = null;
    this.eRateControlType = eRateControlType;
    this.iSendTimes = iSendTimes;
    this.iDayNums = iDayNums;
  }
  
  public RateControlConfig(int eRateControlType, int iSendTimes, int iDayNums, int iSecondNums)
  {
    this.vecPushStyle = null;
    this.eRateControlType = eRateControlType;
    this.iSendTimes = iSendTimes;
    this.iDayNums = iDayNums;
    this.iSecondNums = iSecondNums;
  }
  
  public RateControlConfig(int eRateControlType, int iSendTimes, int iDayNums, int iSecondNums, ArrayList<Integer> vecPushStyle)
  {
    this.eRateControlType = eRateControlType;
    this.iSendTimes = iSendTimes;
    this.iDayNums = iDayNums;
    this.iSecondNums = iSecondNums;
    // The list is stored by reference, so later changes the caller makes to it show up in this
    // record.
    this.vecPushStyle = vecPushStyle;
  }
  
  @Override
  public void readFrom(c_2 inputStream)
  {
    this.eRateControlType = inputStream.e(this.eRateControlType, 0, false);
    this.iSendTimes = inputStream.e(this.iSendTimes, 1, false);
    this.iDayNums = inputStream.e(this.iDayNums, 2, false);
    this.iSecondNums = inputStream.e(this.iSecondNums, 3, false);
    // The result is cast to a raw ArrayList. If the read returns any other non-null type, the cast
    // throws ClassCastException.
    this.vecPushStyle = ((ArrayList)inputStream.h(cache_vecPushStyle, 4, false));
  }
  
  @Override
  public void writeTo(d_2 outputStream)
  {
    outputStream.i(this.eRateControlType, 0);
    outputStream.i(this.iSendTimes, 1);
    outputStream.i(this.iDayNums, 2);
    outputStream.i(this.iSecondNums, 3);
    ArrayList pushStyleList = this.vecPushStyle;
    if (pushStyleList != null) {
      outputStream.n(pushStyleList, 4);
    }
  }
}
