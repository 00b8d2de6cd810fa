/*
 * The static cache_ samples are built once and passed by readFrom in place of the instance fields,
 * while writeTo omits each reference field that is null and always writes total and has_more. The
 * layout matches HcGetSecondsUgcListRsp at numbers 0 to 3 and differs only at number 4, where a
 * byte array takes the place of the listen-count map.
 */
package QUANENIX;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

/**
 * List response with total, topics, privinix_mids, the has_more flag and a stPassBack byte array, at
 * numbers 0 to 4.
 */
public class HcGetUgcListRsp
  extends JceStruct
{
  private static final long serialVersionUID = 0L;
  public static ArrayList<UgcTopic> cache_topics;
  public static ArrayList<String> cache_privinix_mids;
  /**
   * The byte-array sample is created at its declaration as a one-element array, so unlike the two
   * list samples it is not set up in the static block.
   */
  public static byte[] cache_stPassBack = new byte[1];
  /**
   * Starts true, so a response from the no-argument, one-, two- or three-argument constructor
   * still writes has_more as true; only the four- and five-argument forms can set it to false.
   */
  public boolean has_more = true;
  public int total = 0;
  public ArrayList<String> privinix_mids = null;
  public byte[] stPassBack = null;
  public ArrayList<UgcTopic> topics = null;
  
  static
  {
    cache_topics = new ArrayList();
    cache_topics.add(new UgcTopic());
    cache_privinix_mids = new ArrayList();
    cache_privinix_mids.add("");
  }
  
  public HcGetUgcListRsp() {}
  
  public HcGetUgcListRsp(int total)
  {
    this.total = total;
  }
  
  public HcGetUgcListRsp(int total, ArrayList<UgcTopic> topics)
  {
    this.total = total;
    this.topics = topics;
  }
  
  public HcGetUgcListRsp(int total, ArrayList<UgcTopic> topics, ArrayList<String> privinix_mids)
  {
    this.total = total;
    this.topics = topics;
    this.privinix_mids = privinix_mids;
  }
  
  public HcGetUgcListRsp(int total, ArrayList<UgcTopic> topics, ArrayList<String> privinix_mids, boolean has_more)
  {
    this.total = total;
    this.topics = topics;
    this.privinix_mids = privinix_mids;
    this.has_more = has_more;
  }
  
  public HcGetUgcListRsp(int total, ArrayList<UgcTopic> topics, ArrayList<String> privinix_mids, boolean has_more, byte[] stPassBack)
  {
    this.total = total;
    this.topics = topics;
    this.privinix_mids = privinix_mids;
    this.has_more = has_more;
    this.stPassBack = stPassBack;
  }
  
  @Override
  public void readFrom(c_2 input)
  {
    this.total = input.e(this.total, 0, false);
    this.topics = ((ArrayList)input.h(cache_topics, 1, false));
    this.privinix_mids = ((ArrayList)input.h(cache_privinix_mids, 2, false));
    this.has_more = input.j(this.has_more, 3, false);
    this.stPassBack = input.k(cache_stPassBack, 4, false);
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
    if (this.stPassBack != null) {
      output.r(this.stPassBack, 4);
    }
  }
}
