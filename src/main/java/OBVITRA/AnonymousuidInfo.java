/*
 * Holds a uid and a timestamp. readFrom and writeTo handle both longs in the same order, under
 * numbers 0 and 1, so the two methods must be edited together.
 */
package OBVITRA;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class AnonymousuidInfo extends JceStruct {
  private static final long serialVersionUID = 0L;

  public long uid = 0L;

  public long timestamp = 0L;

  public AnonymousuidInfo() {
  }

  public AnonymousuidInfo(long uid) {
    this.uid = uid;
  }

  public AnonymousuidInfo(long uid, long timestamp) {
    this.uid = uid;
    this.timestamp = timestamp;
  }

  @Override
  public void readFrom(c_2 jceInputStream) {
    // The current field value is passed into the read and replaced by its result. Both reads pass
    // true.
    this.uid = jceInputStream.f(this.uid, 0, true);
    this.timestamp = jceInputStream.f(this.timestamp, 1, true);
  }

  @Override
  public void writeTo(d_2 jceOutputStream) {
    jceOutputStream.j(this.uid, 0);
    jceOutputStream.j(this.timestamp, 1);
  }
}
