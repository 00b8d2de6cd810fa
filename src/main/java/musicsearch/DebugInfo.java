/*
 * Collects debug details for one search as a JCE struct. These are a numeric and a string search
 * id, broker and query-rewrite debug structs, single and multi lists of retrieval debug entries, a
 * search plan struct and two text fields. Constructors take a growing prefix of these fields,
 * writeTo emits them under tags 0 to 9, and readFrom restores them under the same tags. The static
 * prototypes declared first and filled in the static block at the end tell readFrom which struct
 * or element type to build for each nested field, including the two-level list under tag 5.
 */
package musicsearch;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class DebugInfo
        extends JceStruct
{
    private static final long serialVersionUID = 0L;
    /**
     * These prototype objects serve only to tell readFrom the type to decode for tags 1 to 6. They
     * are created once in the static block and shared by every instance.
     */
    public static BrokerDebugInfo cache_broker_debug_info;
    public static QrwDebugInfo cache_qrw_debug_info;
    public static ArrayList<RetrieveDebugInfo> cache_vec_retrieve_debug_info;
    public static ArrayList<QrwDebugInfo> cache_qrw_debug_info_multi;
    /**
     * Two-level prototype: an outer list whose single element is an inner list holding one
     * RetrieveDebugInfo. From it the stream decodes a list of lists of that struct.
     */
    public static ArrayList<ArrayList<RetrieveDebugInfo>> cache_vec_retrieve_debug_info_multi;
    public static SearchPlanInfo cache_search_plan_debug_info;
    /**
     * Numeric search id under tag 0. Every tag in this class is optional on the wire.
     */
    public long search_id;
    public BrokerDebugInfo broker_debug_info;
    public QrwDebugInfo qrw_debug_info;
    public ArrayList<RetrieveDebugInfo> vec_retrieve_debug_info;
    public ArrayList<QrwDebugInfo> qrw_debug_info_multi;
    /**
     * Tag 5; each element is itself a list of retrieval debug entries.
     */
    public ArrayList<ArrayList<RetrieveDebugInfo>> vec_retrieve_debug_info_multi;
    public SearchPlanInfo search_plan_debug_info;
    /**
     * Text fields for tags 7, 8 and 9. Every constructor starts them as empty strings, so they are
     * written unless a caller passes or later sets null.
     */
    public String click_model_debuginfo;
    public String field_property_text;
    /**
     * A string search id kept apart from the numeric search_id. The two are set and serialized
     * independently, and nothing here keeps them in step.
     */
    public String str_search_id;

    /**
     * Starts with search_id 0, every struct and list field null and every text field empty. A
     * default instance therefore writes only tags 0, 7, 8 and 9.
     */
    public DebugInfo()
    {
        this.search_id = 0L;

        this.broker_debug_info = null;

        this.qrw_debug_info = null;

        this.vec_retrieve_debug_info = null;

        this.qrw_debug_info_multi = null;

        this.vec_retrieve_debug_info_multi = null;

        this.search_plan_debug_info = null;

        this.click_model_debuginfo = "";

        this.field_property_text = "";

        this.str_search_id = "";
    }

    /**
     * Each constructor first resets every field to the same defaults as the no-argument one and
     * then assigns its parameters, so fields beyond the given prefix keep those defaults. Here
     * search_id is reset to 0 and then overwritten, so the result matches new DebugInfo() apart
     * from search_id.
     */
    public DebugInfo(long search_id)
    {
        this.search_id = 0L;

        this.broker_debug_info = null;

        this.qrw_debug_info = null;

        this.vec_retrieve_debug_info = null;

        this.qrw_debug_info_multi = null;

        this.vec_retrieve_debug_info_multi = null;

        this.search_plan_debug_info = null;

        this.click_model_debuginfo = "";

        this.field_property_text = "";

        this.str_search_id = "";
        this.search_id = search_id;
    }

    /**
     * Adds the broker debug struct under tag 1. Passing null leaves that tag out of writeTo's
     * output.
     */
    public DebugInfo(long search_id, BrokerDebugInfo broker_debug_info)
    {
        this.search_id = 0L;

        this.broker_debug_info = null;

        this.qrw_debug_info = null;

        this.vec_retrieve_debug_info = null;

        this.qrw_debug_info_multi = null;

        this.vec_retrieve_debug_info_multi = null;

        this.search_plan_debug_info = null;

        this.click_model_debuginfo = "";

        this.field_property_text = "";

        this.str_search_id = "";
        this.search_id = search_id;
        this.broker_debug_info = broker_debug_info;
    }

    /**
     * Adds the query-rewrite debug struct under tag 2.
     */
    public DebugInfo(long search_id, BrokerDebugInfo broker_debug_info, QrwDebugInfo qrw_debug_info)
    {
        this.search_id = 0L;

        this.broker_debug_info = null;

        this.qrw_debug_info = null;

        this.vec_retrieve_debug_info = null;

        this.qrw_debug_info_multi = null;

        this.vec_retrieve_debug_info_multi = null;

        this.search_plan_debug_info = null;

        this.click_model_debuginfo = "";

        this.field_property_text = "";

        this.str_search_id = "";
        this.search_id = search_id;
        this.broker_debug_info = broker_debug_info;
        this.qrw_debug_info = qrw_debug_info;
    }

    /**
     * Adds the single list of retrieval debug entries under tag 3. The list reference is stored as
     * given, so later changes to it by the caller show up here.
     */
    public DebugInfo(long search_id, BrokerDebugInfo broker_debug_info, QrwDebugInfo qrw_debug_info, ArrayList<RetrieveDebugInfo> vec_retrieve_debug_info)
    {
        this.search_id = 0L;

        this.broker_debug_info = null;

        this.qrw_debug_info = null;

        this.vec_retrieve_debug_info = null;

        this.qrw_debug_info_multi = null;

        this.vec_retrieve_debug_info_multi = null;

        this.search_plan_debug_info = null;

        this.click_model_debuginfo = "";

        this.field_property_text = "";

        this.str_search_id = "";
        this.search_id = search_id;
        this.broker_debug_info = broker_debug_info;
        this.qrw_debug_info = qrw_debug_info;
        this.vec_retrieve_debug_info = vec_retrieve_debug_info;
    }

    /**
     * Adds the multi list of query-rewrite debug structs under tag 4.
     */
    public DebugInfo(long search_id, BrokerDebugInfo broker_debug_info, QrwDebugInfo qrw_debug_info, ArrayList<RetrieveDebugInfo> vec_retrieve_debug_info, ArrayList<QrwDebugInfo> qrw_debug_info_multi)
    {
        this.search_id = 0L;

        this.broker_debug_info = null;

        this.qrw_debug_info = null;

        this.vec_retrieve_debug_info = null;

        this.qrw_debug_info_multi = null;

        this.vec_retrieve_debug_info_multi = null;

        this.search_plan_debug_info = null;

        this.click_model_debuginfo = "";

        this.field_property_text = "";

        this.str_search_id = "";
        this.search_id = search_id;
        this.broker_debug_info = broker_debug_info;
        this.qrw_debug_info = qrw_debug_info;
        this.vec_retrieve_debug_info = vec_retrieve_debug_info;
        this.qrw_debug_info_multi = qrw_debug_info_multi;
    }

    /**
     * Adds the list of lists of retrieval debug entries under tag 5.
     */
    public DebugInfo(long search_id, BrokerDebugInfo broker_debug_info, QrwDebugInfo qrw_debug_info, ArrayList<RetrieveDebugInfo> vec_retrieve_debug_info, ArrayList<QrwDebugInfo> qrw_debug_info_multi, ArrayList<ArrayList<RetrieveDebugInfo>> vec_retrieve_debug_info_multi)
    {
        this.search_id = 0L;

        this.broker_debug_info = null;

        this.qrw_debug_info = null;

        this.vec_retrieve_debug_info = null;

        this.qrw_debug_info_multi = null;

        this.vec_retrieve_debug_info_multi = null;

        this.search_plan_debug_info = null;

        this.click_model_debuginfo = "";

        this.field_property_text = "";

        this.str_search_id = "";
        this.search_id = search_id;
        this.broker_debug_info = broker_debug_info;
        this.qrw_debug_info = qrw_debug_info;
        this.vec_retrieve_debug_info = vec_retrieve_debug_info;
        this.qrw_debug_info_multi = qrw_debug_info_multi;
        this.vec_retrieve_debug_info_multi = vec_retrieve_debug_info_multi;
    }

    /**
     * Adds the search plan struct under tag 6.
     */
    public DebugInfo(long search_id, BrokerDebugInfo broker_debug_info, QrwDebugInfo qrw_debug_info, ArrayList<RetrieveDebugInfo> vec_retrieve_debug_info, ArrayList<QrwDebugInfo> qrw_debug_info_multi, ArrayList<ArrayList<RetrieveDebugInfo>> vec_retrieve_debug_info_multi, SearchPlanInfo search_plan_debug_info)
    {
        this.search_id = 0L;

        this.broker_debug_info = null;

        this.qrw_debug_info = null;

        this.vec_retrieve_debug_info = null;

        this.qrw_debug_info_multi = null;

        this.vec_retrieve_debug_info_multi = null;

        this.search_plan_debug_info = null;

        this.click_model_debuginfo = "";

        this.field_property_text = "";

        this.str_search_id = "";
        this.search_id = search_id;
        this.broker_debug_info = broker_debug_info;
        this.qrw_debug_info = qrw_debug_info;
        this.vec_retrieve_debug_info = vec_retrieve_debug_info;
        this.qrw_debug_info_multi = qrw_debug_info_multi;
        this.vec_retrieve_debug_info_multi = vec_retrieve_debug_info_multi;
        this.search_plan_debug_info = search_plan_debug_info;
    }

    /**
     * Adds the click-model text under tag 7. A null argument replaces the empty-string default and
     * drops tag 7 from writeTo.
     */
    public DebugInfo(long search_id, BrokerDebugInfo broker_debug_info, QrwDebugInfo qrw_debug_info, ArrayList<RetrieveDebugInfo> vec_retrieve_debug_info, ArrayList<QrwDebugInfo> qrw_debug_info_multi, ArrayList<ArrayList<RetrieveDebugInfo>> vec_retrieve_debug_info_multi, SearchPlanInfo search_plan_debug_info, String click_model_debuginfo)
    {
        this.search_id = 0L;

        this.broker_debug_info = null;

        this.qrw_debug_info = null;

        this.vec_retrieve_debug_info = null;

        this.qrw_debug_info_multi = null;

        this.vec_retrieve_debug_info_multi = null;

        this.search_plan_debug_info = null;

        this.click_model_debuginfo = "";

        this.field_property_text = "";

        this.str_search_id = "";
        this.search_id = search_id;
        this.broker_debug_info = broker_debug_info;
        this.qrw_debug_info = qrw_debug_info;
        this.vec_retrieve_debug_info = vec_retrieve_debug_info;
        this.qrw_debug_info_multi = qrw_debug_info_multi;
        this.vec_retrieve_debug_info_multi = vec_retrieve_debug_info_multi;
        this.search_plan_debug_info = search_plan_debug_info;
        this.click_model_debuginfo = click_model_debuginfo;
    }

    /**
     * Adds field_property_text under tag 8.
     */
    public DebugInfo(long search_id, BrokerDebugInfo broker_debug_info, QrwDebugInfo qrw_debug_info, ArrayList<RetrieveDebugInfo> vec_retrieve_debug_info, ArrayList<QrwDebugInfo> qrw_debug_info_multi, ArrayList<ArrayList<RetrieveDebugInfo>> vec_retrieve_debug_info_multi, SearchPlanInfo search_plan_debug_info, String click_model_debuginfo, String field_property_text)
    {
        this.search_id = 0L;

        this.broker_debug_info = null;

        this.qrw_debug_info = null;

        this.vec_retrieve_debug_info = null;

        this.qrw_debug_info_multi = null;

        this.vec_retrieve_debug_info_multi = null;

        this.search_plan_debug_info = null;

        this.click_model_debuginfo = "";

        this.field_property_text = "";

        this.str_search_id = "";
        this.search_id = search_id;
        this.broker_debug_info = broker_debug_info;
        this.qrw_debug_info = qrw_debug_info;
        this.vec_retrieve_debug_info = vec_retrieve_debug_info;
        this.qrw_debug_info_multi = qrw_debug_info_multi;
        this.vec_retrieve_debug_info_multi = vec_retrieve_debug_info_multi;
        this.search_plan_debug_info = search_plan_debug_info;
        this.click_model_debuginfo = click_model_debuginfo;
        this.field_property_text = field_property_text;
    }

    /**
     * Sets all ten fields. The reset lines before the assignments have no lasting effect here,
     * because each field is then overwritten.
     */
    public DebugInfo(long search_id, BrokerDebugInfo broker_debug_info, QrwDebugInfo qrw_debug_info, ArrayList<RetrieveDebugInfo> vec_retrieve_debug_info, ArrayList<QrwDebugInfo> qrw_debug_info_multi, ArrayList<ArrayList<RetrieveDebugInfo>> vec_retrieve_debug_info_multi, SearchPlanInfo search_plan_debug_info, String click_model_debuginfo, String field_property_text, String str_search_id)
    {
        this.search_id = 0L;

        this.broker_debug_info = null;

        this.qrw_debug_info = null;

        this.vec_retrieve_debug_info = null;

        this.qrw_debug_info_multi = null;

        this.vec_retrieve_debug_info_multi = null;

        this.search_plan_debug_info = null;

        this.click_model_debuginfo = "";

        this.field_property_text = "";

        this.str_search_id = "";
        this.search_id = search_id;
        this.broker_debug_info = broker_debug_info;
        this.qrw_debug_info = qrw_debug_info;
        this.vec_retrieve_debug_info = vec_retrieve_debug_info;
        this.qrw_debug_info_multi = qrw_debug_info_multi;
        this.vec_retrieve_debug_info_multi = vec_retrieve_debug_info_multi;
        this.search_plan_debug_info = search_plan_debug_info;
        this.click_model_debuginfo = click_model_debuginfo;
        this.field_property_text = field_property_text;
        this.str_search_id = str_search_id;
    }

    /**
     * Restores every field by tag, in the ascending order that writeTo uses. All tags are
     * optional, so a stream carrying only some of them still decodes. search_id keeps its current
     * value when tag 0 is absent, because it is passed as the fallback.
     */
    public void readFrom(JceInputStream _is)
    {
        this.search_id = _is.read(this.search_id, 0, false);
        // Struct fields are decoded with the static prototypes, which give the stream the concrete
        // type. The casts restore the field types from read's general return type.
        this.broker_debug_info = ((BrokerDebugInfo)_is.read(cache_broker_debug_info, 1, false));
        this.qrw_debug_info = ((QrwDebugInfo)_is.read(cache_qrw_debug_info, 2, false));
        // Lists use raw ArrayList casts. The element type comes from the prototype's single
        // element, and for tag 5 from the element of the inner prototype list.
        this.vec_retrieve_debug_info = ((ArrayList)_is.read(cache_vec_retrieve_debug_info, 3, false));
        this.qrw_debug_info_multi = ((ArrayList)_is.read(cache_qrw_debug_info_multi, 4, false));
        this.vec_retrieve_debug_info_multi = ((ArrayList)_is.read(cache_vec_retrieve_debug_info_multi, 5, false));
        this.search_plan_debug_info = ((SearchPlanInfo)_is.read(cache_search_plan_debug_info, 6, false));
        // Strings need no prototype; they are read directly under tags 7 to 9.
        this.click_model_debuginfo = _is.readString(7, false);
        this.field_property_text = _is.readString(8, false);
        this.str_search_id = _is.readString(9, false);
    }

    /**
     * Always writes search_id under tag 0, even when it is 0. Every other field is written only
     * when non-null, so the reader sees a skipped field as an absent optional tag.
     */
    public void writeTo(JceOutputStream _os)
    {
        _os.write(this.search_id, 0);
        if (this.broker_debug_info != null) {
            _os.write(this.broker_debug_info, 1);
        }
        if (this.qrw_debug_info != null) {
            _os.write(this.qrw_debug_info, 2);
        }
        if (this.vec_retrieve_debug_info != null) {
            _os.write(this.vec_retrieve_debug_info, 3);
        }
        if (this.qrw_debug_info_multi != null) {
            _os.write(this.qrw_debug_info_multi, 4);
        }
        if (this.vec_retrieve_debug_info_multi != null) {
            _os.write(this.vec_retrieve_debug_info_multi, 5);
        }
        if (this.search_plan_debug_info != null) {
            _os.write(this.search_plan_debug_info, 6);
        }
        // The text fields default to empty strings, so these tags are normally present. They are
        // omitted only after an explicit null.
        if (this.click_model_debuginfo != null) {
            _os.write(this.click_model_debuginfo, 7);
        }
        if (this.field_property_text != null) {
            _os.write(this.field_property_text, 8);
        }
        if (this.str_search_id != null) {
            _os.write(this.str_search_id, 9);
        }
    }

    /**
     * Runs once when the class loads, before any readFrom call can use the prototypes. Each list
     * prototype gets exactly one element, because only that element's type matters for decoding.
     */
    static
    {
        cache_broker_debug_info = new BrokerDebugInfo();

        cache_qrw_debug_info = new QrwDebugInfo();

        cache_vec_retrieve_debug_info = new ArrayList();
        RetrieveDebugInfo retrieveInfo = new RetrieveDebugInfo();
        cache_vec_retrieve_debug_info.add(retrieveInfo);

        cache_qrw_debug_info_multi = new ArrayList();
        QrwDebugInfo qrwInfo = new QrwDebugInfo();
        cache_qrw_debug_info_multi.add(qrwInfo);

        cache_vec_retrieve_debug_info_multi = new ArrayList();
        // Inner list of the two-level prototype for tag 5. It holds a RetrieveDebugInfo so the
        // innermost element type is known.
        ArrayList retrieveList = new ArrayList();
        retrieveList.add(new RetrieveDebugInfo());
        cache_vec_retrieve_debug_info_multi.add(retrieveList);

        // Prototype for the search plan struct under tag 6.
        cache_search_plan_debug_info = new SearchPlanInfo();
    }
}
