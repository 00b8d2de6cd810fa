/*
 * Carries a long uIndex and a short sType in JCE tags 1 and 2. Both are optional on read and both
 * are always written, so a decoded request with neither tag keeps its zero defaults.
 */
package TelsaTix;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class CharmRankReq extends JceStruct
{

    private static final long serialVersionUID = 0L;
  public long uIndex = 0L;
  public short sType = 0;

  public CharmRankReq()
  {
  }

  public CharmRankReq(long uIndex)  {
    this.uIndex = uIndex;
  }

  public CharmRankReq(long uIndex, short sType) {
    this.uIndex = uIndex;
    this.sType = sType;
  }

  @Override
  public void readFrom(JceInputStream _is)
  {
    this.uIndex = _is.read(this.uIndex, 1, false);
    this.sType = _is.read(this.sType, 2, false);
  }

  @Override
  public void writeTo(JceOutputStream _os)
  {
    _os.write(this.uIndex, 1);
    _os.write(this.sType, 2);
  }
}
