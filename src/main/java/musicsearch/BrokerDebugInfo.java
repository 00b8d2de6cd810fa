/*
 * Holds one broker's debug record for a search request as a JCE struct. The record has a server
 * address string, a set of long timecost counters, an int error code, nested MultiQueueInfo,
 * DiscardInfo and SortInfo structs, a free-form extra_info string, a list of SearchResDebugInfo
 * entries and a string-to-long flag map. Twenty-three constructors fill the fields; each first
 * resets every field to its default and then assigns a longer prefix of the parameter list.
 * readFrom and writeTo move the twenty-two fields under tags 0 to 21, and the two methods must
 * keep the same tag for each field. The static cache_ fields are shared by all instances and are
 * only handed to readFrom's argument in place of the nested and collection fields.
 */
package musicsearch;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

/**
 * Extends JceStruct, so code that handles JCE structs drives this class through readFrom and
 * writeTo. Every instance field is public and mutable, so callers can set fields directly instead
 * of choosing a constructor, and writeTo sends whatever the fields hold at call time.
 */
public class BrokerDebugInfo extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Static sample passed to readFrom's argument when tag 10 is read; no code in this class
     * assigns it to queue_info. Being static, it is one object for every instance, so a change
     * made to it is seen by every later readFrom call in the process.
     */
    public static MultiQueueInfo cache_queue_info;
    /**
     * Static sample passed when tag 13 (discard_info) is read, shared by all instances in the same
     * way as cache_queue_info.
     */
    public static DiscardInfo cache_discard_info;
    /**
     * Static sample passed when tag 14 (sort_info) is read, shared by all instances like the other
     * cache_ structs.
     */
    public static SortInfo cache_sort_info;
    /**
     * Static sample list passed when tag 16 is read; the static block puts one default
     * SearchResDebugInfo into it, so it is never empty after class loading.
     */
    public static ArrayList<SearchResDebugInfo> cache_vecSearchResDebugInfo;
    /**
     * Static sample map passed when tag 17 is read; the static block gives it one entry so that a
     * key and a value are present.
     */
    public static Map<String, Long> cache_final_custom_flags;
    /**
     * The timecost fields are declared in alphabetical order, not tag order. A field's tag is its
     * position in the long constructor's parameter list and in the call sequence of readFrom and
     * writeTo, so look there rather than at this list.
     */
    public long abs_timecost;
    /**
     * Tag 4. Despite the cache_ prefix this is an ordinary instance counter, unrelated to the
     * static cache_ sample fields above.
     */
    public long cache_timecost;
    public long click_model_timecost;
    public long combo_abs_timecost;
    public long combo_timecost;
    /**
     * Tag 13; null after every constructor that does not take it, and writeTo leaves tag 13 out
     * while it is null.
     */
    public DiscardInfo discard_info;
    public long filter_timecost;
    public long folding_timecost;
    /**
     * Tag 17; null by default, omitted from writeTo while null, and stored by reference when
     * passed to a constructor, so later changes by the caller show up in this object.
     */
    public Map<String, Long> final_custom_flags;
    /**
     * Tag 0 and the first parameter of every constructor except the no-argument one. It defaults
     * to an empty string, but a constructor given null stores null, and writeTo then omits tag 0.
     */
    public String serv_addr;
    /**
     * Tag 14; null by default and omitted from writeTo while null.
     */
    public SortInfo sort_info;
    public long qrw_timecost;
    public long rela_report_timecost;
    public long relation_timecost;
    public long retrieve_timecost;
    public long retrieve_with_process_timecost;
    public long second_retrieve_timecost;
    /**
     * Tag 1, the second constructor parameter.
     */
    public long total_timecost;
    /**
     * Tag 9 and the only int field, so readFrom and writeTo use a different pair of calls for it
     * than for the long counters; changing its type means changing both calls in step.
     */
    public int error_code;
    /**
     * Tag 10; null by default and written only when set.
     */
    public MultiQueueInfo queue_info;
    /**
     * Tag 15; defaults to an empty string, which writeTo still writes, while null is skipped.
     */
    public String extra_info;
    /**
     * Tag 16; null by default. A constructor stores the caller's list by reference, so the caller
     * and this object share one list.
     */
    public ArrayList<SearchResDebugInfo> vecSearchResDebugInfo;

    /**
     * Leaves every field at its default: strings empty, counters and error_code zero, nested
     * structs and collections null. Written out as is, such an object carries tags 0 to 9, 11, 12,
     * 15 and 18 to 21, but not 10, 13, 14, 16 or 17.
     */
    public BrokerDebugInfo() {
        // This block of twenty-two defaults is repeated at the top of every constructor. A new
        // field needs its default added to each copy, or constructors that miss it leave the
        // language default of zero or null, which for a string differs from the empty string used
        // here.
        this.serv_addr = "";
        this.total_timecost = 0L;
        this.qrw_timecost = 0L;
        this.retrieve_timecost = 0L;
        this.cache_timecost = 0L;
        this.abs_timecost = 0L;
        this.filter_timecost = 0L;
        this.combo_timecost = 0L;
        this.combo_abs_timecost = 0L;
        this.error_code = 0;
        this.queue_info = null;
        this.second_retrieve_timecost = 0L;
        this.relation_timecost = 0L;
        this.discard_info = null;
        this.sort_info = null;
        this.extra_info = "";
        this.vecSearchResDebugInfo = null;
        this.final_custom_flags = null;
        this.retrieve_with_process_timecost = 0L;
        this.click_model_timecost = 0L;
        this.folding_timecost = 0L;
        this.rela_report_timecost = 0L;
    }

    /**
     * Sets only serv_addr. For example, new BrokerDebugInfo("a") yields serv_addr "a" with every
     * counter at 0 and every struct and collection null.
     */
    public BrokerDebugInfo(String serv_addr) {
        this.serv_addr = "";
        this.total_timecost = 0L;
        this.qrw_timecost = 0L;
        this.retrieve_timecost = 0L;
        this.cache_timecost = 0L;
        this.abs_timecost = 0L;
        this.filter_timecost = 0L;
        this.combo_timecost = 0L;
        this.combo_abs_timecost = 0L;
        this.error_code = 0;
        this.queue_info = null;
        this.second_retrieve_timecost = 0L;
        this.relation_timecost = 0L;
        this.discard_info = null;
        this.sort_info = null;
        this.extra_info = "";
        this.vecSearchResDebugInfo = null;
        this.final_custom_flags = null;
        this.retrieve_with_process_timecost = 0L;
        this.click_model_timecost = 0L;
        this.folding_timecost = 0L;
        this.rela_report_timecost = 0L;
        // The parameter replaces the empty-string default set at the start, null included, so this
        // constructor can leave serv_addr null.
        this.serv_addr = serv_addr;
    }

    /**
     * Adds total_timecost as the second argument. A call with ("a", 120L) sets tags 0 and 1, and
     * qrw_timecost and all later counters stay 0.
     */
    public BrokerDebugInfo(String serv_addr, long total_timecost) {
        this.serv_addr = "";
        this.total_timecost = 0L;
        this.qrw_timecost = 0L;
        this.retrieve_timecost = 0L;
        this.cache_timecost = 0L;
        this.abs_timecost = 0L;
        this.filter_timecost = 0L;
        this.combo_timecost = 0L;
        this.combo_abs_timecost = 0L;
        this.error_code = 0;
        this.queue_info = null;
        this.second_retrieve_timecost = 0L;
        this.relation_timecost = 0L;
        this.discard_info = null;
        this.sort_info = null;
        this.extra_info = "";
        this.vecSearchResDebugInfo = null;
        this.final_custom_flags = null;
        this.retrieve_with_process_timecost = 0L;
        this.click_model_timecost = 0L;
        this.folding_timecost = 0L;
        this.rela_report_timecost = 0L;
        this.serv_addr = serv_addr;
        this.total_timecost = total_timecost;
    }

    /**
     * From here on, argument position k lands in the field with tag k. The third argument (index
     * 2) is qrw_timecost, tag 2.
     */
    public BrokerDebugInfo(String serv_addr, long total_timecost, long qrw_timecost) {
        this.serv_addr = "";
        this.total_timecost = 0L;
        this.qrw_timecost = 0L;
        this.retrieve_timecost = 0L;
        this.cache_timecost = 0L;
        this.abs_timecost = 0L;
        this.filter_timecost = 0L;
        this.combo_timecost = 0L;
        this.combo_abs_timecost = 0L;
        this.error_code = 0;
        this.queue_info = null;
        this.second_retrieve_timecost = 0L;
        this.relation_timecost = 0L;
        this.discard_info = null;
        this.sort_info = null;
        this.extra_info = "";
        this.vecSearchResDebugInfo = null;
        this.final_custom_flags = null;
        this.retrieve_with_process_timecost = 0L;
        this.click_model_timecost = 0L;
        this.folding_timecost = 0L;
        this.rela_report_timecost = 0L;
        this.serv_addr = serv_addr;
        this.total_timecost = total_timecost;
        this.qrw_timecost = qrw_timecost;
    }

    /**
     * Adds retrieve_timecost at index and tag 3; fields after it keep their defaults.
     */
    public BrokerDebugInfo(String serv_addr, long total_timecost, long qrw_timecost, long retrieve_timecost) {
        this.serv_addr = "";
        this.total_timecost = 0L;
        this.qrw_timecost = 0L;
        this.retrieve_timecost = 0L;
        this.cache_timecost = 0L;
        this.abs_timecost = 0L;
        this.filter_timecost = 0L;
        this.combo_timecost = 0L;
        this.combo_abs_timecost = 0L;
        this.error_code = 0;
        this.queue_info = null;
        this.second_retrieve_timecost = 0L;
        this.relation_timecost = 0L;
        this.discard_info = null;
        this.sort_info = null;
        this.extra_info = "";
        this.vecSearchResDebugInfo = null;
        this.final_custom_flags = null;
        this.retrieve_with_process_timecost = 0L;
        this.click_model_timecost = 0L;
        this.folding_timecost = 0L;
        this.rela_report_timecost = 0L;
        this.serv_addr = serv_addr;
        this.total_timecost = total_timecost;
        this.qrw_timecost = qrw_timecost;
        this.retrieve_timecost = retrieve_timecost;
    }

    /**
     * Adds cache_timecost at index and tag 4. It is the instance counter, not one of the static
     * cache_ samples.
     */
    public BrokerDebugInfo(String serv_addr, long total_timecost, long qrw_timecost, long retrieve_timecost, long cache_timecost) {
        this.serv_addr = "";
        this.total_timecost = 0L;
        this.qrw_timecost = 0L;
        this.retrieve_timecost = 0L;
        this.cache_timecost = 0L;
        this.abs_timecost = 0L;
        this.filter_timecost = 0L;
        this.combo_timecost = 0L;
        this.combo_abs_timecost = 0L;
        this.error_code = 0;
        this.queue_info = null;
        this.second_retrieve_timecost = 0L;
        this.relation_timecost = 0L;
        this.discard_info = null;
        this.sort_info = null;
        this.extra_info = "";
        this.vecSearchResDebugInfo = null;
        this.final_custom_flags = null;
        this.retrieve_with_process_timecost = 0L;
        this.click_model_timecost = 0L;
        this.folding_timecost = 0L;
        this.rela_report_timecost = 0L;
        this.serv_addr = serv_addr;
        this.total_timecost = total_timecost;
        this.qrw_timecost = qrw_timecost;
        this.retrieve_timecost = retrieve_timecost;
        this.cache_timecost = cache_timecost;
    }

    /**
     * Adds abs_timecost at index and tag 5.
     */
    public BrokerDebugInfo(String serv_addr, long total_timecost, long qrw_timecost, long retrieve_timecost, long cache_timecost, long abs_timecost) {
        this.serv_addr = "";
        this.total_timecost = 0L;
        this.qrw_timecost = 0L;
        this.retrieve_timecost = 0L;
        this.cache_timecost = 0L;
        this.abs_timecost = 0L;
        this.filter_timecost = 0L;
        this.combo_timecost = 0L;
        this.combo_abs_timecost = 0L;
        this.error_code = 0;
        this.queue_info = null;
        this.second_retrieve_timecost = 0L;
        this.relation_timecost = 0L;
        this.discard_info = null;
        this.sort_info = null;
        this.extra_info = "";
        this.vecSearchResDebugInfo = null;
        this.final_custom_flags = null;
        this.retrieve_with_process_timecost = 0L;
        this.click_model_timecost = 0L;
        this.folding_timecost = 0L;
        this.rela_report_timecost = 0L;
        this.serv_addr = serv_addr;
        this.total_timecost = total_timecost;
        this.qrw_timecost = qrw_timecost;
        this.retrieve_timecost = retrieve_timecost;
        this.cache_timecost = cache_timecost;
        this.abs_timecost = abs_timecost;
    }

    /**
     * Adds filter_timecost at index and tag 6.
     */
    public BrokerDebugInfo(String serv_addr, long total_timecost, long qrw_timecost, long retrieve_timecost, long cache_timecost, long abs_timecost, long filter_timecost) {
        this.serv_addr = "";
        this.total_timecost = 0L;
        this.qrw_timecost = 0L;
        this.retrieve_timecost = 0L;
        this.cache_timecost = 0L;
        this.abs_timecost = 0L;
        this.filter_timecost = 0L;
        this.combo_timecost = 0L;
        this.combo_abs_timecost = 0L;
        this.error_code = 0;
        this.queue_info = null;
        this.second_retrieve_timecost = 0L;
        this.relation_timecost = 0L;
        this.discard_info = null;
        this.sort_info = null;
        this.extra_info = "";
        this.vecSearchResDebugInfo = null;
        this.final_custom_flags = null;
        this.retrieve_with_process_timecost = 0L;
        this.click_model_timecost = 0L;
        this.folding_timecost = 0L;
        this.rela_report_timecost = 0L;
        this.serv_addr = serv_addr;
        this.total_timecost = total_timecost;
        this.qrw_timecost = qrw_timecost;
        this.retrieve_timecost = retrieve_timecost;
        this.cache_timecost = cache_timecost;
        this.abs_timecost = abs_timecost;
        this.filter_timecost = filter_timecost;
    }

    /**
     * Adds combo_timecost at index and tag 7. All arguments after the first are long up to this
     * point, so two counters given in the wrong order still compile and end up under each other's
     * tags.
     */
    public BrokerDebugInfo(String serv_addr, long total_timecost, long qrw_timecost, long retrieve_timecost, long cache_timecost, long abs_timecost, long filter_timecost, long combo_timecost) {
        this.serv_addr = "";
        this.total_timecost = 0L;
        this.qrw_timecost = 0L;
        this.retrieve_timecost = 0L;
        this.cache_timecost = 0L;
        this.abs_timecost = 0L;
        this.filter_timecost = 0L;
        this.combo_timecost = 0L;
        this.combo_abs_timecost = 0L;
        this.error_code = 0;
        this.queue_info = null;
        this.second_retrieve_timecost = 0L;
        this.relation_timecost = 0L;
        this.discard_info = null;
        this.sort_info = null;
        this.extra_info = "";
        this.vecSearchResDebugInfo = null;
        this.final_custom_flags = null;
        this.retrieve_with_process_timecost = 0L;
        this.click_model_timecost = 0L;
        this.folding_timecost = 0L;
        this.rela_report_timecost = 0L;
        this.serv_addr = serv_addr;
        this.total_timecost = total_timecost;
        this.qrw_timecost = qrw_timecost;
        this.retrieve_timecost = retrieve_timecost;
        this.cache_timecost = cache_timecost;
        this.abs_timecost = abs_timecost;
        this.filter_timecost = filter_timecost;
        this.combo_timecost = combo_timecost;
    }

    /**
     * Adds combo_abs_timecost at index and tag 8, completing the run of eight long counters that
     * follows serv_addr.
     */
    public BrokerDebugInfo(String serv_addr, long total_timecost, long qrw_timecost, long retrieve_timecost, long cache_timecost, long abs_timecost, long filter_timecost, long combo_timecost, long combo_abs_timecost) {
        this.serv_addr = "";
        this.total_timecost = 0L;
        this.qrw_timecost = 0L;
        this.retrieve_timecost = 0L;
        this.cache_timecost = 0L;
        this.abs_timecost = 0L;
        this.filter_timecost = 0L;
        this.combo_timecost = 0L;
        this.combo_abs_timecost = 0L;
        this.error_code = 0;
        this.queue_info = null;
        this.second_retrieve_timecost = 0L;
        this.relation_timecost = 0L;
        this.discard_info = null;
        this.sort_info = null;
        this.extra_info = "";
        this.vecSearchResDebugInfo = null;
        this.final_custom_flags = null;
        this.retrieve_with_process_timecost = 0L;
        this.click_model_timecost = 0L;
        this.folding_timecost = 0L;
        this.rela_report_timecost = 0L;
        this.serv_addr = serv_addr;
        this.total_timecost = total_timecost;
        this.qrw_timecost = qrw_timecost;
        this.retrieve_timecost = retrieve_timecost;
        this.cache_timecost = cache_timecost;
        this.abs_timecost = abs_timecost;
        this.filter_timecost = filter_timecost;
        this.combo_timecost = combo_timecost;
        this.combo_abs_timecost = combo_abs_timecost;
    }

    /**
     * Adds error_code at index and tag 9 as an int. A long argument here needs an explicit cast,
     * while an int passed to any of the earlier long slots widens without notice.
     */
    public BrokerDebugInfo(String serv_addr, long total_timecost, long qrw_timecost, long retrieve_timecost, long cache_timecost, long abs_timecost, long filter_timecost, long combo_timecost, long combo_abs_timecost, int error_code) {
        this.serv_addr = "";
        this.total_timecost = 0L;
        this.qrw_timecost = 0L;
        this.retrieve_timecost = 0L;
        this.cache_timecost = 0L;
        this.abs_timecost = 0L;
        this.filter_timecost = 0L;
        this.combo_timecost = 0L;
        this.combo_abs_timecost = 0L;
        this.error_code = 0;
        this.queue_info = null;
        this.second_retrieve_timecost = 0L;
        this.relation_timecost = 0L;
        this.discard_info = null;
        this.sort_info = null;
        this.extra_info = "";
        this.vecSearchResDebugInfo = null;
        this.final_custom_flags = null;
        this.retrieve_with_process_timecost = 0L;
        this.click_model_timecost = 0L;
        this.folding_timecost = 0L;
        this.rela_report_timecost = 0L;
        this.serv_addr = serv_addr;
        this.total_timecost = total_timecost;
        this.qrw_timecost = qrw_timecost;
        this.retrieve_timecost = retrieve_timecost;
        this.cache_timecost = cache_timecost;
        this.abs_timecost = abs_timecost;
        this.filter_timecost = filter_timecost;
        this.combo_timecost = combo_timecost;
        this.combo_abs_timecost = combo_abs_timecost;
        this.error_code = error_code;
    }

    /**
     * Adds queue_info at index and tag 10. The struct is stored by reference, and null is accepted
     * and simply leaves tag 10 out of writeTo.
     */
    public BrokerDebugInfo(String serv_addr, long total_timecost, long qrw_timecost, long retrieve_timecost, long cache_timecost, long abs_timecost, long filter_timecost, long combo_timecost, long combo_abs_timecost, int error_code, MultiQueueInfo queue_info) {
        this.serv_addr = "";
        this.total_timecost = 0L;
        this.qrw_timecost = 0L;
        this.retrieve_timecost = 0L;
        this.cache_timecost = 0L;
        this.abs_timecost = 0L;
        this.filter_timecost = 0L;
        this.combo_timecost = 0L;
        this.combo_abs_timecost = 0L;
        this.error_code = 0;
        this.queue_info = null;
        this.second_retrieve_timecost = 0L;
        this.relation_timecost = 0L;
        this.discard_info = null;
        this.sort_info = null;
        this.extra_info = "";
        this.vecSearchResDebugInfo = null;
        this.final_custom_flags = null;
        this.retrieve_with_process_timecost = 0L;
        this.click_model_timecost = 0L;
        this.folding_timecost = 0L;
        this.rela_report_timecost = 0L;
        this.serv_addr = serv_addr;
        this.total_timecost = total_timecost;
        this.qrw_timecost = qrw_timecost;
        this.retrieve_timecost = retrieve_timecost;
        this.cache_timecost = cache_timecost;
        this.abs_timecost = abs_timecost;
        this.filter_timecost = filter_timecost;
        this.combo_timecost = combo_timecost;
        this.combo_abs_timecost = combo_abs_timecost;
        this.error_code = error_code;
        this.queue_info = queue_info;
    }

    /**
     * Adds second_retrieve_timecost at index and tag 11, so the long counters resume after the
     * nested struct argument.
     */
    public BrokerDebugInfo(String serv_addr, long total_timecost, long qrw_timecost, long retrieve_timecost, long cache_timecost, long abs_timecost, long filter_timecost, long combo_timecost, long combo_abs_timecost, int error_code, MultiQueueInfo queue_info, long second_retrieve_timecost) {
        this.serv_addr = "";
        this.total_timecost = 0L;
        this.qrw_timecost = 0L;
        this.retrieve_timecost = 0L;
        this.cache_timecost = 0L;
        this.abs_timecost = 0L;
        this.filter_timecost = 0L;
        this.combo_timecost = 0L;
        this.combo_abs_timecost = 0L;
        this.error_code = 0;
        this.queue_info = null;
        this.second_retrieve_timecost = 0L;
        this.relation_timecost = 0L;
        this.discard_info = null;
        this.sort_info = null;
        this.extra_info = "";
        this.vecSearchResDebugInfo = null;
        this.final_custom_flags = null;
        this.retrieve_with_process_timecost = 0L;
        this.click_model_timecost = 0L;
        this.folding_timecost = 0L;
        this.rela_report_timecost = 0L;
        this.serv_addr = serv_addr;
        this.total_timecost = total_timecost;
        this.qrw_timecost = qrw_timecost;
        this.retrieve_timecost = retrieve_timecost;
        this.cache_timecost = cache_timecost;
        this.abs_timecost = abs_timecost;
        this.filter_timecost = filter_timecost;
        this.combo_timecost = combo_timecost;
        this.combo_abs_timecost = combo_abs_timecost;
        this.error_code = error_code;
        this.queue_info = queue_info;
        this.second_retrieve_timecost = second_retrieve_timecost;
    }

    /**
     * Adds relation_timecost at index and tag 12.
     */
    public BrokerDebugInfo(String serv_addr, long total_timecost, long qrw_timecost, long retrieve_timecost, long cache_timecost, long abs_timecost, long filter_timecost, long combo_timecost, long combo_abs_timecost, int error_code, MultiQueueInfo queue_info, long second_retrieve_timecost, long relation_timecost) {
        this.serv_addr = "";
        this.total_timecost = 0L;
        this.qrw_timecost = 0L;
        this.retrieve_timecost = 0L;
        this.cache_timecost = 0L;
        this.abs_timecost = 0L;
        this.filter_timecost = 0L;
        this.combo_timecost = 0L;
        this.combo_abs_timecost = 0L;
        this.error_code = 0;
        this.queue_info = null;
        this.second_retrieve_timecost = 0L;
        this.relation_timecost = 0L;
        this.discard_info = null;
        this.sort_info = null;
        this.extra_info = "";
        this.vecSearchResDebugInfo = null;
        this.final_custom_flags = null;
        this.retrieve_with_process_timecost = 0L;
        this.click_model_timecost = 0L;
        this.folding_timecost = 0L;
        this.rela_report_timecost = 0L;
        this.serv_addr = serv_addr;
        this.total_timecost = total_timecost;
        this.qrw_timecost = qrw_timecost;
        this.retrieve_timecost = retrieve_timecost;
        this.cache_timecost = cache_timecost;
        this.abs_timecost = abs_timecost;
        this.filter_timecost = filter_timecost;
        this.combo_timecost = combo_timecost;
        this.combo_abs_timecost = combo_abs_timecost;
        this.error_code = error_code;
        this.queue_info = queue_info;
        this.second_retrieve_timecost = second_retrieve_timecost;
        this.relation_timecost = relation_timecost;
    }

    /**
     * Adds discard_info at index and tag 13, stored by reference; null keeps tag 13 out of
     * writeTo.
     */
    public BrokerDebugInfo(String serv_addr, long total_timecost, long qrw_timecost, long retrieve_timecost, long cache_timecost, long abs_timecost, long filter_timecost, long combo_timecost, long combo_abs_timecost, int error_code, MultiQueueInfo queue_info, long second_retrieve_timecost, long relation_timecost, DiscardInfo discard_info) {
        this.serv_addr = "";
        this.total_timecost = 0L;
        this.qrw_timecost = 0L;
        this.retrieve_timecost = 0L;
        this.cache_timecost = 0L;
        this.abs_timecost = 0L;
        this.filter_timecost = 0L;
        this.combo_timecost = 0L;
        this.combo_abs_timecost = 0L;
        this.error_code = 0;
        this.queue_info = null;
        this.second_retrieve_timecost = 0L;
        this.relation_timecost = 0L;
        this.discard_info = null;
        this.sort_info = null;
        this.extra_info = "";
        this.vecSearchResDebugInfo = null;
        this.final_custom_flags = null;
        this.retrieve_with_process_timecost = 0L;
        this.click_model_timecost = 0L;
        this.folding_timecost = 0L;
        this.rela_report_timecost = 0L;
        this.serv_addr = serv_addr;
        this.total_timecost = total_timecost;
        this.qrw_timecost = qrw_timecost;
        this.retrieve_timecost = retrieve_timecost;
        this.cache_timecost = cache_timecost;
        this.abs_timecost = abs_timecost;
        this.filter_timecost = filter_timecost;
        this.combo_timecost = combo_timecost;
        this.combo_abs_timecost = combo_abs_timecost;
        this.error_code = error_code;
        this.queue_info = queue_info;
        this.second_retrieve_timecost = second_retrieve_timecost;
        this.relation_timecost = relation_timecost;
        this.discard_info = discard_info;
    }

    /**
     * Adds sort_info at index and tag 14, stored by reference like the other nested structs.
     */
    public BrokerDebugInfo(String serv_addr, long total_timecost, long qrw_timecost, long retrieve_timecost, long cache_timecost, long abs_timecost, long filter_timecost, long combo_timecost, long combo_abs_timecost, int error_code, MultiQueueInfo queue_info, long second_retrieve_timecost, long relation_timecost, DiscardInfo discard_info, SortInfo sort_info) {
        this.serv_addr = "";
        this.total_timecost = 0L;
        this.qrw_timecost = 0L;
        this.retrieve_timecost = 0L;
        this.cache_timecost = 0L;
        this.abs_timecost = 0L;
        this.filter_timecost = 0L;
        this.combo_timecost = 0L;
        this.combo_abs_timecost = 0L;
        this.error_code = 0;
        this.queue_info = null;
        this.second_retrieve_timecost = 0L;
        this.relation_timecost = 0L;
        this.discard_info = null;
        this.sort_info = null;
        this.extra_info = "";
        this.vecSearchResDebugInfo = null;
        this.final_custom_flags = null;
        this.retrieve_with_process_timecost = 0L;
        this.click_model_timecost = 0L;
        this.folding_timecost = 0L;
        this.rela_report_timecost = 0L;
        this.serv_addr = serv_addr;
        this.total_timecost = total_timecost;
        this.qrw_timecost = qrw_timecost;
        this.retrieve_timecost = retrieve_timecost;
        this.cache_timecost = cache_timecost;
        this.abs_timecost = abs_timecost;
        this.filter_timecost = filter_timecost;
        this.combo_timecost = combo_timecost;
        this.combo_abs_timecost = combo_abs_timecost;
        this.error_code = error_code;
        this.queue_info = queue_info;
        this.second_retrieve_timecost = second_retrieve_timecost;
        this.relation_timecost = relation_timecost;
        this.discard_info = discard_info;
        this.sort_info = sort_info;
    }

    /**
     * Adds extra_info at index and tag 15. An empty string is written by writeTo, while null
     * stores null and omits tag 15.
     */
    public BrokerDebugInfo(String serv_addr, long total_timecost, long qrw_timecost, long retrieve_timecost, long cache_timecost, long abs_timecost, long filter_timecost, long combo_timecost, long combo_abs_timecost, int error_code, MultiQueueInfo queue_info, long second_retrieve_timecost, long relation_timecost, DiscardInfo discard_info, SortInfo sort_info, String extra_info) {
        this.serv_addr = "";
        this.total_timecost = 0L;
        this.qrw_timecost = 0L;
        this.retrieve_timecost = 0L;
        this.cache_timecost = 0L;
        this.abs_timecost = 0L;
        this.filter_timecost = 0L;
        this.combo_timecost = 0L;
        this.combo_abs_timecost = 0L;
        this.error_code = 0;
        this.queue_info = null;
        this.second_retrieve_timecost = 0L;
        this.relation_timecost = 0L;
        this.discard_info = null;
        this.sort_info = null;
        this.extra_info = "";
        this.vecSearchResDebugInfo = null;
        this.final_custom_flags = null;
        this.retrieve_with_process_timecost = 0L;
        this.click_model_timecost = 0L;
        this.folding_timecost = 0L;
        this.rela_report_timecost = 0L;
        this.serv_addr = serv_addr;
        this.total_timecost = total_timecost;
        this.qrw_timecost = qrw_timecost;
        this.retrieve_timecost = retrieve_timecost;
        this.cache_timecost = cache_timecost;
        this.abs_timecost = abs_timecost;
        this.filter_timecost = filter_timecost;
        this.combo_timecost = combo_timecost;
        this.combo_abs_timecost = combo_abs_timecost;
        this.error_code = error_code;
        this.queue_info = queue_info;
        this.second_retrieve_timecost = second_retrieve_timecost;
        this.relation_timecost = relation_timecost;
        this.discard_info = discard_info;
        this.sort_info = sort_info;
        this.extra_info = extra_info;
    }

    /**
     * Adds vecSearchResDebugInfo at index and tag 16. The list is kept by reference, not copied.
     */
    public BrokerDebugInfo(String serv_addr, long total_timecost, long qrw_timecost, long retrieve_timecost, long cache_timecost, long abs_timecost, long filter_timecost, long combo_timecost, long combo_abs_timecost, int error_code, MultiQueueInfo queue_info, long second_retrieve_timecost, long relation_timecost, DiscardInfo discard_info, SortInfo sort_info, String extra_info, ArrayList<SearchResDebugInfo> vecSearchResDebugInfo) {
        this.serv_addr = "";
        this.total_timecost = 0L;
        this.qrw_timecost = 0L;
        this.retrieve_timecost = 0L;
        this.cache_timecost = 0L;
        this.abs_timecost = 0L;
        this.filter_timecost = 0L;
        this.combo_timecost = 0L;
        this.combo_abs_timecost = 0L;
        this.error_code = 0;
        this.queue_info = null;
        this.second_retrieve_timecost = 0L;
        this.relation_timecost = 0L;
        this.discard_info = null;
        this.sort_info = null;
        this.extra_info = "";
        this.vecSearchResDebugInfo = null;
        this.final_custom_flags = null;
        this.retrieve_with_process_timecost = 0L;
        this.click_model_timecost = 0L;
        this.folding_timecost = 0L;
        this.rela_report_timecost = 0L;
        this.serv_addr = serv_addr;
        this.total_timecost = total_timecost;
        this.qrw_timecost = qrw_timecost;
        this.retrieve_timecost = retrieve_timecost;
        this.cache_timecost = cache_timecost;
        this.abs_timecost = abs_timecost;
        this.filter_timecost = filter_timecost;
        this.combo_timecost = combo_timecost;
        this.combo_abs_timecost = combo_abs_timecost;
        this.error_code = error_code;
        this.queue_info = queue_info;
        this.second_retrieve_timecost = second_retrieve_timecost;
        this.relation_timecost = relation_timecost;
        this.discard_info = discard_info;
        this.sort_info = sort_info;
        this.extra_info = extra_info;
        this.vecSearchResDebugInfo = vecSearchResDebugInfo;
    }

    /**
     * Adds final_custom_flags at index and tag 17, kept by reference.
     */
    public BrokerDebugInfo(String serv_addr, long total_timecost, long qrw_timecost, long retrieve_timecost, long cache_timecost, long abs_timecost, long filter_timecost, long combo_timecost, long combo_abs_timecost, int error_code, MultiQueueInfo queue_info, long second_retrieve_timecost, long relation_timecost, DiscardInfo discard_info, SortInfo sort_info, String extra_info, ArrayList<SearchResDebugInfo> vecSearchResDebugInfo, Map<String, Long> final_custom_flags) {
        this.serv_addr = "";
        this.total_timecost = 0L;
        this.qrw_timecost = 0L;
        this.retrieve_timecost = 0L;
        this.cache_timecost = 0L;
        this.abs_timecost = 0L;
        this.filter_timecost = 0L;
        this.combo_timecost = 0L;
        this.combo_abs_timecost = 0L;
        this.error_code = 0;
        this.queue_info = null;
        this.second_retrieve_timecost = 0L;
        this.relation_timecost = 0L;
        this.discard_info = null;
        this.sort_info = null;
        this.extra_info = "";
        this.vecSearchResDebugInfo = null;
        this.final_custom_flags = null;
        this.retrieve_with_process_timecost = 0L;
        this.click_model_timecost = 0L;
        this.folding_timecost = 0L;
        this.rela_report_timecost = 0L;
        this.serv_addr = serv_addr;
        this.total_timecost = total_timecost;
        this.qrw_timecost = qrw_timecost;
        this.retrieve_timecost = retrieve_timecost;
        this.cache_timecost = cache_timecost;
        this.abs_timecost = abs_timecost;
        this.filter_timecost = filter_timecost;
        this.combo_timecost = combo_timecost;
        this.combo_abs_timecost = combo_abs_timecost;
        this.error_code = error_code;
        this.queue_info = queue_info;
        this.second_retrieve_timecost = second_retrieve_timecost;
        this.relation_timecost = relation_timecost;
        this.discard_info = discard_info;
        this.sort_info = sort_info;
        this.extra_info = extra_info;
        this.vecSearchResDebugInfo = vecSearchResDebugInfo;
        this.final_custom_flags = final_custom_flags;
    }

    /**
     * Adds retrieve_with_process_timecost at index and tag 18, the first of the counters that come
     * after the collections.
     */
    public BrokerDebugInfo(String serv_addr, long total_timecost, long qrw_timecost, long retrieve_timecost, long cache_timecost, long abs_timecost, long filter_timecost, long combo_timecost, long combo_abs_timecost, int error_code, MultiQueueInfo queue_info, long second_retrieve_timecost, long relation_timecost, DiscardInfo discard_info, SortInfo sort_info, String extra_info, ArrayList<SearchResDebugInfo> vecSearchResDebugInfo, Map<String, Long> final_custom_flags, long retrieve_with_process_timecost) {
        this.serv_addr = "";
        this.total_timecost = 0L;
        this.qrw_timecost = 0L;
        this.retrieve_timecost = 0L;
        this.cache_timecost = 0L;
        this.abs_timecost = 0L;
        this.filter_timecost = 0L;
        this.combo_timecost = 0L;
        this.combo_abs_timecost = 0L;
        this.error_code = 0;
        this.queue_info = null;
        this.second_retrieve_timecost = 0L;
        this.relation_timecost = 0L;
        this.discard_info = null;
        this.sort_info = null;
        this.extra_info = "";
        this.vecSearchResDebugInfo = null;
        this.final_custom_flags = null;
        this.retrieve_with_process_timecost = 0L;
        this.click_model_timecost = 0L;
        this.folding_timecost = 0L;
        this.rela_report_timecost = 0L;
        this.serv_addr = serv_addr;
        this.total_timecost = total_timecost;
        this.qrw_timecost = qrw_timecost;
        this.retrieve_timecost = retrieve_timecost;
        this.cache_timecost = cache_timecost;
        this.abs_timecost = abs_timecost;
        this.filter_timecost = filter_timecost;
        this.combo_timecost = combo_timecost;
        this.combo_abs_timecost = combo_abs_timecost;
        this.error_code = error_code;
        this.queue_info = queue_info;
        this.second_retrieve_timecost = second_retrieve_timecost;
        this.relation_timecost = relation_timecost;
        this.discard_info = discard_info;
        this.sort_info = sort_info;
        this.extra_info = extra_info;
        this.vecSearchResDebugInfo = vecSearchResDebugInfo;
        this.final_custom_flags = final_custom_flags;
        this.retrieve_with_process_timecost = retrieve_with_process_timecost;
    }

    /**
     * Adds click_model_timecost at index and tag 19.
     */
    public BrokerDebugInfo(String serv_addr, long total_timecost, long qrw_timecost, long retrieve_timecost, long cache_timecost, long abs_timecost, long filter_timecost, long combo_timecost, long combo_abs_timecost, int error_code, MultiQueueInfo queue_info, long second_retrieve_timecost, long relation_timecost, DiscardInfo discard_info, SortInfo sort_info, String extra_info, ArrayList<SearchResDebugInfo> vecSearchResDebugInfo, Map<String, Long> final_custom_flags, long retrieve_with_process_timecost, long click_model_timecost) {
        this.serv_addr = "";
        this.total_timecost = 0L;
        this.qrw_timecost = 0L;
        this.retrieve_timecost = 0L;
        this.cache_timecost = 0L;
        this.abs_timecost = 0L;
        this.filter_timecost = 0L;
        this.combo_timecost = 0L;
        this.combo_abs_timecost = 0L;
        this.error_code = 0;
        this.queue_info = null;
        this.second_retrieve_timecost = 0L;
        this.relation_timecost = 0L;
        this.discard_info = null;
        this.sort_info = null;
        this.extra_info = "";
        this.vecSearchResDebugInfo = null;
        this.final_custom_flags = null;
        this.retrieve_with_process_timecost = 0L;
        this.click_model_timecost = 0L;
        this.folding_timecost = 0L;
        this.rela_report_timecost = 0L;
        this.serv_addr = serv_addr;
        this.total_timecost = total_timecost;
        this.qrw_timecost = qrw_timecost;
        this.retrieve_timecost = retrieve_timecost;
        this.cache_timecost = cache_timecost;
        this.abs_timecost = abs_timecost;
        this.filter_timecost = filter_timecost;
        this.combo_timecost = combo_timecost;
        this.combo_abs_timecost = combo_abs_timecost;
        this.error_code = error_code;
        this.queue_info = queue_info;
        this.second_retrieve_timecost = second_retrieve_timecost;
        this.relation_timecost = relation_timecost;
        this.discard_info = discard_info;
        this.sort_info = sort_info;
        this.extra_info = extra_info;
        this.vecSearchResDebugInfo = vecSearchResDebugInfo;
        this.final_custom_flags = final_custom_flags;
        this.retrieve_with_process_timecost = retrieve_with_process_timecost;
        this.click_model_timecost = click_model_timecost;
    }

    /**
     * Adds folding_timecost at index and tag 20; only rela_report_timecost is left at its default.
     */
    public BrokerDebugInfo(String serv_addr, long total_timecost, long qrw_timecost, long retrieve_timecost, long cache_timecost, long abs_timecost, long filter_timecost, long combo_timecost, long combo_abs_timecost, int error_code, MultiQueueInfo queue_info, long second_retrieve_timecost, long relation_timecost, DiscardInfo discard_info, SortInfo sort_info, String extra_info, ArrayList<SearchResDebugInfo> vecSearchResDebugInfo, Map<String, Long> final_custom_flags, long retrieve_with_process_timecost, long click_model_timecost, long folding_timecost) {
        this.serv_addr = "";
        this.total_timecost = 0L;
        this.qrw_timecost = 0L;
        this.retrieve_timecost = 0L;
        this.cache_timecost = 0L;
        this.abs_timecost = 0L;
        this.filter_timecost = 0L;
        this.combo_timecost = 0L;
        this.combo_abs_timecost = 0L;
        this.error_code = 0;
        this.queue_info = null;
        this.second_retrieve_timecost = 0L;
        this.relation_timecost = 0L;
        this.discard_info = null;
        this.sort_info = null;
        this.extra_info = "";
        this.vecSearchResDebugInfo = null;
        this.final_custom_flags = null;
        this.retrieve_with_process_timecost = 0L;
        this.click_model_timecost = 0L;
        this.folding_timecost = 0L;
        this.rela_report_timecost = 0L;
        this.serv_addr = serv_addr;
        this.total_timecost = total_timecost;
        this.qrw_timecost = qrw_timecost;
        this.retrieve_timecost = retrieve_timecost;
        this.cache_timecost = cache_timecost;
        this.abs_timecost = abs_timecost;
        this.filter_timecost = filter_timecost;
        this.combo_timecost = combo_timecost;
        this.combo_abs_timecost = combo_abs_timecost;
        this.error_code = error_code;
        this.queue_info = queue_info;
        this.second_retrieve_timecost = second_retrieve_timecost;
        this.relation_timecost = relation_timecost;
        this.discard_info = discard_info;
        this.sort_info = sort_info;
        this.extra_info = extra_info;
        this.vecSearchResDebugInfo = vecSearchResDebugInfo;
        this.final_custom_flags = final_custom_flags;
        this.retrieve_with_process_timecost = retrieve_with_process_timecost;
        this.click_model_timecost = click_model_timecost;
        this.folding_timecost = folding_timecost;
    }

    /**
     * Sets all twenty-two fields, argument k to tag k, ending with rela_report_timecost at index
     * and tag 21. The default block above is fully overwritten here, so it has no effect on the
     * result.
     */
    public BrokerDebugInfo(String serv_addr, long total_timecost, long qrw_timecost, long retrieve_timecost, long cache_timecost, long abs_timecost, long filter_timecost, long combo_timecost, long combo_abs_timecost, int error_code, MultiQueueInfo queue_info, long second_retrieve_timecost, long relation_timecost, DiscardInfo discard_info, SortInfo sort_info, String extra_info, ArrayList<SearchResDebugInfo> vecSearchResDebugInfo, Map<String, Long> final_custom_flags, long retrieve_with_process_timecost, long click_model_timecost, long folding_timecost, long rela_report_timecost) {
        this.serv_addr = "";
        this.total_timecost = 0L;
        this.qrw_timecost = 0L;
        this.retrieve_timecost = 0L;
        this.cache_timecost = 0L;
        this.abs_timecost = 0L;
        this.filter_timecost = 0L;
        this.combo_timecost = 0L;
        this.combo_abs_timecost = 0L;
        this.error_code = 0;
        this.queue_info = null;
        this.second_retrieve_timecost = 0L;
        this.relation_timecost = 0L;
        this.discard_info = null;
        this.sort_info = null;
        this.extra_info = "";
        this.vecSearchResDebugInfo = null;
        this.final_custom_flags = null;
        this.retrieve_with_process_timecost = 0L;
        this.click_model_timecost = 0L;
        this.folding_timecost = 0L;
        this.rela_report_timecost = 0L;
        this.serv_addr = serv_addr;
        this.total_timecost = total_timecost;
        this.qrw_timecost = qrw_timecost;
        this.retrieve_timecost = retrieve_timecost;
        this.cache_timecost = cache_timecost;
        this.abs_timecost = abs_timecost;
        this.filter_timecost = filter_timecost;
        this.combo_timecost = combo_timecost;
        this.combo_abs_timecost = combo_abs_timecost;
        this.error_code = error_code;
        this.queue_info = queue_info;
        this.second_retrieve_timecost = second_retrieve_timecost;
        this.relation_timecost = relation_timecost;
        this.discard_info = discard_info;
        this.sort_info = sort_info;
        this.extra_info = extra_info;
        this.vecSearchResDebugInfo = vecSearchResDebugInfo;
        this.final_custom_flags = final_custom_flags;
        this.retrieve_with_process_timecost = retrieve_with_process_timecost;
        this.click_model_timecost = click_model_timecost;
        this.folding_timecost = folding_timecost;
        this.rela_report_timecost = rela_report_timecost;
    }

    /**
     * Fills each field in tag order 0 to 21 from the argument, replacing whatever the instance
     * held. Each primitive field passes its current value along with its tag. The two strings pass
     * only the tag, and the nested and collection fields pass the static sample instead of the
     * instance's own value. Every call passes false as its last argument.
     */
    @Override
    public void readFrom(c_2 songListSearchProxy) {
        // serv_addr is read with only its tag 0 and no current value, unlike the counters that
        // follow.
        this.serv_addr = songListSearchProxy.y(0, false);
        // Each counter call passes the field's current value, its tag and false. On a freshly
        // built instance that value is the constructor default of 0L.
        this.total_timecost = songListSearchProxy.f(this.total_timecost, 1, false);
        this.qrw_timecost = songListSearchProxy.f(this.qrw_timecost, 2, false);
        this.retrieve_timecost = songListSearchProxy.f(this.retrieve_timecost, 3, false);
        this.cache_timecost = songListSearchProxy.f(this.cache_timecost, 4, false);
        this.abs_timecost = songListSearchProxy.f(this.abs_timecost, 5, false);
        this.filter_timecost = songListSearchProxy.f(this.filter_timecost, 6, false);
        this.combo_timecost = songListSearchProxy.f(this.combo_timecost, 7, false);
        this.combo_abs_timecost = songListSearchProxy.f(this.combo_abs_timecost, 8, false);
        // error_code uses the int call, which matches its int type.
        this.error_code = songListSearchProxy.e(this.error_code, 9, false);
        // Passes the static cache_queue_info rather than this.queue_info. The result is cast to
        // MultiQueueInfo, so a result of any other type fails here with ClassCastException.
        this.queue_info = (MultiQueueInfo)songListSearchProxy.g(cache_queue_info, 10, false);
        this.second_retrieve_timecost = songListSearchProxy.f(this.second_retrieve_timecost, 11, false);
        this.relation_timecost = songListSearchProxy.f(this.relation_timecost, 12, false);
        // Same pattern for tags 13 and 14, each with its own static sample and a cast to its
        // struct type.
        this.discard_info = (DiscardInfo)songListSearchProxy.g(cache_discard_info, 13, false);
        this.sort_info = (SortInfo)songListSearchProxy.g(cache_sort_info, 14, false);
        // extra_info is read with only tag 15, like serv_addr at tag 0.
        this.extra_info = songListSearchProxy.y(15, false);
        // Cast to the raw ArrayList type, which is unchecked. An element of the wrong type is not
        // caught here and only fails when code later uses the element as a SearchResDebugInfo.
        this.vecSearchResDebugInfo = (ArrayList)songListSearchProxy.h(cache_vecSearchResDebugInfo, 16, false);
        // Raw, unchecked Map cast. A key or value of the wrong type surfaces only when the entry
        // is read as String or Long.
        this.final_custom_flags = (Map)songListSearchProxy.h(cache_final_custom_flags, 17, false);
        // Tags 18 to 21 are read after the collections, keeping the ascending order used for every
        // earlier tag.
        this.retrieve_with_process_timecost = songListSearchProxy.f(this.retrieve_with_process_timecost, 18, false);
        this.click_model_timecost = songListSearchProxy.f(this.click_model_timecost, 19, false);
        this.folding_timecost = songListSearchProxy.f(this.folding_timecost, 20, false);
        // Last tag. A new field would take tag 22 and need a matching line here, one in writeTo
        // and its own default in every constructor.
        this.rela_report_timecost = songListSearchProxy.f(this.rela_report_timecost, 21, false);
    }

    /**
     * Emits the fields in tag order 0 to 21 with the same tags readFrom uses. Every primitive
     * field is written whatever its value, while each string, nested struct or collection is
     * written only when non-null, so a null reference leaves its tag out of the output.
     */
    @Override
    public void writeTo(d_2 songListSearchProxy) {
        // serv_addr starts as an empty string, so tag 0 is written unless a constructor argument
        // or a caller set it to null.
        if (this.serv_addr != null) {
            songListSearchProxy.m(this.serv_addr, 0);
        }

        // Counters are written even when zero, so tags 1 to 8 are always present in the output.
        songListSearchProxy.j(this.total_timecost, 1);
        songListSearchProxy.j(this.qrw_timecost, 2);
        songListSearchProxy.j(this.retrieve_timecost, 3);
        songListSearchProxy.j(this.cache_timecost, 4);
        songListSearchProxy.j(this.abs_timecost, 5);
        songListSearchProxy.j(this.filter_timecost, 6);
        songListSearchProxy.j(this.combo_timecost, 7);
        songListSearchProxy.j(this.combo_abs_timecost, 8);
        // error_code goes through the int call under tag 9, matching the int call in readFrom.
        songListSearchProxy.i(this.error_code, 9);
        // queue_info is null after every constructor that does not take it, so in that case tag 10
        // is missing from the output.
        if (this.queue_info != null) {
            songListSearchProxy.k(this.queue_info, 10);
        }

        songListSearchProxy.j(this.second_retrieve_timecost, 11);
        songListSearchProxy.j(this.relation_timecost, 12);
        // discard_info and sort_info follow the same null check, leaving tags 13 and 14 out when
        // unset.
        if (this.discard_info != null) {
            songListSearchProxy.k(this.discard_info, 13);
        }

        if (this.sort_info != null) {
            songListSearchProxy.k(this.sort_info, 14);
        }

        // Only null is skipped here; the empty-string default is still written under tag 15.
        if (this.extra_info != null) {
            songListSearchProxy.m(this.extra_info, 15);
        }

        // An empty but non-null list is still written under tag 16; only null omits it.
        if (this.vecSearchResDebugInfo != null) {
            songListSearchProxy.n(this.vecSearchResDebugInfo, 16);
        }

        // Like the list, an empty non-null map is written under tag 17 and only null is skipped.
        if (this.final_custom_flags != null) {
            songListSearchProxy.o(this.final_custom_flags, 17);
        }

        // The last four counters are always written, after the optional collection tags, keeping
        // ascending tag order.
        songListSearchProxy.j(this.retrieve_with_process_timecost, 18);
        songListSearchProxy.j(this.click_model_timecost, 19);
        songListSearchProxy.j(this.folding_timecost, 20);
        // Tag 21 closes the output, matching the last read in readFrom.
        songListSearchProxy.j(this.rela_report_timecost, 21);
    }

    static {
        // Runs once when the class loads, before any readFrom call can pass these samples, and
        // builds one default instance of each nested struct type.
        cache_queue_info = new MultiQueueInfo();
        cache_discard_info = new DiscardInfo();
        cache_sort_info = new SortInfo();
        // Built as a raw list and given one default element. Generic types are erased at run time,
        // so only an actual element shows what the list holds.
        cache_vecSearchResDebugInfo = new ArrayList();
        SearchResDebugInfo info = new SearchResDebugInfo();
        cache_vecSearchResDebugInfo.add(info);
        // Raw map given one entry with a String key and a Long value of zero, so a sample key and
        // value are both present for the same reason as the list element.
        cache_final_custom_flags = new HashMap();
        // Autoboxed to Long by put, matching the map's Long value type.
        long defaultFlag = 0L;
        cache_final_custom_flags.put("", defaultFlag);
    }
}
