/*
 * Carries one search request and converts it to and from a JceStruct stream. It holds control and
 * functional parameter objects, a numeric and a string search id, a list of aggregation
 * parameters, a client IP, platform and app id values, and experiment info. The constructors add
 * fields in the order control_params, functional_params, search_id, aggregation_params, client_ip,
 * str_search_id, platform, app_id, exp_info. That is the same order as the numbers 0 to 8 that
 * readFrom and writeTo pair with those fields. Four static cache_ objects, built when the class
 * loads, are shared by every instance's readFrom.
 */
package musicsearch;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class SearchBrokerReq
  extends JceStruct
{
  private static final long serialVersionUID = 0L;
  /**
   * These static fields belong to the class, not to each request, so every readFrom on every
   * SearchBrokerReq passes the same objects.
   */
  public static ControlParams cache_control_params = new ControlParams();
  public static FunctionalParams cache_functional_params = new FunctionalParams();
  /**
   * The list is created empty here. The static block below then adds one default AggregationParam,
   * before any instance can be read.
   */
  public static ArrayList<AggregationParam> cache_aggregation_params = new ArrayList();
  /**
   * There is no initializer here. The field is assigned in the static block, which runs after the
   * initializers above because static initializers run in textual order.
   */
  public static ExperimentInfo cache_exp_info;
  public String str_search_id;
  public long search_id;
  public int platform;
  public int app_id;
  public ControlParams control_params;
  public FunctionalParams functional_params;
  public ExperimentInfo exp_info;
  public ArrayList<AggregationParam> aggregation_params;
  public String client_ip;
  
  static
  {
    AggregationParam localAggregationParam = new AggregationParam();
    cache_aggregation_params.add(localAggregationParam);
    cache_exp_info = new ExperimentInfo();
  }
  
  /**
   * Object references start null, strings start as "" and numbers as 0. A default request
   * therefore writes only numbers 2, 4, 5, 6 and 7: search_id 0, two empty strings, platform 0 and
   * app_id 0. Numbers 0, 1, 3 and 8 are skipped because their fields are null.
   */
  public SearchBrokerReq()
  {
    this.control_params = null;
    this.functional_params = null;
    this.search_id = 0L;
    this.aggregation_params = null;
    this.client_ip = "";
    this.str_search_id = "";
    this.platform = 0;
    this.app_id = 0;
    this.exp_info = null;
  }
  
  /**
   * Each further constructor takes one more parameter, following the number order of readFrom and
   * writeTo. It leaves every later field at the default of the no-argument constructor, so
   * exp_info stays null in all but the last one.
   */
  public SearchBrokerReq(ControlParams control_params)
  {
    this.functional_params = null;
    this.search_id = 0L;
    this.aggregation_params = null;
    this.client_ip = "";
    this.str_search_id = "";
    this.platform = 0;
    this.app_id = 0;
    this.exp_info = null;
    this.control_params = control_params;
  }
  
  public SearchBrokerReq(ControlParams control_params, FunctionalParams functional_params)
  {
    this.search_id = 0L;
    this.aggregation_params = null;
    this.client_ip = "";
    this.str_search_id = "";
    this.platform = 0;
    this.app_id = 0;
    this.exp_info = null;
    this.control_params = control_params;
    this.functional_params = functional_params;
  }
  
  public SearchBrokerReq(ControlParams control_params, FunctionalParams functional_params, long search_id)
  {
    this.aggregation_params = null;
    this.client_ip = "";
    this.str_search_id = "";
    this.platform = 0;
    this.app_id = 0;
    this.exp_info = null;
    this.control_params = control_params;
    this.functional_params = functional_params;
    this.search_id = search_id;
  }
  
  public SearchBrokerReq(ControlParams control_params, FunctionalParams functional_params, long search_id, ArrayList<AggregationParam> aggregation_params)
  {
    this.client_ip = "";
    this.str_search_id = "";
    this.platform = 0;
    this.app_id = 0;
    this.exp_info = null;
    this.control_params = control_params;
    this.functional_params = functional_params;
    this.search_id = search_id;
    this.aggregation_params = aggregation_params;
  }
  
  public SearchBrokerReq(ControlParams control_params, FunctionalParams functional_params, long search_id, ArrayList<AggregationParam> aggregation_params, String client_ip)
  {
    this.str_search_id = "";
    this.platform = 0;
    this.app_id = 0;
    this.exp_info = null;
    this.control_params = control_params;
    this.functional_params = functional_params;
    this.search_id = search_id;
    this.aggregation_params = aggregation_params;
    this.client_ip = client_ip;
  }
  
  public SearchBrokerReq(ControlParams control_params, FunctionalParams functional_params, long search_id, ArrayList<AggregationParam> aggregation_params, String client_ip, String str_search_id)
  {
    this.platform = 0;
    this.app_id = 0;
    this.exp_info = null;
    this.control_params = control_params;
    this.functional_params = functional_params;
    this.search_id = search_id;
    this.aggregation_params = aggregation_params;
    this.client_ip = client_ip;
    this.str_search_id = str_search_id;
  }
  
  public SearchBrokerReq(ControlParams control_params, FunctionalParams functional_params, long search_id, ArrayList<AggregationParam> aggregation_params, String client_ip, String str_search_id, int platform)
  {
    this.app_id = 0;
    this.exp_info = null;
    this.control_params = control_params;
    this.functional_params = functional_params;
    this.search_id = search_id;
    this.aggregation_params = aggregation_params;
    this.client_ip = client_ip;
    this.str_search_id = str_search_id;
    this.platform = platform;
  }
  
  public SearchBrokerReq(ControlParams control_params, FunctionalParams functional_params, long search_id, ArrayList<AggregationParam> aggregation_params, String client_ip, String str_search_id, int platform, int app_id)
  {
    this.exp_info = null;
    this.control_params = control_params;
    this.functional_params = functional_params;
    this.search_id = search_id;
    this.aggregation_params = aggregation_params;
    this.client_ip = client_ip;
    this.str_search_id = str_search_id;
    this.platform = platform;
    this.app_id = app_id;
  }
  
  /**
   * The lists and objects passed in are stored by reference. Later changes the caller makes to
   * them, such as adding to aggregation_params, show up in this request and in what writeTo emits.
   */
  public SearchBrokerReq(ControlParams control_params, FunctionalParams functional_params, long search_id, ArrayList<AggregationParam> aggregation_params, String client_ip, String str_search_id, int platform, int app_id, ExperimentInfo exp_info)
  {
    this.control_params = control_params;
    this.functional_params = functional_params;
    this.search_id = search_id;
    this.aggregation_params = aggregation_params;
    this.client_ip = client_ip;
    this.str_search_id = str_search_id;
    this.platform = platform;
    this.app_id = app_id;
    this.exp_info = exp_info;
  }
  
  @Override
  public void readFrom(JceInputStream inputStream)
  {
    // Each object field is read with its shared static cache_ instance as the first argument,
    // always with the same number that writeTo uses for that field.
    this.control_params = ((ControlParams)inputStream.g(cache_control_params, 0, false));
    this.functional_params = ((FunctionalParams)inputStream.g(cache_functional_params, 1, false));
    this.search_id = inputStream.f(this.search_id, 2, false);
    // The result comes back as a raw ArrayList and is cast, so the compiler does not check that
    // the elements are AggregationParam.
    this.aggregation_params = ((ArrayList)inputStream.h(cache_aggregation_params, 3, false));
    // client_ip and str_search_id are assigned straight from a call given only the number and
    // false. The long and int fields instead pass their current value.
    this.client_ip = inputStream.y(4, false);
    this.str_search_id = inputStream.y(5, false);
    this.platform = inputStream.e(this.platform, 6, false);
    this.app_id = inputStream.e(this.app_id, 7, false);
    this.exp_info = ((ExperimentInfo)inputStream.g(cache_exp_info, 8, false));
  }
  
  @Override
  public void writeTo(JceOutputStream outputStream)
  {
    // Each reference field is written only when non-null: control_params, functional_params,
    // aggregation_params, client_ip, str_search_id and exp_info.
    if (this.control_params != null) {
      outputStream.k(this.control_params, 0);
    }
    if (this.functional_params != null) {
      outputStream.k(this.functional_params, 1);
    }
    // search_id, platform and app_id are primitives and are written on every call, even when they
    // are zero.
    outputStream.j(this.search_id, 2);
    if (this.aggregation_params != null) {
      outputStream.n(this.aggregation_params, 3);
    }
    if (this.client_ip != null) {
      outputStream.m(this.client_ip, 4);
    }
    if (this.str_search_id != null) {
      outputStream.m(this.str_search_id, 5);
    }
    outputStream.i(this.platform, 6);
    outputStream.i(this.app_id, 7);
    if (this.exp_info != null) {
      outputStream.k(this.exp_info, 8);
    }
  }
}
