/*
 * Request struct that carries a distribute type, a guild id and three optional id lists, read and
 * written through the JceStruct readFrom and writeTo pair. readFrom fills the fields from
 * positions 0 to 4 in the same order that writeTo emits them. The static block seeds each cache
 * list with one sample element, and readFrom passes those lists in for the list fields.
 */
package talletro;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public final class DistributeManagerReq
  extends JceStruct
{
  public static int cache_emDistributeType;
  public static ArrayList<String> cache_vctUserBusinessId = new ArrayList();
  public static ArrayList<String> cache_vctOpenId = new ArrayList();
  public static ArrayList<Long> cache_vctUserId = new ArrayList();
  /**
   * Holds one of the EmDistributeType values, 1 or 2, and the default 0 matches neither.
   */
  public int emDistributeType = 0;
  public int iGuildId = 0;
  public ArrayList<String> vctUserBusinessId = null;
  public ArrayList<String> vctOpenId = null;
  public ArrayList<Long> vctUserId = null;
  
  public DistributeManagerReq() {}
  
  public DistributeManagerReq(int emDistributeType, int iGuildId, ArrayList<String> vctUserBusinessId, ArrayList<String> vctOpenId, ArrayList<Long> vctUserId)
  {
    this.emDistributeType = emDistributeType;
    this.iGuildId = iGuildId;
    this.vctUserBusinessId = vctUserBusinessId;
    this.vctOpenId = vctOpenId;
    this.vctUserId = vctUserId;
  }
  
  @Override
  public void readFrom(c_2 input)
  {
    emDistributeType = input.e(this.emDistributeType, 0, false);
    iGuildId = input.e(this.iGuildId, 1, false);
    vctUserBusinessId = ((ArrayList)input.h(cache_vctUserBusinessId, 2, false));
    vctOpenId = ((ArrayList)input.h(cache_vctOpenId, 3, false));
    vctUserId = ((ArrayList)input.h(cache_vctUserId, 4, false));
  }
  
  @Override
  public void writeTo(d_2 output)
  {
    output.i(emDistributeType, 0);
    output.i(iGuildId, 1);
    // The three lists are skipped when null, while both ints are always written, so a null list is
    // left out but an int still at its default is sent.
    if (vctUserBusinessId != null) {
      output.n(vctUserBusinessId, 2);
    }
    if (vctOpenId != null) {
      output.n(vctOpenId, 3);
    }
    if (vctUserId != null) {
      output.n(vctUserId, 4);
    }
  }
  
  static
  {
    cache_vctUserBusinessId.add("");
    cache_vctOpenId.add("");
    cache_vctUserId.add(Long.valueOf(0L));
  }
}
