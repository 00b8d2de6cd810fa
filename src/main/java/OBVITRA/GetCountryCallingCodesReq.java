/*
 * A request holding one boolean, bOnlyGetDefault. It is written under 0 and read back with the
 * flag false.
 */
package OBVITRA;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class GetCountryCallingCodesReq extends JceStruct {
  private static final long serialVersionUID = 0L;

  /**
   * bOnlyGetDefault defaults to true, so the no-argument constructor sends true.
   */
  public boolean bOnlyGetDefault = true;

  public GetCountryCallingCodesReq() {
  }

  public GetCountryCallingCodesReq(boolean bOnlyGetDefault) {
    this.bOnlyGetDefault = bOnlyGetDefault;
  }

  @Override
  public void readFrom(c_2 jceInputStream) {
    this.bOnlyGetDefault = jceInputStream.j(this.bOnlyGetDefault, 0, false);
  }

  @Override
  public void writeTo(d_2 jceOutputStream) {
    jceOutputStream.q(this.bOnlyGetDefault, 0);
  }
}
