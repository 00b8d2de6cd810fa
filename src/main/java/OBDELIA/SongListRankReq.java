/*
 * Request struct holding a string strShowId under tag 0 and a long uTop under tag 1, both optional
 * when read.
 */
package OBDELIA;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class SongListRankReq extends JceStruct {
  private static final long serialVersionUID = 0L;
  public String strShowId = "";
  public long uTop = 0L;

  public SongListRankReq() {
  }

  public SongListRankReq(String strId) {
    this.strShowId = strId;
  }

  public SongListRankReq(String strId, long top) {
    this.strShowId = strId;
    this.uTop = top;
  }

  public void readFrom(c_2 jceinputstream) {
    this.strShowId = jceinputstream.y(0, false);
    this.uTop = jceinputstream.f(this.uTop, 1, false);
  }

  public void writeTo(d_2 jceoutputstream) {
    // A null id omits tag 0 entirely, while uTop is written even when it is zero.
    if (null != this.strShowId) {
      jceoutputstream.m(this.strShowId, 0);
    }
    jceoutputstream.j(this.uTop, 1);
  }
}
