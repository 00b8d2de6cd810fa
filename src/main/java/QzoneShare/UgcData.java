/*
 * Collects one item's data, a UgcID, source url, title, summary, image list, image size,
 * iOriginUin, nickname and a string map, under tags 1 to 9. No field uses tag 0. readFrom passes
 * false for every field and uses three static cache_ objects for the struct, list and map tags.
 * writeTo emits the same tags in the same order and drops only null references. The constructors
 * fill the fields in tag order up to their last argument.
 */
package QzoneShare;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class UgcData
  extends JceStruct
{
  /**
   * These class-wide objects are built once in the static block and passed to the reader on every
   * readFrom call.
   */
  public static UgcID cache_stUgcID;
  public static Map<String, String> cache_mapParams;
  public static ArrayList<String> cache_vImgList;
  private static final long serialVersionUID = 0L;
  public int iImgSize = 0;
  public long iOriginUin = 0L;
  public Map<String, String> mapParams = null;
  public String sNickname = "";
  public String sSrcUrl = "";
  public String sSummary = "";
  public String sTitle = "";
  public UgcID stUgcID = null;
  /**
   * stUgcID, mapParams and vImgList start null. A no-argument instance therefore writes only tags
   * 2, 3, 4 and 8, the four empty strings, plus iImgSize and iOriginUin at tags 6 and 7.
   */
  public ArrayList<String> vImgList = null;
  
  /**
   * cache_stUgcID is a default-constructed UgcID. cache_vImgList and cache_mapParams each get one
   * element whose values are empty strings.
   */
  static
  {
    cache_stUgcID = new UgcID();
    ArrayList<String> list = new ArrayList<>();
    cache_vImgList = list;
    list.add("");
    cache_mapParams = new HashMap<>();
    cache_mapParams.put("", "");
  }
  
  public UgcData() {}
  
  public UgcData(UgcID stUgcID)
  {
    this.stUgcID = stUgcID;
  }
  
  public UgcData(UgcID stUgcID, String sSrcUrl)
  {
    this.stUgcID = stUgcID;
    this.sSrcUrl = sSrcUrl;
  }
  
  public UgcData(UgcID stUgcID, String sSrcUrl, String sTitle)
  {
    this.stUgcID = stUgcID;
    this.sSrcUrl = sSrcUrl;
    this.sTitle = sTitle;
  }
  
  public UgcData(UgcID stUgcID, String sSrcUrl, String sTitle, String sSummary)
  {
    this.stUgcID = stUgcID;
    this.sSrcUrl = sSrcUrl;
    this.sTitle = sTitle;
    this.sSummary = sSummary;
  }
  
  public UgcData(UgcID stUgcID, String sSrcUrl, String sTitle, String sSummary, ArrayList<String> vImgList)
  {
    this.stUgcID = stUgcID;
    this.sSrcUrl = sSrcUrl;
    this.sTitle = sTitle;
    this.sSummary = sSummary;
    this.vImgList = vImgList;
  }
  
  /**
   * iImgSize is the only int field in this class, and the other numeric field is a long.
   */
  public UgcData(UgcID stUgcID, String sSrcUrl, String sTitle, String sSummary, ArrayList<String> vImgList, int iImgSize)
  {
    this.stUgcID = stUgcID;
    this.sSrcUrl = sSrcUrl;
    this.sTitle = sTitle;
    this.sSummary = sSummary;
    this.vImgList = vImgList;
    this.iImgSize = iImgSize;
  }
  
  public UgcData(UgcID stUgcID, String sSrcUrl, String sTitle, String sSummary, ArrayList<String> vImgList, int iImgSize, long iOriginUin)
  {
    this.stUgcID = stUgcID;
    this.sSrcUrl = sSrcUrl;
    this.sTitle = sTitle;
    this.sSummary = sSummary;
    this.vImgList = vImgList;
    this.iImgSize = iImgSize;
    this.iOriginUin = iOriginUin;
  }
  
  public UgcData(UgcID stUgcID, String sSrcUrl, String sTitle, String sSummary, ArrayList<String> vImgList, int iImgSize, long iOriginUin, String sNickname)
  {
    this.stUgcID = stUgcID;
    this.sSrcUrl = sSrcUrl;
    this.sTitle = sTitle;
    this.sSummary = sSummary;
    this.vImgList = vImgList;
    this.iImgSize = iImgSize;
    this.iOriginUin = iOriginUin;
    this.sNickname = sNickname;
  }
  
  public UgcData(UgcID stUgcID, String sSrcUrl, String sTitle, String sSummary, ArrayList<String> vImgList, int iImgSize, long iOriginUin, String sNickname, Map<String, String> mapParams)
  {
    this.stUgcID = stUgcID;
    this.sSrcUrl = sSrcUrl;
    this.sTitle = sTitle;
    this.sSummary = sSummary;
    this.vImgList = vImgList;
    this.iImgSize = iImgSize;
    this.iOriginUin = iOriginUin;
    this.sNickname = sNickname;
    this.mapParams = mapParams;
  }
  
  /**
   * Every read call passes false as its last argument. The struct, list and map results are cast
   * from the reader's return value without checking element types.
   */
  @Override
  public void readFrom(c_2 inputStream)
  {
    this.stUgcID = ((UgcID)inputStream.g(cache_stUgcID, 1, false));
    this.sSrcUrl = inputStream.y(2, false);
    this.sTitle = inputStream.y(3, false);
    this.sSummary = inputStream.y(4, false);
    this.vImgList = ((ArrayList)inputStream.h(cache_vImgList, 5, false));
    this.iImgSize = inputStream.e(this.iImgSize, 6, false);
    this.iOriginUin = inputStream.f(this.iOriginUin, 7, false);
    this.sNickname = inputStream.y(8, false);
    this.mapParams = ((Map)inputStream.h(cache_mapParams, 9, false));
  }
  
  /**
   * Each reference field is copied to a local before the null test and skipped when it is null.
   * The two numbers at tags 6 and 7 are always written, so 0 values still appear.
   */
  @Override
  public void writeTo(d_2 outputStream)
  {
    UgcID ugcId = this.stUgcID;
    if (ugcId != null) {
      outputStream.k(ugcId, 1);
    }
    String str = this.sSrcUrl;
    if (str != null) {
      outputStream.m(str, 2);
    }
    str = this.sTitle;
    if (str != null) {
      outputStream.m(str, 3);
    }
    str = this.sSummary;
    if (str != null) {
      outputStream.m(str, 4);
    }
    ArrayList<String> list = this.vImgList;
    if (list != null) {
      outputStream.n(list, 5);
    }
    outputStream.i(this.iImgSize, 6);
    outputStream.j(this.iOriginUin, 7);
    str = this.sNickname;
    if (str != null) {
      outputStream.m(str, 8);
    }
    Map<String, String> map = this.mapParams;
    if (map != null) {
      outputStream.o(map, 9);
    }
  }
}
