/*
 * Maps each phone-number string to a GetUidByCodePhoneNumberResult. The map is written under 0
 * only when non-null and is read through a shared static map.
 */
package OBVITRA;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class GetUidByCodePhoneNumberRsp extends JceStruct {
  private static final long serialVersionUID = 0L;

  /**
   * The static block puts one entry into this map, a String key with a default-constructed result,
   * matching the field's key and value types. Every instance shares the map.
   */
  public static Map<String, GetUidByCodePhoneNumberResult> cache_mapCodePhoneNumberToUidResult = new HashMap<>();

  public Map<String, GetUidByCodePhoneNumberResult> mapCodePhoneNumberToUidResult = null;

  public GetUidByCodePhoneNumberRsp() {
  }

  public GetUidByCodePhoneNumberRsp(Map<String, GetUidByCodePhoneNumberResult> mapCodePhoneNumberToUidResult) {
    this.mapCodePhoneNumberToUidResult = mapCodePhoneNumberToUidResult;
  }

  @Override
  public void readFrom(c_2 jceInputStream) {
    // Any map given to the constructor is replaced by the read result.
    this.mapCodePhoneNumberToUidResult = ((Map)jceInputStream.h(cache_mapCodePhoneNumberToUidResult, 0, false));
  }

  @Override
  public void writeTo(d_2 jceOutputStream) {
    if (this.mapCodePhoneNumberToUidResult != null)
      jceOutputStream.o(this.mapCodePhoneNumberToUidResult, 0);
  }

  static {
    cache_mapCodePhoneNumberToUidResult.put("", new GetUidByCodePhoneNumberResult());
  }
}
