/*
 * Carries the result of a query correction as a JCE struct: a return code, the corrected text with
 * its type, debug text, recall debug details, the query's pinyin, per-stage timings and a list of
 * alternative results. Callers fill it through one of the constructors and serialize it with
 * writeTo. The receiving side fills an instance with readFrom. Both methods use the same tag
 * numbers 0 to 9. readFrom depends on the static prototype objects set up in the static blocks to
 * know which struct or list element type to decode for tags 4, 5 and 9.
 */
package musicsearch;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

// 纠错结果
public class CorrectionResponse extends JceStruct{

    public static int cache_correction_type;
    private final static long serialVersionUID = 0;
    /**
    correction是纠错的结果
    correction_type是correction的类型
    query_pinyin是query的pinyin
    */
    public int ret_code;
    public String correction;
    public int correction_type;
    public String debug_msg;
    public RecallDebugInfo recall_debug_info;
    public ArrayList<String> query_pinyin;

    // 召回各阶段耗时
    public int recall_timecost;
    public int merge_timecost;
    public int rank_timecost;

    // 每个CorrectionResult包含纠正后的query以及此结果对应的correction_type
    public ArrayList<CorrectionResult> results;

    /**
     * Gives every field a definite starting value, but recall_debug_info, query_pinyin and results
     * stay null. As a result, writeTo leaves out tags 4, 5 and 9 for a response built this way.
     */
    public CorrectionResponse() {
        ret_code = 0;
        correction = "";
        correction_type = 0;
        debug_msg = "";
        recall_debug_info = null;
        query_pinyin = null;
        recall_timecost = 0;
        merge_timecost = 0;
        rank_timecost = 0;
        results = null;
    }
    /**
     * Only ret_code, correction and debug_msg are set here. Every other field keeps its Java
     * default, so correction_type and the timings are 0 and the three reference fields are null.
     */
    public CorrectionResponse(int ret_code) {
        this.ret_code = ret_code;
        this.correction = "";
        this.debug_msg = "";
    }
    /**
     * Each longer overload below adds the next field in declaration order. Any field past the
     * given arguments keeps its Java default of 0 or null, while debug_msg is set to an empty
     * string until an overload takes it as a parameter.
     */
    public CorrectionResponse(int ret_code, String correction) {
        this.ret_code = ret_code;
        this.correction = correction;
        this.debug_msg = "";
    }
    public CorrectionResponse(int ret_code, String correction, int correction_type) {
        this.ret_code = ret_code;
        this.correction = correction;
        this.correction_type = correction_type;
        this.debug_msg = "";
    }
    public CorrectionResponse(int ret_code, String correction, int correction_type, String debug_msg) {
        this.ret_code = ret_code;
        this.correction = correction;
        this.correction_type = correction_type;
        this.debug_msg = debug_msg;
    }
    public CorrectionResponse(int ret_code, String correction, int correction_type, String debug_msg, RecallDebugInfo recall_debug_info) {
        this.ret_code = ret_code;
        this.correction = correction;
        this.correction_type = correction_type;
        this.debug_msg = debug_msg;
        this.recall_debug_info = recall_debug_info;
    }
    public CorrectionResponse(int ret_code, String correction, int correction_type, String debug_msg, RecallDebugInfo recall_debug_info, ArrayList<String> query_pinyin) {
        this.ret_code = ret_code;
        this.correction = correction;
        this.correction_type = correction_type;
        this.debug_msg = debug_msg;
        this.recall_debug_info = recall_debug_info;
        this.query_pinyin = query_pinyin;
    }
    public CorrectionResponse(int ret_code, String correction, int correction_type, String debug_msg, RecallDebugInfo recall_debug_info, ArrayList<String> query_pinyin, int recall_timecost) {
        this.ret_code = ret_code;
        this.correction = correction;
        this.correction_type = correction_type;
        this.debug_msg = debug_msg;
        this.recall_debug_info = recall_debug_info;
        this.query_pinyin = query_pinyin;
        this.recall_timecost = recall_timecost;
    }
    public CorrectionResponse(int ret_code, String correction, int correction_type, String debug_msg, RecallDebugInfo recall_debug_info, ArrayList<String> query_pinyin, int recall_timecost, int merge_timecost) {
        this.ret_code = ret_code;
        this.correction = correction;
        this.correction_type = correction_type;
        this.debug_msg = debug_msg;
        this.recall_debug_info = recall_debug_info;
        this.query_pinyin = query_pinyin;
        this.recall_timecost = recall_timecost;
        this.merge_timecost = merge_timecost;
    }
    public CorrectionResponse(int ret_code, String correction, int correction_type, String debug_msg, RecallDebugInfo recall_debug_info, ArrayList<String> query_pinyin, int recall_timecost, int merge_timecost, int rank_timecost) {
        this.ret_code = ret_code;
        this.correction = correction;
        this.correction_type = correction_type;
        this.debug_msg = debug_msg;
        this.recall_debug_info = recall_debug_info;
        this.query_pinyin = query_pinyin;
        this.recall_timecost = recall_timecost;
        this.merge_timecost = merge_timecost;
        this.rank_timecost = rank_timecost;
    }
    /**
     * Only this overload sets every field. A null passed for a string, struct or list drops that
     * tag from writeTo's output.
     */
    public CorrectionResponse(int ret_code, String correction, int correction_type, String debug_msg, RecallDebugInfo recall_debug_info, ArrayList<String> query_pinyin, int recall_timecost, int merge_timecost, int rank_timecost, ArrayList<CorrectionResult> results) {
        this.ret_code = ret_code;
        this.correction = correction;
        this.correction_type = correction_type;
        this.debug_msg = debug_msg;
        this.recall_debug_info = recall_debug_info;
        this.query_pinyin = query_pinyin;
        this.recall_timecost = recall_timecost;
        this.merge_timecost = merge_timecost;
        this.rank_timecost = rank_timecost;
        this.results = results;
    }


