/*
 * Carries a ticket-detail query: a user id, an activity id, a pass-back string and an app id under
 * tags 0 to 3. readFrom and writeTo visit these tags in the same order.
 */
package calbevio;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class GetLotteryTicketDetailReq extends JceStruct
{
  public long lUID;
  public String strActivityID;
  public String strPassBack;
  public int iAppID;

  public GetLotteryTicketDetailReq()
  {
    this.lUID = 0L;
    this.strActivityID = "";
    this.strPassBack = "";
    this.iAppID = 0;
  }

  public GetLotteryTicketDetailReq(long lUID, String strActivityID, String strPassBack, int iAppID)
  {
    this.lUID = lUID;
    this.strActivityID = strActivityID;
    this.strPassBack = strPassBack;
    this.iAppID = iAppID;
  }

  @Override
  public void readFrom(c_2 jceInputStream)
  {
    this.lUID = jceInputStream.f(this.lUID, 0, false);

    this.strActivityID = jceInputStream.y(1, false);

    this.strPassBack = jceInputStream.y(2, false);

    this.iAppID = jceInputStream.e(this.iAppID, 3, false);
  }

  @Override
  public void writeTo(d_2 jceOutputStream)
  {
    jceOutputStream.j(this.lUID, 0);
    if (this.strActivityID != null) {
      jceOutputStream.m(this.strActivityID, 1);
    }
    // Both string fields are written only when non-null; the default constructor sets them to
    // empty strings, so they are written unless set to null.
    if (this.strPassBack != null) {
      jceOutputStream.m(this.strPassBack, 2);
    }
    jceOutputStream.i(this.iAppID, 3);
  }
}
