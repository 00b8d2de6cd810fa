/*
 * Holds one result: an int code and a uid long, numbered 0 and 1. Both are always written and both
 * are read with the flag false.
 */
package OBVITRA;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class GetUidByCodePhoneNumberResult extends JceStruct {
  private static final long serialVersionUID = 0L;

  public int iCode = 0;

  public long uUid = 0L;

  public GetUidByCodePhoneNumberResult() {
  }

  /**
   * uUid stays 0 here and is still written, so on the wire an unset uid looks the same as uid 0.
   */
  public GetUidByCodePhoneNumberResult(int iCode) {
    this.iCode = iCode;
  }

  public GetUidByCodePhoneNumberResult(int iCode, long uUid) {
    this.iCode = iCode;
    this.uUid = uUid;
  }

  @Override
  public void readFrom(c_2 jceInputStream) {
    this.iCode = jceInputStream.e(this.iCode, 0, false);
    this.uUid = jceInputStream.f(this.uUid, 1, false);
  }

  @Override
  public void writeTo(d_2 jceOutputStream) {
    jceOutputStream.i(this.iCode, 0);
    jceOutputStream.j(this.uUid, 1);
  }
}