    /**
     * Fills this object from a JCE stream by tag number, in the same ascending order that writeTo
     * writes them. For the int fields the current value is passed as the fallback, so an absent
     * optional tag leaves that field as it was.
     */
    public void readFrom(JceInputStream _is)
    {
        // Tag 0 is marked required, so a stream without a return code fails to decode instead of
        // yielding 0.
        this.ret_code = _is.read(this.ret_code, 0, true);
        this.correction = _is.readString(1, false);
        this.correction_type = _is.read(this.correction_type, 2, false);
        this.debug_msg = _is.readString(3, false);
        // The static prototype tells the stream which struct type to build for tag 4. The cast is
        // needed because read returns its general type.
        this.recall_debug_info = (RecallDebugInfo) _is.read(cache_recall_debug_info, 4, false);
        // For a list, the prototype's single element gives the element type, here String, so the
        // stream can decode each entry.
        this.query_pinyin = (ArrayList<String>) _is.read(cache_query_pinyin, 5, false);
        this.recall_timecost = _is.read(this.recall_timecost, 6, false);
        this.merge_timecost = _is.read(this.merge_timecost, 7, false);
        this.rank_timecost = _is.read(this.rank_timecost, 8, false);
        this.results = (ArrayList<CorrectionResult>) _is.read(cache_results, 9, false);
    }
    /**
     * Prototype list for decoding tag 5. It is shared by every instance and holds one placeholder
     * element, because only that element's type matters to readFrom.
     */
    public static ArrayList<String> cache_query_pinyin;
    static  {
        cache_query_pinyin = new ArrayList<String>();
        cache_query_pinyin.add("");
    }

    public static RecallDebugInfo cache_recall_debug_info = new RecallDebugInfo();
    /**
     * Prototype list for tag 9. It holds one default CorrectionResult so the stream decodes each
     * entry as that struct.
     */
    public static ArrayList<CorrectionResult> cache_results;
    static  {
        cache_results = new ArrayList<CorrectionResult>();
        CorrectionResult result = new CorrectionResult();
        cache_results.add(result);
    }

    /**
     * Writes tags 0 to 9 in ascending order. The int fields are always written, even when 0. Each
     * reference field is written only when non-null, so a null there reaches the reader as a
     * missing optional tag.
     */
    public void writeTo(JceOutputStream _os)
    {
        // ret_code is written unconditionally, which satisfies readFrom's required tag 0.
        _os.write(this.ret_code, 0);
        if (this.correction != null) {
            _os.write(this.correction, 1);
        }
        _os.write(this.correction_type, 2);
        if (this.debug_msg != null) {
            _os.write(this.debug_msg, 3);
        }
        if (this.recall_debug_info != null) {
            _os.write(this.recall_debug_info, 4);
        }
        if (this.query_pinyin != null) {
            _os.write(this.query_pinyin, 5);
        }
        _os.write(this.recall_timecost, 6);
        _os.write(this.merge_timecost, 7);
        _os.write(this.rank_timecost, 8);
        if (this.results != null) {
            _os.write(this.results, 9);
        }
    }
}
