/*
 * Holds one broker response together with a cache key, three counters for estimates and pages, and
 * a cache time, and moves them to and from a JceStruct stream. The constructors take a growing
 * prefix of the fields in the order rsp, cache_key, max_estimate_num, max_resp_page_num,
 * filter_page_num, cache_time. Any field a constructor does not take is set to null, "" or zero.
 * readFrom and writeTo pair each field with the same fixed number (1, 2, 4, 5, 6, 7). Neither
 * method uses number 3.
 */
package musicsearch;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class SearchBrokerCacheRsp
  extends JceStruct
{
  private static final long serialVersionUID = 0L;
  /**
   * Because it is static, a single SearchBrokerRsp is built once in the static block and passed to
   * every readFrom call on every instance, not a fresh object per read.
   */
  public static SearchBrokerRsp cache_rsp;
  public long cache_time;
  public String cache_key;
  public int filter_page_num;
  public int max_estimate_num;
  public int max_resp_page_num;
  public SearchBrokerRsp rsp;
  
  static
  {
    cache_rsp = new SearchBrokerRsp();
  }
  
  /**
   * rsp starts null, so writeTo skips number 1 for a default object. cache_key starts as "" rather
   * than null, so it is still written.
   */
  public SearchBrokerCacheRsp()
  {
    this.rsp = null;
    this.cache_key = "";
    this.max_estimate_num = 0;
    this.max_resp_page_num = 0;
    this.filter_page_num = 0;
    this.cache_time = 0L;
  }
  
  public SearchBrokerCacheRsp(SearchBrokerRsp rsp)
  {
    this.cache_key = "";
    this.max_estimate_num = 0;
    this.max_resp_page_num = 0;
    this.filter_page_num = 0;
    this.cache_time = 0L;
    this.rsp = rsp;
  }
  
  public SearchBrokerCacheRsp(SearchBrokerRsp rsp, String cache_key)
  {
    this.max_estimate_num = 0;
    this.max_resp_page_num = 0;
    this.filter_page_num = 0;
    this.cache_time = 0L;
    this.rsp = rsp;
    this.cache_key = cache_key;
  }
  
  public SearchBrokerCacheRsp(SearchBrokerRsp rsp, String cache_key, int max_estimate_num)
  {
    this.max_resp_page_num = 0;
    this.filter_page_num = 0;
    this.cache_time = 0L;
    this.rsp = rsp;
    this.cache_key = cache_key;
    this.max_estimate_num = max_estimate_num;
  }
  
  public SearchBrokerCacheRsp(SearchBrokerRsp rsp, String cache_key, int max_estimate_num, int max_resp_page_num)
  {
    this.filter_page_num = 0;
    this.cache_time = 0L;
    this.rsp = rsp;
    this.cache_key = cache_key;
    this.max_estimate_num = max_estimate_num;
    this.max_resp_page_num = max_resp_page_num;
  }
  
  public SearchBrokerCacheRsp(SearchBrokerRsp rsp, String cache_key, int max_estimate_num, int max_resp_page_num, int filter_page_num)
  {
    this.cache_time = 0L;
    this.rsp = rsp;
    this.cache_key = cache_key;
    this.max_estimate_num = max_estimate_num;
    this.max_resp_page_num = max_resp_page_num;
    this.filter_page_num = filter_page_num;
  }
  
  public SearchBrokerCacheRsp(SearchBrokerRsp rsp, String cache_key, int max_estimate_num, int max_resp_page_num, int filter_page_num, long cache_time)
  {
    this.rsp = rsp;
    this.cache_key = cache_key;
    this.max_estimate_num = max_estimate_num;
    this.max_resp_page_num = max_resp_page_num;
    this.filter_page_num = filter_page_num;
    this.cache_time = cache_time;
  }
  
  @Override
  public void readFrom(JceInputStream inputStream)
  {
    // The object field is read with the shared static instance as the first argument. The int and
    // long fields pass their current value, which for a default object is 0 each.
    this.rsp = ((SearchBrokerRsp)inputStream.g(cache_rsp, 1, false));
    this.cache_key = inputStream.y(2, false);
    this.max_estimate_num = inputStream.e(this.max_estimate_num, 4, false);
    this.max_resp_page_num = inputStream.e(this.max_resp_page_num, 5, false);
    this.filter_page_num = inputStream.e(this.filter_page_num, 6, false);
    this.cache_time = inputStream.f(this.cache_time, 7, false);
  }
  
  @Override
  public void writeTo(JceOutputStream outputStream)
  {
    // Only rsp and cache_key have null checks. The three ints and the long are primitives and are
    // written every time, including when they are zero.
    if (this.rsp != null) {
      outputStream.k(this.rsp, 1);
    }
    if (this.cache_key != null) {
      outputStream.m(this.cache_key, 2);
    }
    outputStream.i(this.max_estimate_num, 4);
    outputStream.i(this.max_resp_page_num, 5);
    outputStream.i(this.filter_page_num, 6);
    outputStream.j(this.cache_time, 7);
  }
}
