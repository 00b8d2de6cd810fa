/*
 * Returns a list of TicketItem entries, a pass-back string, a has-more flag, a server time and a
 * TicketInfo, at tags 0 to 4. The two static caches are the sample objects handed to the reader
 * for the list and for the nested struct, and both are built once when the class loads.
 */
package calbevio;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

import lanvetix.TicketInfo;

public final class GetLotteryTicketDetailRsp extends JceStruct
{
  /**
   * Built in the static block with one default TicketItem, so the sample list holds an element of
   * the item type.
   */
  public static ArrayList<TicketItem> cache_vecTicket;
  public static TicketInfo cache_stTicketInfo;
  public ArrayList<TicketItem> vecTicket;
  public String strPassBack;
  public int iHasMore;
  public long uServerTime;
  public TicketInfo stTicketInfo;

  public GetLotteryTicketDetailRsp()
  {
    this.vecTicket = null;

    this.strPassBack = "";

    this.iHasMore = 0;

    this.uServerTime = 0L;

    this.stTicketInfo = null;
  }

  public GetLotteryTicketDetailRsp(ArrayList<TicketItem> vecTicket, String strPassBack, int iHasMore, long uServerTime, TicketInfo stTicketInfo)
  {
    this.vecTicket = vecTicket;
    this.strPassBack = strPassBack;
    this.iHasMore = iHasMore;
    this.uServerTime = uServerTime;
    this.stTicketInfo = stTicketInfo;
  }

  @Override
  public void readFrom(c_2 jceInputStream)
  {
    this.vecTicket = ((ArrayList)jceInputStream.h(cache_vecTicket, 0, false));

    this.strPassBack = jceInputStream.y(1, false);

    this.iHasMore = jceInputStream.e(this.iHasMore, 2, false);

    this.uServerTime = jceInputStream.f(this.uServerTime, 3, false);

    this.stTicketInfo = ((TicketInfo)jceInputStream.g(cache_stTicketInfo, 4, false));
  }

  @Override
  public void writeTo(d_2 jceOutputStream)
  {
    // The list and the nested struct are skipped when null, which is the value the default
    // constructor gives them; iHasMore and uServerTime are always written.
    if (this.vecTicket != null) {
      jceOutputStream.n(this.vecTicket, 0);
    }
    if (this.strPassBack != null) {
      jceOutputStream.m(this.strPassBack, 1);
    }
    jceOutputStream.i(this.iHasMore, 2);
    jceOutputStream.j(this.uServerTime, 3);
    if (this.stTicketInfo != null)
      jceOutputStream.k(this.stTicketInfo, 4);
  }

  static
  {
    cache_vecTicket = new ArrayList();
    TicketItem localTicketItem = new TicketItem();
    cache_vecTicket.add(localTicketItem);
    cache_stTicketInfo = new TicketInfo();
  }
}
