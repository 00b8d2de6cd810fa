/*
 * Asks for ticket counts for a list of activity ids under tag 0, with a user id and an app id
 * under tags 1 and 2.
 */
package calbevio;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public final class GetTicketCntReq extends JceStruct
{
  /**
   * The sample list passed to the read of tag 0; the static block adds one string so it holds an
   * element.
   */
  public static ArrayList<String> cache_vecActivityID;
  public ArrayList<String> vecActivityID;
  public long lUID;
  public int iAppID;

  public GetTicketCntReq()
  {
    this.vecActivityID = null;

    this.lUID = 0L;

    this.iAppID = 0;
  }

  public GetTicketCntReq(ArrayList<String> vecActivityID, long lUID, int iAppID)
  {
    this.vecActivityID = vecActivityID;
    this.lUID = lUID;
    this.iAppID = iAppID;
  }

  @Override
  public void readFrom(c_2 jceInputStream)
  {
    this.vecActivityID = ((ArrayList)jceInputStream.h(cache_vecActivityID, 0, false));

    this.lUID = jceInputStream.f(this.lUID, 1, false);

    this.iAppID = jceInputStream.e(this.iAppID, 2, false);
  }

  @Override
  public void writeTo(d_2 jceOutputStream)
  {
    // A null list, the default-constructor value, is left out, while the two numbers are always
    // written.
    if (this.vecActivityID != null) {
      jceOutputStream.n(this.vecActivityID, 0);
    }
    jceOutputStream.j(this.lUID, 1);
    jceOutputStream.i(this.iAppID, 2);
  }

  static
  {
    cache_vecActivityID = new ArrayList();

    cache_vecActivityID.add("");
  }
}
