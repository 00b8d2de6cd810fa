/*
 * A request pairing a wns_udid long with a create boolean, numbered 0 and 1. Both reads pass true
 * and both fields are always written.
 */
package OBVITRA;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class GetAnonymousUidReq extends JceStruct {
  private static final long serialVersionUID = 0L;

  public long wns_udid = 0L;

  /**
   * create defaults to false, so the one-argument constructor sends it as false.
   */
  public boolean create = false;

  public GetAnonymousUidReq() {
  }

  public GetAnonymousUidReq(long wns_udid) {
    this.wns_udid = wns_udid;
  }

  public GetAnonymousUidReq(long wns_udid, boolean create) {
    this.wns_udid = wns_udid;
    this.create = create;
  }

  @Override
  public void readFrom(c_2 jceInputStream) {
    this.wns_udid = jceInputStream.f(this.wns_udid, 0, true);
    this.create = jceInputStream.j(this.create, 1, true);
  }

  @Override
  public void writeTo(d_2 jceOutputStream) {
    jceOutputStream.j(this.wns_udid, 0);
    jceOutputStream.q(this.create, 1);
  }
}
