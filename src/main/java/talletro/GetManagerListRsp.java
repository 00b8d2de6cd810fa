/*
 * Response struct pairing an optional list of GuildManager entries at position 0 with a long total
 * count at position 1. writeTo skips the list when it is null but always writes the count.
 */
package talletro;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

import solteza.GuildManager;

public final class GetManagerListRsp
  extends JceStruct
{
  /**
   * The static block seeds this list with one default GuildManager, and readFrom passes it in when
   * it reads the list.
   */
  public static ArrayList<GuildManager> cache_vctManager = new ArrayList();
  public ArrayList<GuildManager> vctManager = null;
  public long uTotalNum = 0L;
  
  public GetManagerListRsp() {}
  
  public GetManagerListRsp(ArrayList<GuildManager> vctManager, long uTotalNum)
  {
    this.vctManager = vctManager;
    this.uTotalNum = uTotalNum;
  }
  
  @Override
  public void readFrom(c_2 input)
  {
    vctManager = ((ArrayList)input.h(cache_vctManager, 0, false));
    uTotalNum = input.f(this.uTotalNum, 1, false);
  }
  
  @Override
  public void writeTo(d_2 output)
  {
    if (vctManager != null) {
      output.n(vctManager, 0);
    }
    output.j(uTotalNum, 1);
  }
  
  static
  {
    cache_vctManager.add(new GuildManager());
  }
}
