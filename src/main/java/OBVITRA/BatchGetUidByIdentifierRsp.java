/*
 * Wraps a map from identifier string to uid. It reads through the shared static cache_uid_map and
 * writes only when the map is set.
 */
package OBVITRA;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class BatchGetUidByIdentifierRsp extends JceStruct {
  private static final long serialVersionUID = 0L;

  /**
   * There is one static map for all instances. The static block puts a single String-to-Long entry
   * in it before any readFrom runs.
   */
  public static Map<String, Long> cache_uid_map = new HashMap<>();

  public Map<String, Long> uid_map = null;

  public BatchGetUidByIdentifierRsp() {
  }

  public BatchGetUidByIdentifierRsp(Map<String, Long> uid_map) {
    this.uid_map = uid_map;
  }

  @Override
  public void readFrom(c_2 jceInputStream) {
    // The read result replaces uid_map outright, including any map set through the constructor.
    this.uid_map = (Map)jceInputStream.h(cache_uid_map, 0, false);
  }

  @Override
  public void writeTo(d_2 jceOutputStream) {
    if (this.uid_map != null) {
      jceOutputStream.o(this.uid_map, 0);
    }
  }

  static {
    cache_uid_map.put("", Long.valueOf(0L));
  }
}
