/*
 * Carries one page of CharmInfo entries with a long uNextIndex and a short bHaveNext flag in JCE
 * tags 0 to 2. The list is written only when non-null; the two numbers are always written.
 */
package TelsaTix;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class CharmRankRsp extends JceStruct
{
  private static final long serialVersionUID = 0L;
  public static ArrayList<CharmInfo> cache_vctInfo;
    static  {
        // The one CharmInfo placed in this shared list serves as the element prototype the reader
        // uses to decode each entry of tag 1.
        cache_vctInfo = new ArrayList<>();
        CharmInfo chr = new CharmInfo();
        cache_vctInfo.add(chr);
    }
  public long uNextIndex = 0L;
  public ArrayList<CharmInfo> vctInfo = null;
  /**
   * This is a short, not a boolean, both on the wire and in Java, so a value such as 1 has to be
   * tested against 0.
   */
  public short bHaveNext = 0;

  public CharmRankRsp()
  {
  }

  public CharmRankRsp(long uNextIndex)  {
    this.uNextIndex = uNextIndex;
  }

  public CharmRankRsp(long uNextIndex, ArrayList<CharmInfo> vctInfo) {
    this.uNextIndex = uNextIndex;
    this.vctInfo = vctInfo;
  }

  public CharmRankRsp(long uNextIndex, ArrayList<CharmInfo> vctInfo, short bHaveNext) {
    this.uNextIndex = uNextIndex;
    this.vctInfo = vctInfo;
    this.bHaveNext = bHaveNext;
  }

  @Override
  public void readFrom(JceInputStream _is)
  {
    this.uNextIndex = _is.read(this.uNextIndex, 0, false);
    this.vctInfo = ((ArrayList)_is.read(cache_vctInfo, 1, false));
    this.bHaveNext = _is.read(this.bHaveNext, 2, false);
  }

  @Override
  public void writeTo(JceOutputStream _os)
  {
    _os.write(this.uNextIndex, 0);
    if (this.vctInfo != null)
      _os.write(this.vctInfo, 1);
    _os.write(this.bHaveNext, 2);
  }
}
