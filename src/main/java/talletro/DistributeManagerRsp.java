/*
 * Response struct holding one optional list of user business ids at position 0. writeTo leaves the
 * list out when it is null. The static block seeds the cache list with one empty string, and
 * readFrom passes that list in for position 0.
 */
package talletro;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public final class DistributeManagerRsp
  extends JceStruct
{
  public static ArrayList<String> cache_vctFailUserBusinessId = new ArrayList();
  public ArrayList<String> vctFailUserBusinessId = null;
  
  public DistributeManagerRsp() {}
  
  public DistributeManagerRsp(ArrayList<String> vctFailUserBusinessId)
  {
    this.vctFailUserBusinessId = vctFailUserBusinessId;
  }
  
  @Override
  public void readFrom(c_2 input)
  {
    vctFailUserBusinessId = ((ArrayList)input.h(cache_vctFailUserBusinessId, 0, false));
  }
  
  @Override
  public void writeTo(d_2 output)
  {
    if (vctFailUserBusinessId != null) {
      output.n(vctFailUserBusinessId, 0);
    }
  }
  
  static
  {
    cache_vctFailUserBusinessId.add("");
  }
}
