/*
 * Holds a page of GiftInfoItem entries along with strPassBack and a uHasMore value. readFrom fills
 * the three fields from numbers 0, 1 and 2, and writeTo emits them under the same numbers. The
 * list and the string are skipped when null, but uHasMore is always written.
 */
package pellefen;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

import dorlevel.GiftInfoItem;

public final class GetGiftListRsp
  extends JceStruct
{
  /**
   * Static one-element sample list, shared by every instance and given to the reader for field 0.
   */
  public static ArrayList<GiftInfoItem> cache_vctGiftList;
  public String strPassBack = "";
  public long uHasMore = 0L;
  public ArrayList<GiftInfoItem> vctGiftList = null;
  
  static
  {
    cache_vctGiftList = new ArrayList();
    cache_vctGiftList.add(new GiftInfoItem());
  }
  
  public GetGiftListRsp() {}
  
  public GetGiftListRsp(ArrayList<GiftInfoItem> vctGiftList, String strPassBack, long uHasMore)
  {
    this.vctGiftList = vctGiftList;
    this.strPassBack = strPassBack;
    this.uHasMore = uHasMore;
  }
  
  @Override
  public void readFrom(c_2 input)
  {
    this.vctGiftList = ((ArrayList)input.h(cache_vctGiftList, 0, false));
    this.strPassBack = input.y(1, false);
    this.uHasMore = input.f(this.uHasMore, 2, false);
  }
  
  @Override
  public void writeTo(d_2 output)
  {
    if (this.vctGiftList != null) {
      output.n(this.vctGiftList, 0);
    }
    if (this.strPassBack != null) {
      output.m(this.strPassBack, 1);
    }
    output.j(this.uHasMore, 2);
  }
}
