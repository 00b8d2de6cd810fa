/*
 * Carries the parameters of one search-broker request as a JCE struct: query field lists, sort
 * schema, ranking and folding switches, experiment info and custom flags, serialized as one unit.
 * Each public field owns a fixed tag from 0 to 17. writeTo emits the fields in tag order, skipping
 * object fields that are null but always emitting the eleven primitive fields, and readFrom reads
 * the same tags back as optional. Static prototype values built at class initialization tell
 * readFrom which element types to decode for the list, struct and map fields. The telescoping
 * constructors fill every field, taking the leading values from the caller and using the
 * no-argument constructor's defaults for the rest.
 */
package musicsearch;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Extends JceStruct so the JCE streams can drive readFrom and writeTo. The order of fields in the
 * class does not matter to the encoded form; only the tag numbers used in those two methods do.
 */
public class SearchBrokerCacheKey extends JceStruct{

    	private static final long serialVersionUID = 0L;
    	/**
    	 * Written at tag 0 whenever it is non-null. The no-argument constructor starts it as an
    	 * empty string, so a default instance still emits this tag. The other constructors store
    	 * whatever the caller passes, including null.
    	 */
    	public String business_zk_path;
    	/**
    	 * The three field lists (tags 1 to 3) are stored by reference as given, and a null list is
    	 * left out when writing. On read, the list read is not handed the current field, so
    	 * whatever the stream returns replaces the field.
    	 */
    	public ArrayList<TextField> text_field;
    	public ArrayList<ClassField> class_field;
    	public ArrayList<DigitalField> digital_field;
    	/**
    	 * Tag 4; decoded against the cache_sort_schema prototype.
    	 */
    	public SortSchema sort_schema;
    	/**
    	 * Tags 5 to 15 hold primitives and are always written, so unlike the object fields they
    	 * never drop out of the encoded form.
    	 */
    	public boolean need_qc;
    	public boolean use_opt;
    	public long seg_mode;
    	public boolean use_click_model;
    	/**
    	 * Defaults to 1 rather than 0 in every constructor that does not take it. readFrom passes
    	 * the current value as the fallback, so a fresh instance keeps 1 when tag 9 is absent from
    	 * the input.
    	 */
    	public int click_model_adjust_type;
    	/**
    	 * Defaults to -1, the only negative default. As with tag 9, reading into a freshly built
    	 * instance keeps -1 when tag 10 is missing.
    	 */
    	public int click_model_id;
    	/**
    	 * The remaining int switches (tags 11 to 15) all default to 0.
    	 */
    	public int use_ltr;
    	public int need_group_folding;
    	public int max_doc_in_folding_group;
    	public int need_rerank_by_playable;
    	public int need_remove_part_hit;
    	/**
    	 * Tag 16; a nested struct decoded against cache_org_exp_info.
    	 */
    	public ExperimentInfo org_exp_info;
    	/**
    	 * Tag 17; keys are strings and values are longs, and readFrom learns those types from the
    	 * cache_custom_flags prototype.
    	 */
    	public Map<String, Long> custom_flags;
    
