/*
 * A response with a uid, an is_new boolean and a timestamp, numbered 0 to 2. All three are always
 * written, and only timestamp is read with the flag false.
 */
package OBVITRA;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class GetAnonymousUidRsp extends JceStruct {
  private static final long serialVersionUID = 0L;

  public long uid = 0L;

  /**
   * is_new starts true, so a response built with the one-argument constructor reports it as true
   * unless it is set otherwise.
   */
  public boolean is_new = true;

  public long timestamp = 0L;

  public GetAnonymousUidRsp() {
  }

  public GetAnonymousUidRsp(long uid) {
    this.uid = uid;
  }

  public GetAnonymousUidRsp(long uid, boolean is_new) {
    this.uid = uid;
    this.is_new = is_new;
  }

  /**
   * The argument order matches the numbering 0, 1, 2 used by readFrom and writeTo.
   */
  public GetAnonymousUidRsp(long uid, boolean is_new, long timestamp) {
    this.uid = uid;
    this.is_new = is_new;
    this.timestamp = timestamp;
  }

  @Override
  public void readFrom(c_2 jceInputStream) {
    this.uid = jceInputStream.f(this.uid, 0, true);
    this.is_new = jceInputStream.j(this.is_new, 1, true);
    this.timestamp = jceInputStream.f(this.timestamp, 2, false);
  }

  @Override
  public void writeTo(d_2 jceOutputStream) {
    jceOutputStream.j(this.uid, 0);
    jceOutputStream.q(this.is_new, 1);
    jceOutputStream.j(this.timestamp, 2);
  }
}
