/*
 * Holds a push config record of an ordered Integer list of push ids plus two int settings, and
 * moves it to and from a stream through readFrom and writeTo. Both methods use the same numbers: 0
 * for the list, 1 for iShowIntervalTime and 2 for iNewUserTimeLimit, so each pair must stay
 * matched. Any constructor that does not take a setting fills it with 3600 or 86400, the second
 * being 24 times the first.
 */
package dortelix;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class LocalPushGlobalConfig
  extends JceStruct
{
  private static final long serialVersionUID = 0L;
  /**
   * Shared by all instances and built once at class load as a list holding one Integer 0. readFrom
   * passes it, not the current field, to the read for number 0, so changing it changes what every
   * readFrom passes.
   */
  public static ArrayList<Integer> cache_vecPushIdOrderList;
  public int iNewUserTimeLimit;
  public int iShowIntervalTime;
  public ArrayList<Integer> vecPushIdOrderList;
  
  static
  {
    cache_vecPushIdOrderList = new ArrayList();
    Integer defaultElement = Integer.valueOf(0);
    cache_vecPushIdOrderList.add(defaultElement);
  }
  
  public LocalPushGlobalConfig()
  {
    // A null list is skipped by writeTo, so a default instance writes only numbers 1 and 2.
    this.vecPushIdOrderList = null;
    this.iShowIntervalTime = 3600;
    this.iNewUserTimeLimit = 86400;
  }
  
  public LocalPushGlobalConfig(ArrayList<Integer> vecPushIdOrderList)
  {
    this.iShowIntervalTime = 3600;
    this.iNewUserTimeLimit = 86400;
    this.vecPushIdOrderList = vecPushIdOrderList;
  }
  
  public LocalPushGlobalConfig(ArrayList<Integer> vecPushIdOrderList, int iShowIntervalTime)
  {
    this.iNewUserTimeLimit = 86400;
    // The list is stored by reference, so later changes the caller makes to it show up in this
    // record.
    this.vecPushIdOrderList = vecPushIdOrderList;
    this.iShowIntervalTime = iShowIntervalTime;
  }
  
  public LocalPushGlobalConfig(ArrayList<Integer> vecPushIdOrderList, int iShowIntervalTime, int iNewUserTimeLimit)
  {
    this.vecPushIdOrderList = vecPushIdOrderList;
    this.iShowIntervalTime = iShowIntervalTime;
    this.iNewUserTimeLimit = iNewUserTimeLimit;
  }
  
  @Override
  public void readFrom(c_2 inputStream)
  {
    this.vecPushIdOrderList = ((ArrayList)inputStream.h(cache_vecPushIdOrderList, 0, false));
    this.iShowIntervalTime = inputStream.e(this.iShowIntervalTime, 1, false);
    this.iNewUserTimeLimit = inputStream.e(this.iNewUserTimeLimit, 2, false);
  }
  
  @Override
  public void writeTo(d_2 outputStream)
  {
    ArrayList pushIdOrderList = this.vecPushIdOrderList;
    if (pushIdOrderList != null) {
      outputStream.n(pushIdOrderList, 0);
    }
    outputStream.i(this.iShowIntervalTime, 1);
    outputStream.i(this.iNewUserTimeLimit, 2);
  }
}