    /**
     * Baseline defaults are an empty path, null lists, struct and map, false flags, zero modes,
     * adjust type 1 and model id -1. Every other constructor repeats these values for the fields
     * it does not take, so a changed default must be edited in all of them.
     */
    public SearchBrokerCacheKey() {
        this.business_zk_path = "";
        this.text_field = null;
        this.class_field = null;
        this.digital_field = null;
        this.sort_schema = null;
        this.need_qc = false;
        this.use_opt = false;
        this.seg_mode = 0;
        this.use_click_model = false;
        this.click_model_adjust_type = 1;
        this.click_model_id = -1;
        this.use_ltr = 0;
        this.need_group_folding = 0;
        this.max_doc_in_folding_group = 0;
        this.need_rerank_by_playable = 0;
        this.need_remove_part_hit = 0;
        this.org_exp_info = null;
        this.custom_flags = null;
    }
    /**
     * Sets business_zk_path last, after the defaults. Passing null here leaves tag 0 out of the
     * encoded form, unlike the no-argument constructor.
     */
    public SearchBrokerCacheKey(String business_zk_path) {
        this.text_field = null;
        this.class_field = null;
        this.digital_field = null;
        this.sort_schema = null;
        this.need_qc = false;
        this.use_opt = false;
        this.seg_mode = 0;
        this.use_click_model = false;
        this.click_model_adjust_type = 1;
        this.click_model_id = -1;
        this.use_ltr = 0;
        this.need_group_folding = 0;
        this.max_doc_in_folding_group = 0;
        this.need_rerank_by_playable = 0;
        this.need_remove_part_hit = 0;
        this.org_exp_info = null;
        this.custom_flags = null;
        this.business_zk_path = business_zk_path;
    }
    /**
     * Each longer constructor takes one more field in tag order. This one covers tags 0 and 1 and
     * fills tags 2 to 17 with the baseline defaults.
     */
    public SearchBrokerCacheKey(String business_zk_path, ArrayList<TextField> text_field) {
        this.class_field = null;
        this.digital_field = null;
        this.sort_schema = null;
        this.need_qc = false;
        this.use_opt = false;
        this.seg_mode = 0;
        this.use_click_model = false;
        this.click_model_adjust_type = 1;
        this.click_model_id = -1;
        this.use_ltr = 0;
        this.need_group_folding = 0;
        this.max_doc_in_folding_group = 0;
        this.need_rerank_by_playable = 0;
        this.need_remove_part_hit = 0;
        this.org_exp_info = null;
        this.custom_flags = null;
        this.business_zk_path = business_zk_path;
        this.text_field = text_field;
    }
    public SearchBrokerCacheKey(String business_zk_path, ArrayList<TextField> text_field, ArrayList<ClassField> class_field) {
        this.digital_field = null;
        this.sort_schema = null;
        this.need_qc = false;
        this.use_opt = false;
        this.seg_mode = 0;
        this.use_click_model = false;
        this.click_model_adjust_type = 1;
        this.click_model_id = -1;
        this.use_ltr = 0;
        this.need_group_folding = 0;
        this.max_doc_in_folding_group = 0;
        this.need_rerank_by_playable = 0;
        this.need_remove_part_hit = 0;
        this.org_exp_info = null;
        this.custom_flags = null;
        this.business_zk_path = business_zk_path;
        this.text_field = text_field;
        this.class_field = class_field;
    }
    /**
     * Covers tags 0 to 3. The sort schema is still null here and so is omitted when writing.
     */
    public SearchBrokerCacheKey(String business_zk_path, ArrayList<TextField> text_field, ArrayList<ClassField> class_field, ArrayList<DigitalField> digital_field) {
        this.sort_schema = null;
        this.need_qc = false;
        this.use_opt = false;
        this.seg_mode = 0;
        this.use_click_model = false;
        this.click_model_adjust_type = 1;
        this.click_model_id = -1;
        this.use_ltr = 0;
        this.need_group_folding = 0;
        this.max_doc_in_folding_group = 0;
        this.need_rerank_by_playable = 0;
        this.need_remove_part_hit = 0;
        this.org_exp_info = null;
        this.custom_flags = null;
        this.business_zk_path = business_zk_path;
        this.text_field = text_field;
        this.class_field = class_field;
        this.digital_field = digital_field;
    }
    /**
     * Covers tags 0 to 4. From here on, the fields left to defaults are only primitives plus
     * org_exp_info and custom_flags.
     */
    public SearchBrokerCacheKey(String business_zk_path, ArrayList<TextField> text_field, ArrayList<ClassField> class_field, ArrayList<DigitalField> digital_field, SortSchema sort_schema) {
        this.need_qc = false;
        this.use_opt = false;
        this.seg_mode = 0;
        this.use_click_model = false;
        this.click_model_adjust_type = 1;
        this.click_model_id = -1;
        this.use_ltr = 0;
        this.need_group_folding = 0;
        this.max_doc_in_folding_group = 0;
        this.need_rerank_by_playable = 0;
        this.need_remove_part_hit = 0;
        this.org_exp_info = null;
        this.custom_flags = null;
        this.business_zk_path = business_zk_path;
        this.text_field = text_field;
        this.class_field = class_field;
        this.digital_field = digital_field;
        this.sort_schema = sort_schema;
    }
    public SearchBrokerCacheKey(String business_zk_path, ArrayList<TextField> text_field, ArrayList<ClassField> class_field, ArrayList<DigitalField> digital_field, SortSchema sort_schema, boolean need_qc) {
        this.use_opt = false;
        this.seg_mode = 0;
        this.use_click_model = false;
        this.click_model_adjust_type = 1;
        this.click_model_id = -1;
        this.use_ltr = 0;
        this.need_group_folding = 0;
        this.max_doc_in_folding_group = 0;
        this.need_rerank_by_playable = 0;
        this.need_remove_part_hit = 0;
        this.org_exp_info = null;
        this.custom_flags = null;
        this.business_zk_path = business_zk_path;
        this.text_field = text_field;
        this.class_field = class_field;
        this.digital_field = digital_field;
        this.sort_schema = sort_schema;
        this.need_qc = need_qc;
    }
    public SearchBrokerCacheKey(String business_zk_path, ArrayList<TextField> text_field, ArrayList<ClassField> class_field, ArrayList<DigitalField> digital_field, SortSchema sort_schema, boolean need_qc, boolean use_opt) {
        this.seg_mode = 0;
        this.use_click_model = false;
        this.click_model_adjust_type = 1;
        this.click_model_id = -1;
        this.use_ltr = 0;
        this.need_group_folding = 0;
        this.max_doc_in_folding_group = 0;
        this.need_rerank_by_playable = 0;
        this.need_remove_part_hit = 0;
        this.org_exp_info = null;
        this.custom_flags = null;
        this.business_zk_path = business_zk_path;
        this.text_field = text_field;
        this.class_field = class_field;
        this.digital_field = digital_field;
        this.sort_schema = sort_schema;
        this.need_qc = need_qc;
        this.use_opt = use_opt;
    }
    public SearchBrokerCacheKey(String business_zk_path, ArrayList<TextField> text_field, ArrayList<ClassField> class_field, ArrayList<DigitalField> digital_field, SortSchema sort_schema, boolean need_qc, boolean use_opt, long seg_mode) {
        this.use_click_model = false;
        this.click_model_adjust_type = 1;
        this.click_model_id = -1;
        this.use_ltr = 0;
        this.need_group_folding = 0;
        this.max_doc_in_folding_group = 0;
        this.need_rerank_by_playable = 0;
        this.need_remove_part_hit = 0;
        this.org_exp_info = null;
        this.custom_flags = null;
        this.business_zk_path = business_zk_path;
        this.text_field = text_field;
        this.class_field = class_field;
        this.digital_field = digital_field;
        this.sort_schema = sort_schema;
        this.need_qc = need_qc;
        this.use_opt = use_opt;
        this.seg_mode = seg_mode;
    }
    /**
     * use_click_model stays false in every shorter constructor. It and the two click-model ints
     * after it are independent tags 8 to 10, and nothing in this class ties their values together.
     */
    public SearchBrokerCacheKey(String business_zk_path, ArrayList<TextField> text_field, ArrayList<ClassField> class_field, ArrayList<DigitalField> digital_field, SortSchema sort_schema, boolean need_qc, boolean use_opt, long seg_mode, boolean use_click_model) {
        this.click_model_adjust_type = 1;
        this.click_model_id = -1;
        this.use_ltr = 0;
        this.need_group_folding = 0;
        this.max_doc_in_folding_group = 0;
        this.need_rerank_by_playable = 0;
        this.need_remove_part_hit = 0;
        this.org_exp_info = null;
        this.custom_flags = null;
        this.business_zk_path = business_zk_path;
        this.text_field = text_field;
        this.class_field = class_field;
        this.digital_field = digital_field;
        this.sort_schema = sort_schema;
        this.need_qc = need_qc;
        this.use_opt = use_opt;
        this.seg_mode = seg_mode;
        this.use_click_model = use_click_model;
    }
    /**
     * Passing click_model_adjust_type here replaces the default 1; callers of shorter constructors
     * always get 1.
     */
    public SearchBrokerCacheKey(String business_zk_path, ArrayList<TextField> text_field, ArrayList<ClassField> class_field, ArrayList<DigitalField> digital_field, SortSchema sort_schema, boolean need_qc, boolean use_opt, long seg_mode, boolean use_click_model, int click_model_adjust_type) {
        this.click_model_id = -1;
        this.use_ltr = 0;
        this.need_group_folding = 0;
        this.max_doc_in_folding_group = 0;
        this.need_rerank_by_playable = 0;
        this.need_remove_part_hit = 0;
        this.org_exp_info = null;
        this.custom_flags = null;
        this.business_zk_path = business_zk_path;
        this.text_field = text_field;
        this.class_field = class_field;
        this.digital_field = digital_field;
        this.sort_schema = sort_schema;
        this.need_qc = need_qc;
        this.use_opt = use_opt;
        this.seg_mode = seg_mode;
        this.use_click_model = use_click_model;
        this.click_model_adjust_type = click_model_adjust_type;
    }
    /**
     * This is the first constructor in which a caller can override the -1 click_model_id.
     */
    public SearchBrokerCacheKey(String business_zk_path, ArrayList<TextField> text_field, ArrayList<ClassField> class_field, ArrayList<DigitalField> digital_field, SortSchema sort_schema, boolean need_qc, boolean use_opt, long seg_mode, boolean use_click_model, int click_model_adjust_type, int click_model_id) {
        this.use_ltr = 0;
        this.need_group_folding = 0;
        this.max_doc_in_folding_group = 0;
        this.need_rerank_by_playable = 0;
        this.need_remove_part_hit = 0;
        this.org_exp_info = null;
        this.custom_flags = null;
        this.business_zk_path = business_zk_path;
        this.text_field = text_field;
        this.class_field = class_field;
        this.digital_field = digital_field;
        this.sort_schema = sort_schema;
        this.need_qc = need_qc;
        this.use_opt = use_opt;
        this.seg_mode = seg_mode;
        this.use_click_model = use_click_model;
        this.click_model_adjust_type = click_model_adjust_type;
        this.click_model_id = click_model_id;
    }
    public SearchBrokerCacheKey(String business_zk_path, ArrayList<TextField> text_field, ArrayList<ClassField> class_field, ArrayList<DigitalField> digital_field, SortSchema sort_schema, boolean need_qc, boolean use_opt, long seg_mode, boolean use_click_model, int click_model_adjust_type, int click_model_id, int use_ltr) {
        this.need_group_folding = 0;
        this.max_doc_in_folding_group = 0;
        this.need_rerank_by_playable = 0;
        this.need_remove_part_hit = 0;
        this.org_exp_info = null;
        this.custom_flags = null;
        this.business_zk_path = business_zk_path;
        this.text_field = text_field;
        this.class_field = class_field;
        this.digital_field = digital_field;
        this.sort_schema = sort_schema;
        this.need_qc = need_qc;
        this.use_opt = use_opt;
        this.seg_mode = seg_mode;
        this.use_click_model = use_click_model;
        this.click_model_adjust_type = click_model_adjust_type;
        this.click_model_id = click_model_id;
        this.use_ltr = use_ltr;
    }
    /**
     * need_group_folding and max_doc_in_folding_group are separate tags 12 and 13. This
     * constructor sets the first while the second stays 0.
     */
    public SearchBrokerCacheKey(String business_zk_path, ArrayList<TextField> text_field, ArrayList<ClassField> class_field, ArrayList<DigitalField> digital_field, SortSchema sort_schema, boolean need_qc, boolean use_opt, long seg_mode, boolean use_click_model, int click_model_adjust_type, int click_model_id, int use_ltr, int need_group_folding) {
        this.max_doc_in_folding_group = 0;
        this.need_rerank_by_playable = 0;
        this.need_remove_part_hit = 0;
        this.org_exp_info = null;
        this.custom_flags = null;
        this.business_zk_path = business_zk_path;
        this.text_field = text_field;
        this.class_field = class_field;
        this.digital_field = digital_field;
        this.sort_schema = sort_schema;
        this.need_qc = need_qc;
        this.use_opt = use_opt;
        this.seg_mode = seg_mode;
        this.use_click_model = use_click_model;
        this.click_model_adjust_type = click_model_adjust_type;
        this.click_model_id = click_model_id;
        this.use_ltr = use_ltr;
        this.need_group_folding = need_group_folding;
    }
    public SearchBrokerCacheKey(String business_zk_path, ArrayList<TextField> text_field, ArrayList<ClassField> class_field, ArrayList<DigitalField> digital_field, SortSchema sort_schema, boolean need_qc, boolean use_opt, long seg_mode, boolean use_click_model, int click_model_adjust_type, int click_model_id, int use_ltr, int need_group_folding, int max_doc_in_folding_group) {
        this.need_rerank_by_playable = 0;
        this.need_remove_part_hit = 0;
        this.org_exp_info = null;
        this.custom_flags = null;
        this.business_zk_path = business_zk_path;
        this.text_field = text_field;
        this.class_field = class_field;
        this.digital_field = digital_field;
        this.sort_schema = sort_schema;
        this.need_qc = need_qc;
        this.use_opt = use_opt;
        this.seg_mode = seg_mode;
        this.use_click_model = use_click_model;
        this.click_model_adjust_type = click_model_adjust_type;
        this.click_model_id = click_model_id;
        this.use_ltr = use_ltr;
        this.need_group_folding = need_group_folding;
        this.max_doc_in_folding_group = max_doc_in_folding_group;
    }
    public SearchBrokerCacheKey(String business_zk_path, ArrayList<TextField> text_field, ArrayList<ClassField> class_field, ArrayList<DigitalField> digital_field, SortSchema sort_schema, boolean need_qc, boolean use_opt, long seg_mode, boolean use_click_model, int click_model_adjust_type, int click_model_id, int use_ltr, int need_group_folding, int max_doc_in_folding_group, int need_rerank_by_playable) {
        this.need_remove_part_hit = 0;
        this.org_exp_info = null;
        this.custom_flags = null;
        this.business_zk_path = business_zk_path;
        this.text_field = text_field;
        this.class_field = class_field;
        this.digital_field = digital_field;
        this.sort_schema = sort_schema;
        this.need_qc = need_qc;
        this.use_opt = use_opt;
        this.seg_mode = seg_mode;
        this.use_click_model = use_click_model;
        this.click_model_adjust_type = click_model_adjust_type;
        this.click_model_id = click_model_id;
        this.use_ltr = use_ltr;
        this.need_group_folding = need_group_folding;
        this.max_doc_in_folding_group = max_doc_in_folding_group;
        this.need_rerank_by_playable = need_rerank_by_playable;
    }
    public SearchBrokerCacheKey(String business_zk_path, ArrayList<TextField> text_field, ArrayList<ClassField> class_field, ArrayList<DigitalField> digital_field, SortSchema sort_schema, boolean need_qc, boolean use_opt, long seg_mode, boolean use_click_model, int click_model_adjust_type, int click_model_id, int use_ltr, int need_group_folding, int max_doc_in_folding_group, int need_rerank_by_playable, int need_remove_part_hit) {
        this.org_exp_info = null;
        this.custom_flags = null;
        this.business_zk_path = business_zk_path;
        this.text_field = text_field;
        this.class_field = class_field;
        this.digital_field = digital_field;
        this.sort_schema = sort_schema;
        this.need_qc = need_qc;
        this.use_opt = use_opt;
        this.seg_mode = seg_mode;
        this.use_click_model = use_click_model;
        this.click_model_adjust_type = click_model_adjust_type;
        this.click_model_id = click_model_id;
        this.use_ltr = use_ltr;
        this.need_group_folding = need_group_folding;
        this.max_doc_in_folding_group = max_doc_in_folding_group;
        this.need_rerank_by_playable = need_rerank_by_playable;
        this.need_remove_part_hit = need_remove_part_hit;
    }
    /**
     * Covers every field except custom_flags. That field stays null and is therefore left out of
     * writeTo's output.
     */
    public SearchBrokerCacheKey(String business_zk_path, ArrayList<TextField> text_field, ArrayList<ClassField> class_field, ArrayList<DigitalField> digital_field, SortSchema sort_schema, boolean need_qc, boolean use_opt, long seg_mode, boolean use_click_model, int click_model_adjust_type, int click_model_id, int use_ltr, int need_group_folding, int max_doc_in_folding_group, int need_rerank_by_playable, int need_remove_part_hit, ExperimentInfo org_exp_info) {
        this.custom_flags = null;
        this.business_zk_path = business_zk_path;
        this.text_field = text_field;
        this.class_field = class_field;
        this.digital_field = digital_field;
        this.sort_schema = sort_schema;
        this.need_qc = need_qc;
        this.use_opt = use_opt;
        this.seg_mode = seg_mode;
        this.use_click_model = use_click_model;
        this.click_model_adjust_type = click_model_adjust_type;
        this.click_model_id = click_model_id;
        this.use_ltr = use_ltr;
        this.need_group_folding = need_group_folding;
        this.max_doc_in_folding_group = max_doc_in_folding_group;
        this.need_rerank_by_playable = need_rerank_by_playable;
        this.need_remove_part_hit = need_remove_part_hit;
        this.org_exp_info = org_exp_info;
    }
    /**
     * Full constructor covering tags 0 to 17 with no defaults. Every reference is kept as passed,
     * so later changes to the caller's lists, struct or map show up in this key.
     */
    public SearchBrokerCacheKey(String business_zk_path, ArrayList<TextField> text_field, ArrayList<ClassField> class_field, ArrayList<DigitalField> digital_field, SortSchema sort_schema, boolean need_qc, boolean use_opt, long seg_mode, boolean use_click_model, int click_model_adjust_type, int click_model_id, int use_ltr, int need_group_folding, int max_doc_in_folding_group, int need_rerank_by_playable, int need_remove_part_hit, ExperimentInfo org_exp_info, Map<String, Long> custom_flags) {
        this.business_zk_path = business_zk_path;
        this.text_field = text_field;
        this.class_field = class_field;
        this.digital_field = digital_field;
        this.sort_schema = sort_schema;
        this.need_qc = need_qc;
        this.use_opt = use_opt;
        this.seg_mode = seg_mode;
        this.use_click_model = use_click_model;
        this.click_model_adjust_type = click_model_adjust_type;
        this.click_model_id = click_model_id;
        this.use_ltr = use_ltr;
        this.need_group_folding = need_group_folding;
        this.max_doc_in_folding_group = max_doc_in_folding_group;
        this.need_rerank_by_playable = need_rerank_by_playable;
        this.need_remove_part_hit = need_remove_part_hit;
        this.org_exp_info = org_exp_info;
        this.custom_flags = custom_flags;
    }
    
