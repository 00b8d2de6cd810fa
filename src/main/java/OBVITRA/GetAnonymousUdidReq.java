/*
 * A request carrying one uid long. It is written under number 0 and read back with the flag true
 * into the same field.
 */
package OBVITRA;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class GetAnonymousUdidReq extends JceStruct {
  private static final long serialVersionUID = 0L;

  public long uid = 0L;

  public GetAnonymousUdidReq() {
  }

  public GetAnonymousUdidReq(long uid) {
    this.uid = uid;
  }

  @Override
  public void readFrom(c_2 jceInputStream) {
    this.uid = jceInputStream.f(this.uid, 0, true);
  }

  @Override
  public void writeTo(d_2 jceOutputStream) {
    jceOutputStream.j(this.uid, 0);
  }
}
