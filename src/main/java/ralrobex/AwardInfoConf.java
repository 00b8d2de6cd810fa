/*
 * Holds one award's settings as a JceStruct whose six fields map to wire tags 0 through 5, with
 * writeTo and readFrom using the same tag for each field. The overloaded constructors fill fields
 * from left to right, so any field a shorter constructor skips keeps its declared default: 0 for
 * the longs, null for both maps and an empty string for strAwardImg.
 */
package ralrobex;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class AwardInfoConf
  extends JceStruct
{
  private static final long serialVersionUID = 0L;
  public long uAwardType = 0L;
  public long uAwardNum = 0L;
  public Map<String, String> mapAwardNameTranslate = null;
  public Map<String, String> mapAwardDecTranslate = null;
  public String strAwardImg = "";
  public long uAwardNumOther = 0L;
  /**
   * These static template maps are shared by every instance, and readFrom passes them to the
   * stream on tags 2 and 3 in place of the instance maps.
   */
  public static Map<String, String> cache_mapAwardNameTranslate;
  public static Map<String, String> cache_mapAwardDecTranslate;
  
  /**
   * Runs once at class load, so each cache map already holds one entry before the first readFrom.
   */
  static
  {
    cache_mapAwardNameTranslate = new HashMap<>();
    cache_mapAwardNameTranslate.put("", "");
    cache_mapAwardDecTranslate = new HashMap<>();
    cache_mapAwardDecTranslate.put("", "");
  }
  
  public AwardInfoConf() {}
  
  public AwardInfoConf(long p_uAwardType)
  {
    uAwardType = p_uAwardType;
  }
  
  public AwardInfoConf(long p_uAwardType, long p_uAwardNum)
  {
    uAwardType = p_uAwardType;
    uAwardNum = p_uAwardNum;
  }
  
  public AwardInfoConf(long p_uAwardType, long p_uAwardNum, Map<String, String> p_mapAwardNameTranslate)
  {
    uAwardType = p_uAwardType;
    uAwardNum = p_uAwardNum;
    mapAwardNameTranslate = p_mapAwardNameTranslate;
  }
  
  public AwardInfoConf(long p_uAwardType, long p_uAwardNum, Map<String, String> p_mapAwardNameTranslate, Map<String, String> p_mapAwardDecTranslate)
  {
    uAwardType = p_uAwardType;
    uAwardNum = p_uAwardNum;
    mapAwardNameTranslate = p_mapAwardNameTranslate;
    mapAwardDecTranslate = p_mapAwardDecTranslate;
  }
  
  public AwardInfoConf(long p_uAwardType, long p_uAwardNum, Map<String, String> p_mapAwardNameTranslate, Map<String, String> p_mapAwardDecTranslate, String p_strAwardImg)
  {
    uAwardType = p_uAwardType;
    uAwardNum = p_uAwardNum;
    mapAwardNameTranslate = p_mapAwardNameTranslate;
    mapAwardDecTranslate = p_mapAwardDecTranslate;
    strAwardImg = p_strAwardImg;
  }
  
  public AwardInfoConf(long p_uAwardType, long p_uAwardNum, Map<String, String> p_mapAwardNameTranslate, Map<String, String> p_mapAwardDecTranslate, String p_strAwardImg, long p_uAwardNumOther)
  {
    uAwardType = p_uAwardType;
    uAwardNum = p_uAwardNum;
    mapAwardNameTranslate = p_mapAwardNameTranslate;
    mapAwardDecTranslate = p_mapAwardDecTranslate;
    strAwardImg = p_strAwardImg;
    uAwardNumOther = p_uAwardNumOther;
  }
  
  @Override
  public void readFrom(JceInputStream paramJceInputStream)
  {
    // Each long read passes the field's current value along with its tag, and the tags must match
    // writeTo: uAwardNumOther is tag 5 on both sides, so renumbering only one side would put
    // values into the wrong fields.
    uAwardType = paramJceInputStream.f(uAwardType, 0, false);
    uAwardNum = paramJceInputStream.f(uAwardNum, 1, false);
    mapAwardNameTranslate = ((Map)paramJceInputStream.h(cache_mapAwardNameTranslate, 2, false));
    mapAwardDecTranslate = ((Map)paramJceInputStream.h(cache_mapAwardDecTranslate, 3, false));
    strAwardImg = paramJceInputStream.y(4, false);
    uAwardNumOther = paramJceInputStream.f(uAwardNumOther, 5, false);
  }
  
  @Override
  public void writeTo(JceOutputStream paramJceOutputStream)
  {
    paramJceOutputStream.j(uAwardType, 0);
    paramJceOutputStream.j(uAwardNum, 1);
    // Null maps and a null image string are skipped, so their tags are absent from the output,
    // while the three long tags are always written, even when they are zero.
    if (mapAwardNameTranslate != null) {
      paramJceOutputStream.o(mapAwardNameTranslate, 2);
    }
    if (mapAwardDecTranslate != null) {
      paramJceOutputStream.o(mapAwardDecTranslate, 3);
    }
    if (strAwardImg != null) {
      paramJceOutputStream.m(strAwardImg, 4);
    }
    paramJceOutputStream.j(uAwardNumOther, 5);
  }
}