    /**
     * Reads each tag from 0 to 17 as optional (the false argument), so input that lacks any tag
     * still decodes without a required-field error. Object fields are read against the static
     * prototypes, which fix their element types, and the results are cast back. Primitive fields
     * pass their current value, which the stream returns when the tag is absent. Call this on a
     * freshly built instance to get the constructor defaults for absent primitive tags.
     */
    @Override
    public void readFrom(JceInputStream _is) {
        // The string read is not handed the current field, so the constructor's empty string is
        // not passed along as a fallback for a missing tag 0.
        this.business_zk_path = _is.readString(0, false);
        // The prototype list holds one TextField, and that is what tells the reader to build
        // TextField elements. Only the ArrayList part of this cast is checked at run time; the
        // element type is not.
        this.text_field = (ArrayList<TextField>) _is.read(cache_text_field, 1, false);
        this.class_field = (ArrayList<ClassField>) _is.read(cache_class_field, 2, false);
        this.digital_field = (ArrayList<DigitalField>) _is.read(cache_digital_field, 3, false);
        this.sort_schema = (SortSchema) _is.read(cache_sort_schema, 4, false);
        // Example: with need_qc false and tag 5 missing, read returns the false it was handed, and
        // the field stays false.
        this.need_qc = _is.read(this.need_qc, 5, false);
        this.use_opt = _is.read(this.use_opt, 6, false);
        // seg_mode is a long, so the long overload is used here to match what writeTo emits at tag
        // 7.
        this.seg_mode = _is.read(this.seg_mode, 7, false);
        this.use_click_model = _is.read(this.use_click_model, 8, false);
        // Reading into a default instance whose input lacks tag 9 leaves click_model_adjust_type
        // at 1, not 0, because 1 is the value passed in.
        this.click_model_adjust_type = _is.read(this.click_model_adjust_type, 9, false);
        this.click_model_id = _is.read(this.click_model_id, 10, false);
        this.use_ltr = _is.read(this.use_ltr, 11, false);
        this.need_group_folding = _is.read(this.need_group_folding, 12, false);
        this.max_doc_in_folding_group = _is.read(this.max_doc_in_folding_group, 13, false);
        this.need_rerank_by_playable = _is.read(this.need_rerank_by_playable, 14, false);
        this.need_remove_part_hit = _is.read(this.need_remove_part_hit, 15, false);
        // Tag 16 decodes an ExperimentInfo patterned on the shared prototype.
        this.org_exp_info = (ExperimentInfo) _is.read(cache_org_exp_info, 16, false);
        // The map's key and value types come from the one-entry prototype. The cast to Map<String,
        // Long> is unchecked in the same way as the list casts.
        this.custom_flags = (Map<String, Long>) _is.read(cache_custom_flags, 17, false);
    }
    
