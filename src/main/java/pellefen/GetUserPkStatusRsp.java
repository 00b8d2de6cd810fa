/*
 * Holds a Long-to-Long map under number 0, read into mapStatusInfo and written back only when
 * non-null.
 */
package pellefen;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public final class GetUserPkStatusRsp
  extends JceStruct
{
  public static Map<Long, Long> cache_mapStatusInfo = new HashMap();
  public Map<Long, Long> mapStatusInfo = null;
  
  /**
   * This block runs after the field initializer above, so the sample map already exists when its
   * single 0-to-0 entry is added.
   */
  static
  {
    Long statusKey = Long.valueOf(0L);
    Long statusValue = Long.valueOf(0L);
    cache_mapStatusInfo.put(statusKey, statusValue);
  }
  
  public GetUserPkStatusRsp() {}
  
  public GetUserPkStatusRsp(Map<Long, Long> mapStatusInfo)
  {
    this.mapStatusInfo = mapStatusInfo;
  }
  
  @Override
  public void readFrom(c_2 input)
  {
    this.mapStatusInfo = ((Map)input.h(cache_mapStatusInfo, 0, false));
  }
  
  @Override
  public void writeTo(d_2 output)
  {
    if (this.mapStatusInfo != null) {
      output.o(this.mapStatusInfo, 0);
    }
  }
}
