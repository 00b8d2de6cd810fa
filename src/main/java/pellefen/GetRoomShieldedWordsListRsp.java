/*
 * Holds a page of ShieldedWordItem entries with a bHasMore flag, a strPassBack string and an
 * iTotal count at numbers 0 to 3. Here the sample list is created in its field initializer and
 * filled in the static block. Because static initializers run in textual order, the list exists
 * before the block adds its single item, and it holds that item before any read.
 */
package pellefen;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

import dorlevel.ShieldedWordItem;

public final class GetRoomShieldedWordsListRsp
  extends JceStruct
{
  public static ArrayList<ShieldedWordItem> cache_vecWords = new ArrayList();
  public boolean bHasMore = false;
  public int iTotal = 0;
  public String strPassBack = "";
  public ArrayList<ShieldedWordItem> vecWords = null;
  
  static
  {
    cache_vecWords.add(new ShieldedWordItem());
  }
  
  public GetRoomShieldedWordsListRsp() {}
  
  public GetRoomShieldedWordsListRsp(ArrayList<ShieldedWordItem> vecWords, boolean bHasMore, String strPassBack, int iTotal)
  {
    this.vecWords = vecWords;
    this.bHasMore = bHasMore;
    this.strPassBack = strPassBack;
    this.iTotal = iTotal;
  }
  
  @Override
  public void readFrom(c_2 input)
  {
    this.vecWords = ((ArrayList)input.h(cache_vecWords, 0, false));
    this.bHasMore = input.j(this.bHasMore, 1, false);
    this.strPassBack = input.y(2, false);
    this.iTotal = input.e(this.iTotal, 3, false);
  }
  
  @Override
  public void writeTo(d_2 output)
  {
    if (this.vecWords != null) {
      output.n(this.vecWords, 0);
    }
    // bHasMore and iTotal are always written, while vecWords and strPassBack are written only when
    // non-null.
    output.q(this.bHasMore, 1);
    if (this.strPassBack != null) {
      output.m(this.strPassBack, 2);
    }
    output.i(this.iTotal, 3);
  }
}
