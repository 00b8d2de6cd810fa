/*
 * Carries a ticket-add request as a JceStruct, with five fields bound to tags 0 to 4. readFrom and
 * writeTo visit these tags in the same order, so a struct that is written reads back into the same
 * fields.
 */
package calbevio;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class AddTicketReq extends JceStruct
{
  public long lUID;
  public String strActivityID;
  public long uCnt;
  public String strSeqID;
  public int iAppID;

  public AddTicketReq()
  {
    this.lUID = 0L;
    this.strActivityID = "";
    this.uCnt = 0L;
    this.strSeqID = "";
    this.iAppID = 0;
  }

  public AddTicketReq(long lUID, String strActivityID, long uCnt, String strSeqID, int iAppID)
  {
    this.lUID = lUID;
    this.strActivityID = strActivityID;
    this.uCnt = uCnt;
    this.strSeqID = strSeqID;
    this.iAppID = iAppID;
  }

  @Override
  public void readFrom(c_2 jceInputStream)
  {
    // The tag numbers here must match those in writeTo; the long and int reads also pass in the
    // field's current value along with the tag.
    this.lUID = jceInputStream.f(this.lUID, 0, false);

    this.strActivityID = jceInputStream.y(1, false);

    this.uCnt = jceInputStream.f(this.uCnt, 2, false);

    this.strSeqID = jceInputStream.y(3, false);

    this.iAppID = jceInputStream.e(this.iAppID, 4, false);
  }

  @Override
  public void writeTo(d_2 jceOutputStream)
  {
    jceOutputStream.j(this.lUID, 0);
    // Null strings are skipped rather than written, while the long and int fields are always
    // written.
    if (this.strActivityID != null) {
      jceOutputStream.m(this.strActivityID, 1);
    }
    jceOutputStream.j(this.uCnt, 2);
    if (this.strSeqID != null) {
      jceOutputStream.m(this.strSeqID, 3);
    }
    jceOutputStream.i(this.iAppID, 4);
  }
}
