/*
 * Wraps one map from String to byte array, mapHcSoundConf, read and written through JceStruct at
 * number 0.
 */
package QUANENIX;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class HcSoundConf
  extends JceStruct
{
  private static final long serialVersionUID = 0L;
  /**
   * Shared sample built in the static block with one entry, an empty-string key mapped to a
   * one-byte array, and passed by readFrom in place of the instance field.
   */
  public static Map<String, byte[]> cache_mapHcSoundConf;
  public Map<String, byte[]> mapHcSoundConf;
  
  static
  {
    cache_mapHcSoundConf = new HashMap();
    cache_mapHcSoundConf.put("", new byte[] { 0 });
  }
  
  public HcSoundConf()
  {
    this.mapHcSoundConf = null;
  }
  
  public HcSoundConf(Map<String, byte[]> mapHcSoundConf)
  {
    this.mapHcSoundConf = mapHcSoundConf;
  }
  
  @Override
  public void readFrom(c_2 input)
  {
    this.mapHcSoundConf = ((Map)input.h(cache_mapHcSoundConf, 0, false));
  }
  
  @Override
  public void writeTo(d_2 output)
  {
    if (this.mapHcSoundConf != null) {
      output.o(this.mapHcSoundConf, 0);
    }
  }
}
