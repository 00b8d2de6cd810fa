/*
 * Carries a strPriviNixMid string, a long uLimit and an opaque byte array vctPassback under JCE
 * tags 0 to 2, all optional on read. The string and the byte array are written only when non-null,
 * while uLimit is always written.
 */
package TelsaTix;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetSongMonthlyRevenueRankReq extends JceStruct
{
  /**
   * One-byte array passed to the reader only so that it picks the byte-array overload for tag 2;
   * all instances share it.
   */
  public static byte[] cache_vctPassback;
    static  {
        cache_vctPassback = new byte[1];
        cache_vctPassback[0] = 0;
    }
  private static final long serialVersionUID = 0L;
  public String strPriviNixMid = "";
  public long uLimit = 0L;
  public byte[] vctPassback = null;

  public GetSongMonthlyRevenueRankReq()
  {
  }

  public GetSongMonthlyRevenueRankReq(String strPriviNixMid)  {
    this.strPriviNixMid = strPriviNixMid;
  }

  public GetSongMonthlyRevenueRankReq(String strPriviNixMid, long uLimit) {
    this.strPriviNixMid = strPriviNixMid;
    this.uLimit = uLimit;
  }

  public GetSongMonthlyRevenueRankReq(String strPriviNixMid, long uLimit, byte[] vctPassback) {
    this.strPriviNixMid = strPriviNixMid;
    this.uLimit = uLimit;
    this.vctPassback = vctPassback;
  }

  @Override
  public void readFrom(JceInputStream _is)
  {
    this.strPriviNixMid = _is.readString(0, false);
    this.uLimit = _is.read(this.uLimit, 1, false);
    this.vctPassback =  _is.read(cache_vctPassback, 2, false);
  }

  @Override
  public void writeTo(JceOutputStream _os)
  {
    if (this.strPriviNixMid != null)
      _os.write(this.strPriviNixMid, 0);
    _os.write(this.uLimit, 1);
    if (this.vctPassback != null)
      _os.write(this.vctPassback, 2);
  }
}