    /**
     * Writes fields in ascending tag order, using the same tags readFrom expects. Changing a tag
     * here without changing it in readFrom, and in any peer that decodes these bytes, would make
     * values land in the wrong fields.
     */
    @Override
    public void writeTo(JceOutputStream _os) {
        // Object fields are guarded against null, so an unset field is omitted rather than handed
        // to the stream. The reader then treats that tag as absent.
        if (null != this.business_zk_path) {
            _os.write(this.business_zk_path, 0);
        }
        if (null != this.text_field) {
            _os.write(this.text_field, 1);
        }
        if (null != this.class_field) {
            _os.write(this.class_field, 2);
        }
        if (null != this.digital_field) {
            _os.write(this.digital_field, 3);
        }
        if (null != this.sort_schema) {
            _os.write(this.sort_schema, 4);
        }
        // Primitives have no null state, so tags 5 to 15 are written unconditionally, even when
        // they hold their defaults.
        _os.write(this.need_qc, 5);
        _os.write(this.use_opt, 6);
        _os.write(this.seg_mode, 7);
        _os.write(this.use_click_model, 8);
        // Example: a default instance writes 1 at tag 9 and -1 at tag 10, and readFrom restores
        // exactly those values.
        _os.write(this.click_model_adjust_type, 9);
        _os.write(this.click_model_id, 10);
        _os.write(this.use_ltr, 11);
        _os.write(this.need_group_folding, 12);
        _os.write(this.max_doc_in_folding_group, 13);
        _os.write(this.need_rerank_by_playable, 14);
        _os.write(this.need_remove_part_hit, 15);
        // Tags 16 and 17 follow the same null rule as tags 0 to 4. An instance from a constructor
        // that does not take these fields writes neither, unless they are set afterwards.
        if (null != this.org_exp_info) {
            _os.write(this.org_exp_info, 16);
        }
        if (null != this.custom_flags) {
            _os.write(this.custom_flags, 17);
        }
    }
    
