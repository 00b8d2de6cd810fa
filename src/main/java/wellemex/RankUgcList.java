/*
 * Wraps a list of RankUgcInfo as JCE tag 0, which is read as optional and written only when it is
 * not null. The static cache list holds one empty RankUgcInfo, which shows the reader what type of
 * element to decode.
 */
package wellemex;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class RankUgcList
  extends JceStruct
{
  private static final long serialVersionUID = 0L;
  public static ArrayList<RankUgcInfo> cache_vec_RankUgcInfo = new ArrayList();
  public ArrayList<RankUgcInfo> vec_RankUgcInfo = null;
  
  static
  {
    // A default-built RankUgcInfo is enough here, because the reader uses it only to learn the
    // element type.
    RankUgcInfo info = new RankUgcInfo();
    cache_vec_RankUgcInfo.add(info);
  }
  
  public RankUgcList() {}
  
  public RankUgcList(ArrayList<RankUgcInfo> vec_RankUgcInfo)
  {
    this.vec_RankUgcInfo = vec_RankUgcInfo;
  }
  
  @Override
  public void readFrom(JceInputStream input)
  {
    this.vec_RankUgcInfo = ((ArrayList)input.read(cache_vec_RankUgcInfo, 0, false));
  }
  
  @Override
  public void writeTo(JceOutputStream output)
  {
    ArrayList list = this.vec_RankUgcInfo;
    if (list != null) {
      output.write(list, 0);
    }
  }
}
