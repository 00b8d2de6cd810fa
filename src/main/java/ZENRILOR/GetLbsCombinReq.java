/*
 * Holds one combined location request and converts it to and from the tagged stream form used by
 * JceStruct subclasses. writeTo sends the ten fields as tags 0 to 9, and readFrom reads the same
 * tags back into the same fields, so a tag change in one method must be made in the other too. The
 * public static cache_ objects belong to the class, not to an instance, and readFrom passes them
 * into every struct and list read. Each constructor fills a leading run of those fields, and the
 * fields it leaves out keep their initial values.
 */
package ZENRILOR;

import com.qq.taf.jce.JceStruct;
import pelvinix.GPS;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class GetLbsCombinReq
  extends JceStruct
{
  /**
   * Shared by all instances; each readFrom passes this one object to the tag 0 read instead of
   * creating a new ReqCommon.
   */
  public static ReqCommon cache_stCommon = new ReqCommon();
  public static GPS cache_stGps = new GPS();
  /**
   * Given one default element in the static block; because erasure removes Cell from
   * ArrayList<Cell> at run time, that sample element is what carries the element type into the tag
   * 3 list read.
   */
  public static ArrayList<Cell> cache_vCellData;
  public static ArrayList<Wifi> cache_vWifiData;
  private static final long serialVersionUID = 0L;
  public ReqCommon stCommon = null;
  public GPS stGps = null;
  public String strClientIP = "";
  public int iAccuracy = 0;
  public int iForecastDay = 0;
  public int iLanguage = 0;
  public int iLocateCostTime = 0;
  /**
   * Starts at 10 rather than 0, and every constructor with fewer than six parameters leaves it at
   * 10; readFrom also passes the current value as the first argument of the tag 5 read.
   */
  public int iReqNum = 10;
  public ArrayList<Cell> vCellData = null;
  public ArrayList<Wifi> vWifiData = null;
  
  /**
   * Runs once when the class loads, so both shared cache lists each hold exactly one sample
   * element before any readFrom call.
   */
  static
  {
    cache_vCellData = new ArrayList();
    cache_vCellData.add(new Cell());
    cache_vWifiData = new ArrayList();
    cache_vWifiData.add(new Wifi());
  }
  
  public GetLbsCombinReq() {}
  
  public GetLbsCombinReq(ReqCommon stCommon)
  {
    this.stCommon = stCommon;
  }
  
  public GetLbsCombinReq(ReqCommon stCommon, String strClientIP)
  {
    this.stCommon = stCommon;
    this.strClientIP = strClientIP;
  }
  
  public GetLbsCombinReq(ReqCommon stCommon, String strClientIP, GPS stGps)
  {
    this.stCommon = stCommon;
    this.strClientIP = strClientIP;
    this.stGps = stGps;
  }
  
  public GetLbsCombinReq(ReqCommon stCommon, String strClientIP, GPS stGps, ArrayList<Cell> vCellData)
  {
    this.stCommon = stCommon;
    this.strClientIP = strClientIP;
    this.stGps = stGps;
    this.vCellData = vCellData;
  }
  
  public GetLbsCombinReq(ReqCommon stCommon, String strClientIP, GPS stGps, ArrayList<Cell> vCellData, ArrayList<Wifi> vWifiData)
  {
    this.stCommon = stCommon;
    this.strClientIP = strClientIP;
    this.stGps = stGps;
    this.vCellData = vCellData;
    this.vWifiData = vWifiData;
  }
  
  /**
   * Sets the first six wire fields. iAccuracy, iLocateCostTime, iForecastDay and iLanguage stay 0,
   * and writeTo still writes those zeros as tags 6 to 9.
   */
  public GetLbsCombinReq(ReqCommon stCommon, String strClientIP, GPS stGps, ArrayList<Cell> vCellData, ArrayList<Wifi> vWifiData, int iReqNum)
  {
    this.stCommon = stCommon;
    this.strClientIP = strClientIP;
    this.stGps = stGps;
    this.vCellData = vCellData;
    this.vWifiData = vWifiData;
    this.iReqNum = iReqNum;
  }
  
  public GetLbsCombinReq(ReqCommon stCommon, String strClientIP, GPS stGps, ArrayList<Cell> vCellData, ArrayList<Wifi> vWifiData, int iReqNum, int iAccuracy)
  {
    this.stCommon = stCommon;
    this.strClientIP = strClientIP;
    this.stGps = stGps;
    this.vCellData = vCellData;
    this.vWifiData = vWifiData;
    this.iReqNum = iReqNum;
    this.iAccuracy = iAccuracy;
  }
  
  public GetLbsCombinReq(ReqCommon stCommon, String strClientIP, GPS stGps, ArrayList<Cell> vCellData, ArrayList<Wifi> vWifiData, int iReqNum, int iAccuracy, int iLocateCostTime)
  {
    this.stCommon = stCommon;
    this.strClientIP = strClientIP;
    this.stGps = stGps;
    this.vCellData = vCellData;
    this.vWifiData = vWifiData;
    this.iReqNum = iReqNum;
    this.iAccuracy = iAccuracy;
    this.iLocateCostTime = iLocateCostTime;
  }
  
  public GetLbsCombinReq(ReqCommon stCommon, String strClientIP, GPS stGps, ArrayList<Cell> vCellData, ArrayList<Wifi> vWifiData, int iReqNum, int iAccuracy, int iLocateCostTime, int iForecastDay)
  {
    this.stCommon = stCommon;
    this.strClientIP = strClientIP;
    this.stGps = stGps;
    this.vCellData = vCellData;
    this.vWifiData = vWifiData;
    this.iReqNum = iReqNum;
    this.iAccuracy = iAccuracy;
    this.iLocateCostTime = iLocateCostTime;
    this.iForecastDay = iForecastDay;
  }
  
  public GetLbsCombinReq(ReqCommon stCommon, String strClientIP, GPS stGps, ArrayList<Cell> vCellData, ArrayList<Wifi> vWifiData, int iReqNum, int iAccuracy, int iLocateCostTime, int iForecastDay, int iLanguage)
  {
    this.stCommon = stCommon;
    this.strClientIP = strClientIP;
    this.stGps = stGps;
    this.vCellData = vCellData;
    this.vWifiData = vWifiData;
    this.iReqNum = iReqNum;
    this.iAccuracy = iAccuracy;
    this.iLocateCostTime = iLocateCostTime;
    this.iForecastDay = iForecastDay;
    this.iLanguage = iLanguage;
  }
  
  /**
   * The last argument of each read is true for tags 0 to 5 and false for tags 6 to 9. Each int
   * read gets the field's current value as its first argument.
   */
  @Override
  public void readFrom(c_2 inputStream)
  {
    this.stCommon = ((ReqCommon)inputStream.g(cache_stCommon, 0, true));
    this.strClientIP = inputStream.y(1, true);
    this.stGps = ((GPS)inputStream.g(cache_stGps, 2, true));
    // The raw ArrayList casts mean the compiler does not check the element types, so a list with
    // the wrong elements fails only when its items are used.
    this.vCellData = ((ArrayList)inputStream.h(cache_vCellData, 3, true));
    this.vWifiData = ((ArrayList)inputStream.h(cache_vWifiData, 4, true));
    this.iReqNum = inputStream.e(this.iReqNum, 5, true);
    this.iAccuracy = inputStream.e(this.iAccuracy, 6, false);
    this.iLocateCostTime = inputStream.e(this.iLocateCostTime, 7, false);
    this.iForecastDay = inputStream.e(this.iForecastDay, 8, false);
    this.iLanguage = inputStream.e(this.iLanguage, 9, false);
  }
  
  /**
   * Writes all ten fields unconditionally in tag order 0 to 9, with no null checks, so null
   * references are passed to the stream calls as they are.
   */
  @Override
  public void writeTo(d_2 outputStream)
  {
    outputStream.k(this.stCommon, 0);
    outputStream.m(this.strClientIP, 1);
    outputStream.k(this.stGps, 2);
    outputStream.n(this.vCellData, 3);
    outputStream.n(this.vWifiData, 4);
    outputStream.i(this.iReqNum, 5);
    outputStream.i(this.iAccuracy, 6);
    outputStream.i(this.iLocateCostTime, 7);
    outputStream.i(this.iForecastDay, 8);
    outputStream.i(this.iLanguage, 9);
  }
}
