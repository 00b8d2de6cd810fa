/*
 * A request listing KTVShowInfo rooms at tag 0, with a long uTop, a strQua string and a short
 * sRefer. The constructors add parameters in that same order. writeTo always emits the two
 * primitives at tags 1 and 3 and skips null references, and readFrom reads the same tags back.
 */
package DORVITO;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class BatchKTVGiftRankReq extends JceStruct
{
  /**
   * Contains one default KTVShowInfo. The list is static, so every instance's readFrom for tag 0
   * gets the same object.
   */
  public static ArrayList<KTVShowInfo> cache_vctRooms = new ArrayList();
  private static final long serialVersionUID = 0L;
  public String strQua = "";
  public short sRefer = 0;
  public long uTop = 0L;
  public ArrayList<KTVShowInfo> vctRooms = null;

  static
  {
    cache_vctRooms.add(new KTVShowInfo());
  }

  public BatchKTVGiftRankReq()
  {
  }

  public BatchKTVGiftRankReq(ArrayList<KTVShowInfo> vctRooms)
  {
    this.vctRooms = vctRooms;
  }

  public BatchKTVGiftRankReq(ArrayList<KTVShowInfo> vctRooms, long uTop)
  {
    this.vctRooms = vctRooms;
    this.uTop = uTop;
  }

  public BatchKTVGiftRankReq(ArrayList<KTVShowInfo> vctRooms, long uTop, String strQua)
  {
    this.vctRooms = vctRooms;
    this.uTop = uTop;
    this.strQua = strQua;
  }

  public BatchKTVGiftRankReq(ArrayList<KTVShowInfo> vctRooms, long uTop, String strQua, short sRefer)
  {
    this.vctRooms = vctRooms;
    this.uTop = uTop;
    this.strQua = strQua;
    this.sRefer = sRefer;
  }

  @Override
  public void readFrom(c_2 input)
  {
    this.vctRooms = ((ArrayList)input.h(cache_vctRooms, 0, false));
    // The current uTop is passed along with tag 1. On a freshly built instance that value is 0L.
    this.uTop = input.f(this.uTop, 1, false);
    this.strQua = input.y(2, false);
    this.sRefer = input.i(this.sRefer, 3, false);
  }

  @Override
  public void writeTo(d_2 output)
  {
    if (this.vctRooms != null)
      output.n(this.vctRooms, 0);
    // uTop is written at tag 1 even when it is 0, because only reference fields are guarded by a
    // null check.
    output.j(this.uTop, 1);
    if (this.strQua != null)
      output.m(this.strQua, 2);
    output.p(this.sRefer, 3);
  }
}
