/*
 * Wraps one string-to-integer map as JCE tag 0, which is read as optional and written only when it
 * is not null. The static cache map gives the JCE reader a sample entry, so it knows the key and
 * value types to decode.
 */
package wellemex;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class BasicUgcList
  extends JceStruct
{
  private static final long serialVersionUID = 0L;
  public static Map<String, Integer> cache_map_BasicUgcInfo = new HashMap();
  public Map<String, Integer> map_BasicUgcInfo = null;
  
  /**
   * The single entry "" mapped to 0 only shows the types: a String key and an Integer value.
   */
  static
  {
    cache_map_BasicUgcInfo.put("", Integer.valueOf(0));
  }
  
  public BasicUgcList() {}
  
  public BasicUgcList(Map<String, Integer> map_BasicUgcInfo)
  {
    this.map_BasicUgcInfo = map_BasicUgcInfo;
  }
  
  @Override
  public void readFrom(JceInputStream input)
  {
    this.map_BasicUgcInfo = ((Map)input.read(cache_map_BasicUgcInfo, 0, false));
  }
  
  @Override
  public void writeTo(JceOutputStream output)
  {
    Map map = this.map_BasicUgcInfo;
    if (map != null) {
      output.write(map, 0);
    }
  }
}
