/*
 * Carries one query and fourteen settings as a JCE struct, written and read under numbers 0 to 13
 * in field order. The constructors form a chain: each takes one more leading field than the
 * previous one, and every field it does not take gets the same default as in the no-argument form.
 * writeTo always sends the nine int fields and sends the five reference fields only when they are
 * non-null. readFrom reads the same numbers back, with help from two static samples shared by all
 * instances.
 */
package musicsearch;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class IntentionRequest extends JceStruct {
    private static final long serialVersionUID = 0L;

    /**
     * Defaults: the three strings start as "" rather than null, exp_info and query_seg_words start
     * as null, merge_click starts at 1, and every other int starts at 0.
     */
    public IntentionRequest() {
        this.query = "";
        this.seqno = 0;
        this.business_id = 0;
        this.need_lex_result = 0;
        this.do_norm_ver = 0;
        this.disable_intervene = 0;
        this.merge_click = 1;
        this.exp_info = null;
        this.need_fea = 0;
        this.query_seg_words = null;
        this.origin_query = "";
        this.correct_query = "";
        this.correct_level = 0;
        this.need_movie_ver2 = 0;
    }

    /**
     * A null query passed here is stored as is, and writeTo then leaves out number 0 entirely,
     * whereas the "" from the no-argument constructor is still sent.
     */
    public IntentionRequest(String query) {
        this.seqno = 0;
        this.business_id = 0;
        this.need_lex_result = 0;
        this.do_norm_ver = 0;
        this.disable_intervene = 0;
        this.merge_click = 1;
        this.exp_info = null;
        this.need_fea = 0;
        this.query_seg_words = null;
        this.origin_query = "";
        this.correct_query = "";
        this.correct_level = 0;
        this.need_movie_ver2 = 0;
        this.query = query;
    }

    /**
     * Example: new IntentionRequest("abc", 7) gives query "abc", seqno 7, business_id 0,
     * merge_click 1, exp_info null and origin_query "".
     */
    public IntentionRequest(String query, int seqno) {
        this.business_id = 0;
        this.need_lex_result = 0;
        this.do_norm_ver = 0;
        this.disable_intervene = 0;
        this.merge_click = 1;
        this.exp_info = null;
        this.need_fea = 0;
        this.query_seg_words = null;
        this.origin_query = "";
        this.correct_query = "";
        this.correct_level = 0;
        this.need_movie_ver2 = 0;
        this.query = query;
        this.seqno = seqno;
    }

    public IntentionRequest(String query, int seqno, int business_id) {
        this.need_lex_result = 0;
        this.do_norm_ver = 0;
        this.disable_intervene = 0;
        this.merge_click = 1;
        this.exp_info = null;
        this.need_fea = 0;
        this.query_seg_words = null;
        this.origin_query = "";
        this.correct_query = "";
        this.correct_level = 0;
        this.need_movie_ver2 = 0;
        this.query = query;
        this.seqno = seqno;
        this.business_id = business_id;
    }

    public IntentionRequest(String query, int seqno, int business_id, int need_lex_result) {
        this.do_norm_ver = 0;
        this.disable_intervene = 0;
        this.merge_click = 1;
        this.exp_info = null;
        this.need_fea = 0;
        this.query_seg_words = null;
        this.origin_query = "";
        this.correct_query = "";
        this.correct_level = 0;
        this.need_movie_ver2 = 0;
        this.query = query;
        this.seqno = seqno;
        this.business_id = business_id;
        this.need_lex_result = need_lex_result;
    }

    public IntentionRequest(String query, int seqno, int business_id, int need_lex_result, int do_norm_ver) {
        this.disable_intervene = 0;
        this.merge_click = 1;
        this.exp_info = null;
        this.need_fea = 0;
        this.query_seg_words = null;
        this.origin_query = "";
        this.correct_query = "";
        this.correct_level = 0;
        this.need_movie_ver2 = 0;
        this.query = query;
        this.seqno = seqno;
        this.business_id = business_id;
        this.need_lex_result = need_lex_result;
        this.do_norm_ver = do_norm_ver;
    }

    public IntentionRequest(String query, int seqno, int business_id, int need_lex_result, int do_norm_ver, int disable_intervene) {
        this.merge_click = 1;
        this.exp_info = null;
        this.need_fea = 0;
        this.query_seg_words = null;
        this.origin_query = "";
        this.correct_query = "";
        this.correct_level = 0;
        this.need_movie_ver2 = 0;
        this.query = query;
        this.seqno = seqno;
        this.business_id = business_id;
        this.need_lex_result = need_lex_result;
        this.do_norm_ver = do_norm_ver;
        this.disable_intervene = disable_intervene;
    }

    /**
     * merge_click is the only int field whose default is not 0, so any caller using a shorter
     * constructor gets 1 rather than 0.
     */
    public IntentionRequest(String query, int seqno, int business_id, int need_lex_result, int do_norm_ver, int disable_intervene, int merge_click) {
        this.exp_info = null;
        this.need_fea = 0;
        this.query_seg_words = null;
        this.origin_query = "";
        this.correct_query = "";
        this.correct_level = 0;
        this.need_movie_ver2 = 0;
        this.query = query;
        this.seqno = seqno;
        this.business_id = business_id;
        this.need_lex_result = need_lex_result;
        this.do_norm_ver = do_norm_ver;
        this.disable_intervene = disable_intervene;
        this.merge_click = merge_click;
    }

    /**
     * The ExperimentInfo reference is stored without copying, so later changes the caller makes to
     * that object show up when this request is written.
     */
    public IntentionRequest(String query, int seqno, int business_id, int need_lex_result, int do_norm_ver, int disable_intervene, int merge_click, ExperimentInfo exp_info) {
        this.need_fea = 0;
        this.query_seg_words = null;
        this.origin_query = "";
        this.correct_query = "";
        this.correct_level = 0;
        this.need_movie_ver2 = 0;
        this.query = query;
        this.seqno = seqno;
        this.business_id = business_id;
        this.need_lex_result = need_lex_result;
        this.do_norm_ver = do_norm_ver;
        this.disable_intervene = disable_intervene;
        this.merge_click = merge_click;
        this.exp_info = exp_info;
    }

    public IntentionRequest(String query, int seqno, int business_id, int need_lex_result, int do_norm_ver, int disable_intervene, int merge_click, ExperimentInfo exp_info, int need_fea) {
        this.query_seg_words = null;
        this.origin_query = "";
        this.correct_query = "";
        this.correct_level = 0;
        this.need_movie_ver2 = 0;
        this.query = query;
        this.seqno = seqno;
        this.business_id = business_id;
        this.need_lex_result = need_lex_result;
        this.do_norm_ver = do_norm_ver;
        this.disable_intervene = disable_intervene;
        this.merge_click = merge_click;
        this.exp_info = exp_info;
        this.need_fea = need_fea;
    }

    /**
     * The list reference is kept as given; the caller's list and this request share the same
     * elements.
     */
    public IntentionRequest(String query, int seqno, int business_id, int need_lex_result, int do_norm_ver, int disable_intervene, int merge_click, ExperimentInfo exp_info, int need_fea, ArrayList<String> query_seg_words) {
        this.origin_query = "";
        this.correct_query = "";
        this.correct_level = 0;
        this.need_movie_ver2 = 0;
        this.query = query;
        this.seqno = seqno;
        this.business_id = business_id;
        this.need_lex_result = need_lex_result;
        this.do_norm_ver = do_norm_ver;
        this.disable_intervene = disable_intervene;
        this.merge_click = merge_click;
        this.exp_info = exp_info;
        this.need_fea = need_fea;
        this.query_seg_words = query_seg_words;
    }

    public IntentionRequest(String query, int seqno, int business_id, int need_lex_result, int do_norm_ver, int disable_intervene, int merge_click, ExperimentInfo exp_info, int need_fea, ArrayList<String> query_seg_words, String origin_query) {
        this.correct_query = "";
        this.correct_level = 0;
        this.need_movie_ver2 = 0;
        this.query = query;
        this.seqno = seqno;
        this.business_id = business_id;
        this.need_lex_result = need_lex_result;
        this.do_norm_ver = do_norm_ver;
        this.disable_intervene = disable_intervene;
        this.merge_click = merge_click;
        this.exp_info = exp_info;
        this.need_fea = need_fea;
        this.query_seg_words = query_seg_words;
        this.origin_query = origin_query;
    }

    public IntentionRequest(String query, int seqno, int business_id, int need_lex_result, int do_norm_ver, int disable_intervene, int merge_click, ExperimentInfo exp_info, int need_fea, ArrayList<String> query_seg_words, String origin_query, String correct_query) {
        this.correct_level = 0;
        this.need_movie_ver2 = 0;
        this.query = query;
        this.seqno = seqno;
        this.business_id = business_id;
        this.need_lex_result = need_lex_result;
        this.do_norm_ver = do_norm_ver;
        this.disable_intervene = disable_intervene;
        this.merge_click = merge_click;
        this.exp_info = exp_info;
        this.need_fea = need_fea;
        this.query_seg_words = query_seg_words;
        this.origin_query = origin_query;
        this.correct_query = correct_query;
    }

    public IntentionRequest(String query, int seqno, int business_id, int need_lex_result, int do_norm_ver, int disable_intervene, int merge_click, ExperimentInfo exp_info, int need_fea, ArrayList<String> query_seg_words, String origin_query, String correct_query, int correct_level) {
        this.need_movie_ver2 = 0;
        this.query = query;
        this.seqno = seqno;
        this.business_id = business_id;
        this.need_lex_result = need_lex_result;
        this.do_norm_ver = do_norm_ver;
        this.disable_intervene = disable_intervene;
        this.merge_click = merge_click;
        this.exp_info = exp_info;
        this.need_fea = need_fea;
        this.query_seg_words = query_seg_words;
        this.origin_query = origin_query;
        this.correct_query = correct_query;
        this.correct_level = correct_level;
    }

    /**
     * Sets all fourteen fields straight from the arguments, with no defaults, so every value the
     * caller passes, including null strings, reaches writeTo unchanged.
     */
    public IntentionRequest(String query, int seqno, int business_id, int need_lex_result, int do_norm_ver, int disable_intervene, int merge_click, ExperimentInfo exp_info, int need_fea, ArrayList<String> query_seg_words, String origin_query, String correct_query, int correct_level, int need_movie_ver2) {
        this.query = query;
        this.seqno = seqno;
        this.business_id = business_id;
        this.need_lex_result = need_lex_result;
        this.do_norm_ver = do_norm_ver;
        this.disable_intervene = disable_intervene;
        this.merge_click = merge_click;
        this.exp_info = exp_info;
        this.need_fea = need_fea;
        this.query_seg_words = query_seg_words;
        this.origin_query = origin_query;
        this.correct_query = correct_query;
        this.correct_level = correct_level;
        this.need_movie_ver2 = need_movie_ver2;
    }

    
    /**
     * Sent as number 0 only when non-null; it starts as "" in the no-argument constructor.
     */
    public String query;

    
    public int seqno;

    
    public int business_id;

    
    public int need_lex_result;

    
    public int do_norm_ver;

    
    public int disable_intervene;

    
    /**
     * Defaults to 1 in every constructor that does not take it, unlike the other int fields.
     */
    public int merge_click;

    
    /**
     * Null unless passed in; while it stays null, number 7 is omitted from the written form.
     */
    public ExperimentInfo exp_info;

    
    public int need_fea;

    
    /**
     * Null unless passed in; while it stays null, number 9 is omitted.
     */
    public ArrayList<String> query_seg_words;

    
    public String origin_query;

    
    public String correct_query;

    
    public int correct_level;

    
    public int need_movie_ver2;

    /**
     * Numbers run upward from 0 to 13 in field declaration order. readFrom uses the same number
     * for each field, so a field must keep matching numbers in both methods.
     */
    @Override
    public void writeTo(d_2 jceOutputStream) {
        // Only query, exp_info, query_seg_words, origin_query and correct_query can be skipped;
        // all the ints are always passed, even when they are zero.
        if (this.query != null) {
            jceOutputStream.m(this.query, 0);
        }
        jceOutputStream.i(this.seqno, 1);
        jceOutputStream.i(this.business_id, 2);
        jceOutputStream.i(this.need_lex_result, 3);
        jceOutputStream.i(this.do_norm_ver, 4);
        jceOutputStream.i(this.disable_intervene, 5);
        jceOutputStream.i(this.merge_click, 6);
        if (this.exp_info != null) {
            jceOutputStream.k(this.exp_info, 7);
        }
        // need_fea is passed even though the two reference fields around it may be skipped, so
        // number 8 is always present.
        jceOutputStream.i(this.need_fea, 8);
        if (this.query_seg_words != null) {
            jceOutputStream.n(this.query_seg_words, 9);
        }
        if (this.origin_query != null) {
            jceOutputStream.m(this.origin_query, 10);
        }
        // correct_query, like origin_query, starts as "" by default and so is sent unless a caller
        // sets it to null.
        if (this.correct_query != null) {
            jceOutputStream.m(this.correct_query, 11);
        }
        jceOutputStream.i(this.correct_level, 12);
        jceOutputStream.i(this.need_movie_ver2, 13);
    }

    /**
     * Each int read receives that field's current value along with its number, so reading into a
     * fresh default instance passes 1 for merge_click and 0 for the other ints.
     */
    @Override
    public void readFrom(c_2 jceInputStream) {
        // The string reads receive only the number and false, not the current value, so query,
        // origin_query and correct_query take whatever these calls return.
        this.query = jceInputStream.y(0, false);
        this.seqno = jceInputStream.e(this.seqno, 1, false);
        this.business_id = jceInputStream.e(this.business_id, 2, false);
        this.need_lex_result = jceInputStream.e(this.need_lex_result, 3, false);
        this.do_norm_ver = jceInputStream.e(this.do_norm_ver, 4, false);
        this.disable_intervene = jceInputStream.e(this.disable_intervene, 5, false);
        this.merge_click = jceInputStream.e(this.merge_click, 6, false);
        // cache_exp_info, a shared static instance, is passed here, and the result is cast to
        // ExperimentInfo.
        this.exp_info = (ExperimentInfo) jceInputStream.g(cache_exp_info, 7, false);
        this.need_fea = jceInputStream.e(this.need_fea, 8, false);
        // Because of generic erasure this cast is unchecked, and the one "" in
        // cache_query_seg_words is the only runtime sign that the elements are String.
        this.query_seg_words = (ArrayList) jceInputStream.h(cache_query_seg_words, 9, false);
        this.origin_query = jceInputStream.y(10, false);
        this.correct_query = jceInputStream.y(11, false);
        this.correct_level = jceInputStream.e(this.correct_level, 12, false);
        this.need_movie_ver2 = jceInputStream.e(this.need_movie_ver2, 13, false);
    }

    /**
     * Both caches are public, static and mutable, so every IntentionRequest read shares them, and
     * altering them affects all later reads.
     */
    public static ExperimentInfo cache_exp_info = new ExperimentInfo();
    public static ArrayList<String> cache_query_seg_words = new ArrayList<String>();

    static {
        // Without this single element the list would be empty and would carry no runtime example
        // of its element type.
        cache_query_seg_words.add("");
    }
}
