/*
 * Pairs a uid with an OpenID struct. The uid is always written, the OpenID only when it is
 * non-null, and both reads pass false.
 */
package OBVITRA;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class BindOpenidUidReq extends JceStruct {
  private static final long serialVersionUID = 0L;

  /**
   * A static OpenID is created once in the static block and shared by every readFrom call of this
   * class.
   */
  public static OpenID cache_stOpenid;

  public long uUid = 0L;

  public OpenID stOpenid = null;

  public BindOpenidUidReq() {
  }

  /**
   * This constructor leaves stOpenid null, so writeTo will emit only the uid.
   */
  public BindOpenidUidReq(long uUid) {
    this.uUid = uUid;
  }

  public BindOpenidUidReq(long uUid, OpenID stOpenid) {
    this.uUid = uUid;
    this.stOpenid = stOpenid;
  }

  @Override
  public void readFrom(c_2 jceInputStream) {
    this.uUid = jceInputStream.f(this.uUid, 0, false);
    this.stOpenid = ((OpenID)jceInputStream.g(cache_stOpenid, 1, false));
  }

  @Override
  public void writeTo(d_2 jceOutputStream) {
    jceOutputStream.j(this.uUid, 0);
    if (this.stOpenid != null)
      jceOutputStream.k(this.stOpenid, 1);
  }

  static {
    cache_stOpenid = new OpenID();
  }
}
