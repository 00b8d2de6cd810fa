/*
 * Holds one result: an int code and a phone-number string, numbered 0 and 1. The code is always
 * written, but the string is written only when non-null.
 */
package OBVITRA;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class GetCodePhoneNumberByUidResult extends JceStruct {
  private static final long serialVersionUID = 0L;

  public int iCode = 0;

  /**
   * strPhoneNumber starts empty rather than null, so a fresh result writes both fields.
   */
  public String strPhoneNumber = "";

  public GetCodePhoneNumberByUidResult() {
  }

  public GetCodePhoneNumberByUidResult(int iCode) {
    this.iCode = iCode;
  }

  public GetCodePhoneNumberByUidResult(int iCode, String strPhoneNumber) {
    this.iCode = iCode;
    this.strPhoneNumber = strPhoneNumber;
  }

  @Override
  public void readFrom(c_2 jceInputStream) {
    this.iCode = jceInputStream.e(this.iCode, 0, false);
    // Unlike the int read above, this call is not handed the current strPhoneNumber, so the
    // field's earlier value plays no part in the read.
    this.strPhoneNumber = jceInputStream.y(1, false);
  }

  @Override
  public void writeTo(d_2 jceOutputStream) {
    jceOutputStream.i(this.iCode, 0);
    if (this.strPhoneNumber != null)
      jceOutputStream.m(this.strPhoneNumber, 1);
  }
}
