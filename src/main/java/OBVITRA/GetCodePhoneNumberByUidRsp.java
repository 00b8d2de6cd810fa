/*
 * Maps each uid to a GetCodePhoneNumberByUidResult. readFrom goes through a shared static map, and
 * writeTo skips a null map.
 */
package OBVITRA;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class GetCodePhoneNumberByUidRsp extends JceStruct {
  private static final long serialVersionUID = 0L;

  /**
   * This static map is shared by all instances. The static block puts in one entry, a Long key
   * with a default-constructed result, which matches the field's key and value types.
   */
  public static Map<Long, GetCodePhoneNumberByUidResult> cache_mapUidToCodePhoneNumberResult = new HashMap<>();

  public Map<Long, GetCodePhoneNumberByUidResult> mapUidToCodePhoneNumberResult = null;

  public GetCodePhoneNumberByUidRsp() {
  }

  public GetCodePhoneNumberByUidRsp(Map<Long, GetCodePhoneNumberByUidResult> mapUidToCodePhoneNumberResult) {
    this.mapUidToCodePhoneNumberResult = mapUidToCodePhoneNumberResult;
  }

  @Override
  public void readFrom(c_2 jceInputStream) {
    this.mapUidToCodePhoneNumberResult = ((Map)jceInputStream.h(cache_mapUidToCodePhoneNumberResult, 0, false));
  }

  @Override
  public void writeTo(d_2 jceOutputStream) {
    // A null map writes nothing under 0, while an empty map is still written.
    if (this.mapUidToCodePhoneNumberResult != null)
      jceOutputStream.o(this.mapUidToCodePhoneNumberResult, 0);
  }

  static {
    cache_mapUidToCodePhoneNumberResult.put(Long.valueOf(0L), new GetCodePhoneNumberByUidResult());
  }
}
