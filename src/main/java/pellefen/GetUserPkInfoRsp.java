/*
 * Holds two maps keyed by Long: mapPkInfo maps to lists of UserPkInfo at number 0, and mapStatus
 * maps to Long values at number 1. Each map is read into its field and written back under the same
 * number, and a null map is left out.
 */
package pellefen;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

import dorlevel.UserPkInfo;

public final class GetUserPkInfoRsp
  extends JceStruct
{
  public static Map<Long, ArrayList<UserPkInfo>> cache_mapPkInfo;
  public static Map<Long, Long> cache_mapStatus = new HashMap();
  public Map<Long, ArrayList<UserPkInfo>> mapPkInfo = null;
  public Map<Long, Long> mapStatus = null;
  
  /**
   * Each sample map gets one entry with key 0. The value of the PK info entry is a list holding
   * one default UserPkInfo, so the sample for field 0 carries a key, a list and a list element.
   */
  static
  {
    cache_mapPkInfo = new HashMap();
    Long pkInfoKey = Long.valueOf(0L);
    ArrayList<UserPkInfo> pkInfoList = new ArrayList();
    pkInfoList.add(new UserPkInfo());
    cache_mapPkInfo.put(pkInfoKey, pkInfoList);
    Long statusKey = Long.valueOf(0L);
    Long statusValue = Long.valueOf(0L);
    cache_mapStatus.put(statusKey, statusValue);
  }
  
  public GetUserPkInfoRsp() {}
  
  public GetUserPkInfoRsp(Map<Long, ArrayList<UserPkInfo>> mapPkInfo, Map<Long, Long> mapStatus)
  {
    this.mapPkInfo = mapPkInfo;
    this.mapStatus = mapStatus;
  }
  
  @Override
  public void readFrom(c_2 input)
  {
    this.mapPkInfo = ((Map)input.h(cache_mapPkInfo, 0, false));
    this.mapStatus = ((Map)input.h(cache_mapStatus, 1, false));
  }
  
  @Override
  public void writeTo(d_2 output)
  {
    if (this.mapPkInfo != null) {
      output.o(this.mapPkInfo, 0);
    }
    if (this.mapStatus != null) {
      output.o(this.mapStatus, 1);
    }
  }
}
