/*
 * Returns a wns_udid and a timestamp as two longs numbered 0 and 1. Both are always written.
 */
package OBVITRA;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class GetAnonymousUdidRsp extends JceStruct {
  private static final long serialVersionUID = 0L;

  public long wns_udid = 0L;

  public long timestamp = 0L;

  public GetAnonymousUdidRsp() {
  }

  /**
   * timestamp stays 0 here but is still sent by writeTo.
   */
  public GetAnonymousUdidRsp(long wns_udid) {
    this.wns_udid = wns_udid;
  }

  public GetAnonymousUdidRsp(long wns_udid, long timestamp) {
    this.wns_udid = wns_udid;
    this.timestamp = timestamp;
  }

  @Override
  public void readFrom(c_2 jceInputStream) {
    // wns_udid passes true and timestamp passes false, so the two fields are read under different
    // flags.
    this.wns_udid = jceInputStream.f(this.wns_udid, 0, true);
    this.timestamp = jceInputStream.f(this.timestamp, 1, false);
  }

  @Override
  public void writeTo(d_2 jceOutputStream) {
    jceOutputStream.j(this.wns_udid, 0);
    jceOutputStream.j(this.timestamp, 1);
  }
}
