/*
 * A request naming UGC ids at tag 0, with uTop, strQua, sRefer and sWantFlower at tags 1 to 4.
 * Each longer constructor repeats the previous one and adds one field. The list and the string are
 * written only when non-null, and the three primitives are always written.
 */
package DORVITO;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class BatchUgcGiftRankReq extends JceStruct
{
  /**
   * Holds one empty string and is shared by every readFrom call for tag 0.
   */
  public static ArrayList<String> cache_vctUgcId = new ArrayList();
  private static final long serialVersionUID = 0L;
  public String strQua = "";
  public short sRefer = 0;
  public short sWantFlower = 0;
  public long uTop = 0L;
  public ArrayList<String> vctUgcId = null;

  static
  {
    cache_vctUgcId.add("");
  }

  public BatchUgcGiftRankReq()
  {
  }

  public BatchUgcGiftRankReq(ArrayList<String> vctUgcId)
  {
    this.vctUgcId = vctUgcId;
  }

  public BatchUgcGiftRankReq(ArrayList<String> vctUgcId, long uTop)
  {
    this.vctUgcId = vctUgcId;
    this.uTop = uTop;
  }

  public BatchUgcGiftRankReq(ArrayList<String> vctUgcId, long uTop, String strQua)
  {
    this.vctUgcId = vctUgcId;
    this.uTop = uTop;
    this.strQua = strQua;
  }

  public BatchUgcGiftRankReq(ArrayList<String> vctUgcId, long uTop, String strQua, short sRefer)
  {
    this.vctUgcId = vctUgcId;
    this.uTop = uTop;
    this.strQua = strQua;
    this.sRefer = sRefer;
  }

  /**
   * The parameter order follows the tag order, except that sWantFlower comes last at tag 4.
   */
  public BatchUgcGiftRankReq(ArrayList<String> vctUgcId, long uTop, String strQua, short sRefer, short sWantFlower)
  {
    this.vctUgcId = vctUgcId;
    this.uTop = uTop;
    this.strQua = strQua;
    this.sRefer = sRefer;
    this.sWantFlower = sWantFlower;
  }

  @Override
  public void readFrom(c_2 input)
  {
    this.vctUgcId = ((ArrayList)input.h(cache_vctUgcId, 0, false));
    this.uTop = input.f(this.uTop, 1, false);
    this.strQua = input.y(2, false);
    this.sRefer = input.i(this.sRefer, 3, false);
    // sWantFlower is read at tag 4 right after sRefer at tag 3, with each current value passed in,
    // mirroring the two writes in writeTo.
    this.sWantFlower = input.i(this.sWantFlower, 4, false);
  }

  @Override
  public void writeTo(d_2 output)
  {
    if (this.vctUgcId != null)
      output.n(this.vctUgcId, 0);
    output.j(this.uTop, 1);
    if (this.strQua != null)
      output.m(this.strQua, 2);
    // Both shorts are written unconditionally, so a default 0 is still present at tags 3 and 4.
    output.p(this.sRefer, 3);
    output.p(this.sWantFlower, 4);
  }
}
