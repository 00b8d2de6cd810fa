/*
 * Pairs a string id (tag 0) with a long count (tag 1) in JCE form. writeTo always writes the count
 * but skips a null id. readFrom passes the count's current value in as the fallback for when tag 1
 * is absent.
 */
package wellemex;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class RankUgcInfo
  extends JceStruct
{
  private static final long serialVersionUID = 0L;
  public String rank_ugcid = "";
  public long xingbi_num = 0L;
  
  public RankUgcInfo() {}
  
  public RankUgcInfo(String rank_ugcid)
  {
    this.rank_ugcid = rank_ugcid;
  }
  
  public RankUgcInfo(String rank_ugcid, long xingbi_num)
  {
    this.rank_ugcid = rank_ugcid;
    this.xingbi_num = xingbi_num;
  }
  
  @Override
  public void readFrom(JceInputStream input)
  {
    this.rank_ugcid = input.readString(0, false);
    this.xingbi_num = input.read(this.xingbi_num, 1, false);
  }
  
  @Override
  public void writeTo(JceOutputStream output)
  {
    String str = this.rank_ugcid;
    if (str != null) {
      output.write(str, 0);
    }
    output.write(this.xingbi_num, 1);
  }
}
