/*
 * Wraps one map from Integer to String, mapHcContentVersion, read from and written at number 0
 * through JceStruct.
 */
package QUANENIX;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class HcContentPassBack
  extends JceStruct
{
  private static final long serialVersionUID = 0L;
  /**
   * Shared sample built once in the static block with one entry, 0 mapped to an empty string;
   * readFrom passes it instead of the instance field, so changing it affects every instance.
   */
  public static Map<Integer, String> cache_mapHcContentVersion;
  public Map<Integer, String> mapHcContentVersion;
  
  static
  {
    cache_mapHcContentVersion = new HashMap();
    cache_mapHcContentVersion.put(Integer.valueOf(0), "");
  }
  
  /**
   * The map is left null here, so writeTo on a default instance writes nothing at all.
   */
  public HcContentPassBack()
  {
    this.mapHcContentVersion = null;
  }
  
  public HcContentPassBack(Map<Integer, String> mapHcContentVersion)
  {
    this.mapHcContentVersion = mapHcContentVersion;
  }
  
  @Override
  public void readFrom(c_2 input)
  {
    this.mapHcContentVersion = ((Map)input.h(cache_mapHcContentVersion, 0, false));
  }
  
  @Override
  public void writeTo(d_2 output)
  {
    if (this.mapHcContentVersion != null) {
      output.o(this.mapHcContentVersion, 0);
    }
  }
}
