/*
 * Batches phone-number strings in a list. The list is written only when set and is read through a
 * shared static list.
 */
package OBVITRA;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class GetUidByCodePhoneNumberReq extends JceStruct {
  private static final long serialVersionUID = 0L;

  /**
   * The static block adds one String element to this static list. Because the list is public and
   * shared, changing it changes what every readFrom is handed.
   */
  public static ArrayList<String> cache_vctCodePhoneNumber = new ArrayList<>();

  public ArrayList<String> vctCodePhoneNumber = null;

  public GetUidByCodePhoneNumberReq() {
  }

  /**
   * The list is stored by reference, so later changes the caller makes to it show up in the next
   * writeTo.
   */
  public GetUidByCodePhoneNumberReq(ArrayList<String> vctCodePhoneNumber) {
    this.vctCodePhoneNumber = vctCodePhoneNumber;
  }

  @Override
  public void readFrom(c_2 jceInputStream) {
    this.vctCodePhoneNumber = ((ArrayList)jceInputStream.h(cache_vctCodePhoneNumber, 0, false));
  }

  @Override
  public void writeTo(d_2 jceOutputStream) {
    if (this.vctCodePhoneNumber != null)
      jceOutputStream.n(this.vctCodePhoneNumber, 0);
  }

  static {
    cache_vctCodePhoneNumber.add("");
  }
}