    /**
     * Shared prototypes, one per object-typed field, are handed to the stream on every readFrom
     * call of every instance. They are public and mutable, so replacing or emptying one changes
     * how all later reads decode that tag.
     */
    public static ArrayList<TextField> cache_text_field;
    public static ArrayList<ClassField> cache_class_field;
    public static ArrayList<DigitalField> cache_digital_field;
    public static SortSchema cache_sort_schema;
    public static ExperimentInfo cache_org_exp_info;
    public static Map<String, Long> cache_custom_flags;
    
    // Prototype values that tell the reader which element types to decode
    static {
        // Runs once at class initialization, before any readFrom can use these values. Each list
        // gets exactly one element so the reader can see its element type.
        SearchBrokerCacheKey.cache_text_field = new ArrayList<TextField>();
        final TextField textField = new TextField();
        SearchBrokerCacheKey.cache_text_field.add(textField);
        SearchBrokerCacheKey.cache_class_field = new ArrayList<ClassField>();
        final ClassField classField = new ClassField();
        SearchBrokerCacheKey.cache_class_field.add(classField);
        // Same pattern for tag 3: an ArrayList holding a single DigitalField.
        SearchBrokerCacheKey.cache_digital_field = new ArrayList<DigitalField>();
        final DigitalField digitalField = new DigitalField();
        SearchBrokerCacheKey.cache_digital_field.add(digitalField);
        // Struct prototypes need no content; their class alone selects the type to decode for tags
        // 4 and 16.
        SearchBrokerCacheKey.cache_sort_schema = new SortSchema();
        SearchBrokerCacheKey.cache_org_exp_info = new ExperimentInfo();
        // The map prototype holds a single entry, a String key and a Long value, and the reader
        // uses it only to decide the key and value types for tag 17.
        SearchBrokerCacheKey.cache_custom_flags = new HashMap<String, Long>();
        // A boxed Long supplies the value type for that one entry.
        final Long defaultFlag = 0L;
        SearchBrokerCacheKey.cache_custom_flags.put("", defaultFlag);
    }
}
