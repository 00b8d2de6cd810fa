/*
 * Moves a two-field response through the JCE streams: an int result at tag 0 and a ChampionInfo at
 * tag 1, both read as required, so readFrom and writeTo must keep matching tags for a message to
 * round-trip.
 */
package DORNENIA;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class ValidateRankingChangeRsp
  extends JceStruct
{
  private static final long serialVersionUID = 0L;
  /**
   * Template for reading tag 1, created once in the static block and shared by every instance.
   */
  public static ChampionInfo cache_passChampion;
  public int result;
  public ChampionInfo passChampion;
  
  public ValidateRankingChangeRsp()
  {
    result = 0;
    passChampion = null;
  }
  
  public ValidateRankingChangeRsp(int result)
  {
    passChampion = null;
    this.result = result;
  }
  
  public ValidateRankingChangeRsp(int result, ChampionInfo passChampion)
  {
    this.result = result;
    this.passChampion = passChampion;
  }
  
  @Override
  public void readFrom(JceInputStream inputStream)
  {
    result = inputStream.read(result, 0, true);
    passChampion = ((ChampionInfo)inputStream.read(cache_passChampion, 1, true));
  }
  
  @Override
  public void writeTo(JceOutputStream outputStream)
  {
    outputStream.write(result, 0);
    outputStream.write(passChampion, 1);
  }
  
  static
  {
    cache_passChampion = new ChampionInfo();
  }
}
