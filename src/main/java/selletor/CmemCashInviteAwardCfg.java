/*
 * Holds four values, three Long-keyed maps and a timestamp, and moves them through JceStruct's
 * readFrom and writeTo, pairing each field with a fixed number from 0 to 3. readFrom hands the
 * input the matching static cache_ map for each map field. writeTo skips any map that is null but
 * always writes uTimeStamp. The static block fills the cache_ maps, and Java runs it when the
 * class is initialized, before any readFrom call can use them.
 */
package selletor;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class CmemCashInviteAwardCfg
  extends JceStruct
{
  /**
   * Only this cache_ map is created at its declaration; the other two are created in the static
   * block, and all three get a single 0 key there (0 to 0, or 0 to a one-element list holding 0).
   */
  public static Map<Long, Long> cache_mapLev2LowScore = new HashMap<>();
  public static Map<Long, ArrayList<Long>> cache_mapLev2AwardRange;
  public static Map<Long, Long> cache_mapLev2Times;
  private static final long serialVersionUID=0L;
  public Map<Long, Long> mapLev2LowScore;
  public Map<Long, Long> mapLev2Times;
  public Map<Long, ArrayList<Long>> mapLev2AwardRange;
  public long uTimeStamp;
  
  /**
   * Each overload takes a leading run of fields and leaves the rest null or 0; for example new
   * CmemCashInviteAwardCfg(m) leaves mapLev2Times and mapLev2AwardRange null and uTimeStamp 0, so
   * writeTo emits only numbers 0 and 2.
   */
  public CmemCashInviteAwardCfg(){mapLev2LowScore = null;mapLev2Times = null;uTimeStamp = 0L;mapLev2AwardRange = null;}public CmemCashInviteAwardCfg(Map<Long, Long> mapLev2LowScore) {mapLev2Times = null;uTimeStamp = 0L;mapLev2AwardRange = null;this.mapLev2LowScore = mapLev2LowScore;}public CmemCashInviteAwardCfg(Map<Long, Long> mapLev2LowScore, Map<Long, Long> mapLev2Times) {uTimeStamp = 0L;mapLev2AwardRange = null;this.mapLev2LowScore = mapLev2LowScore;this.mapLev2Times = mapLev2Times;}public CmemCashInviteAwardCfg(Map<Long, Long> mapLev2LowScore, Map<Long, Long> mapLev2Times, long uTimeStamp) { mapLev2AwardRange = null;this.mapLev2LowScore = mapLev2LowScore;this.mapLev2Times = mapLev2Times;this.uTimeStamp = uTimeStamp;}public CmemCashInviteAwardCfg(Map<Long, Long> mapLev2LowScore, Map<Long, Long> mapLev2Times, long uTimeStamp, Map<Long, ArrayList<Long>> mapLev2AwardRange) {this.mapLev2LowScore = mapLev2LowScore;this.mapLev2Times = mapLev2Times;this.uTimeStamp = uTimeStamp;this.mapLev2AwardRange = mapLev2AwardRange;}
  @Override
  public void readFrom(c_2 input) {
    mapLev2LowScore = ((Map)input.h(cache_mapLev2LowScore, 0, false));
    mapLev2Times = ((Map)input.h(cache_mapLev2Times, 1, false));
    uTimeStamp = input.f(uTimeStamp, 2, false);
    mapLev2AwardRange = ((Map)input.h(cache_mapLev2AwardRange, 3, false));
  }
  @Override
  public void writeTo(d_2 output) {
    if (mapLev2LowScore != null) {
      output.o(mapLev2LowScore, 0);
    }
    if (mapLev2Times != null) {
      output.o(mapLev2Times, 1);
    }
    output.j(uTimeStamp, 2);
    if (mapLev2AwardRange != null) {
      output.o(mapLev2AwardRange, 3);
    }
  }
  static{
	  Long zero = Long.valueOf(0);cache_mapLev2LowScore.put(zero, zero);cache_mapLev2Times = new HashMap<>();cache_mapLev2Times.put(zero, zero);cache_mapLev2AwardRange = new HashMap<>();ArrayList<Long> range = new ArrayList<>();range.add(zero);cache_mapLev2AwardRange.put(zero, range);
      }}
