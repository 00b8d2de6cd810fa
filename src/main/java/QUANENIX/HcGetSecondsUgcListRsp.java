/*
 * Response carrying a total count, a list of UgcTopic, a list of privinix_mids strings, a has_more
 * flag and a map from String to Long listen counts, read and written through JceStruct at numbers
 * 0 to 4. The three static cache_ collections are built once, each holding one sample element, and
 * readFrom passes them in place of the instance fields. writeTo skips whichever of the three
 * collections is null and always writes total and has_more.
 */
package QUANENIX;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class HcGetSecondsUgcListRsp
  extends JceStruct
{
  private static final long serialVersionUID = 0L;
  public static ArrayList<UgcTopic> cache_topics;
  public static ArrayList<String> cache_privinix_mids;
  public static Map<String, Long> cache_mapListenCount;
  /**
   * Starts true, not false, so a response built without it, such as by the one-argument
   * constructor, writes has_more as true.
   */
  public boolean has_more = true;
  public Map<String, Long> mapListenCount = null;
  public int total = 0;
  public ArrayList<String> privinix_mids = null;
  public ArrayList<UgcTopic> topics = null;
  
  /**
   * Each sample holds one element of its declared type: an empty UgcTopic, an empty string, and an
   * empty-string key mapped to 0L.
   */
  static
  {
    cache_topics = new ArrayList();
    cache_topics.add(new UgcTopic());
    cache_privinix_mids = new ArrayList();
    cache_privinix_mids.add("");
    cache_mapListenCount = new HashMap();
    cache_mapListenCount.put("", Long.valueOf(0L));
  }
  
  public HcGetSecondsUgcListRsp() {}
  
  public HcGetSecondsUgcListRsp(int total)
  {
    this.total = total;
  }
  
  public HcGetSecondsUgcListRsp(int total, ArrayList<UgcTopic> topics)
  {
    this.total = total;
    this.topics = topics;
  }
  
  public HcGetSecondsUgcListRsp(int total, ArrayList<UgcTopic> topics, ArrayList<String> privinix_mids)
  {
    this.total = total;
    this.topics = topics;
    this.privinix_mids = privinix_mids;
  }
  
  public HcGetSecondsUgcListRsp(int total, ArrayList<UgcTopic> topics, ArrayList<String> privinix_mids, boolean has_more)
  {
    this.total = total;
    this.topics = topics;
    this.privinix_mids = privinix_mids;
    this.has_more = has_more;
  }
  
  public HcGetSecondsUgcListRsp(int total, ArrayList<UgcTopic> topics, ArrayList<String> privinix_mids, boolean has_more, Map<String, Long> mapListenCount)
  {
    this.total = total;
    this.topics = topics;
    this.privinix_mids = privinix_mids;
    this.has_more = has_more;
    this.mapListenCount = mapListenCount;
  }
  
  @Override
  public void readFrom(c_2 input)
  {
    this.total = input.e(this.total, 0, false);
    this.topics = ((ArrayList)input.h(cache_topics, 1, false));
    this.privinix_mids = ((ArrayList)input.h(cache_privinix_mids, 2, false));
    this.has_more = input.j(this.has_more, 3, false);
    this.mapListenCount = ((Map)input.h(cache_mapListenCount, 4, false));
  }
  
  @Override
  public void writeTo(d_2 output)
  {
    output.i(this.total, 0);
    if (this.topics != null) {
      output.n(this.topics, 1);
    }
    if (this.privinix_mids != null) {
      output.n(this.privinix_mids, 2);
    }
    output.q(this.has_more, 3);
    if (this.mapListenCount != null) {
      output.o(this.mapListenCount, 4);
    }
  }
}
