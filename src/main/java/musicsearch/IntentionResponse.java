/*
 * Wraps the outcome of an intention request: an int ret_code, a list of IntentionInfo, an optional
 * LexMatchRes and an optional TabIntent. Fields are written and read as numbers 0 to 3. Nested
 * values are read with the help of static samples shared by all instances.
 */
package musicsearch;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class IntentionResponse extends JceStruct {
    private static final long serialVersionUID = 0L;

    /**
     * Only ret_code is a value field; a default instance has all three reference fields null and
     * so writes only number 0.
     */
    public IntentionResponse() {
        this.ret_code = 0;
        this.intention_list = null;
        this.lex_res = null;
        this.tab_intent = null;
    }

    public IntentionResponse(int ret_code) {
        this.intention_list = null;
        this.lex_res = null;
        this.tab_intent = null;
        this.ret_code = ret_code;
    }

    public IntentionResponse(int ret_code, ArrayList<IntentionInfo> intention_list) {
        this.lex_res = null;
        this.tab_intent = null;
        this.ret_code = ret_code;
        this.intention_list = intention_list;
    }

    public IntentionResponse(int ret_code, ArrayList<IntentionInfo> intention_list, LexMatchRes lex_res) {
        this.tab_intent = null;
        this.ret_code = ret_code;
        this.intention_list = intention_list;
        this.lex_res = lex_res;
    }

    public IntentionResponse(int ret_code, ArrayList<IntentionInfo> intention_list, LexMatchRes lex_res, TabIntent tab_intent) {
        this.ret_code = ret_code;
        this.intention_list = intention_list;
        this.lex_res = lex_res;
        this.tab_intent = tab_intent;
    }

    
    public int ret_code;

    
    public ArrayList<IntentionInfo> intention_list;

    
    public LexMatchRes lex_res;

    
    public TabIntent tab_intent;

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // ret_code is always passed, while the list and the two nested structs are passed only
        // when non-null.
        jceOutputStream.i(this.ret_code, 0);
        if (this.intention_list != null) {
            jceOutputStream.n(this.intention_list, 1);
        }
        if (this.lex_res != null) {
            jceOutputStream.k(this.lex_res, 2);
        }
        if (this.tab_intent != null) {
            jceOutputStream.k(this.tab_intent, 3);
        }
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        // This is the only read among these classes that passes true as the third argument; every
        // other read passes false.
        this.ret_code = jceInputStream.e(this.ret_code, 0, true);
        this.intention_list = (ArrayList) jceInputStream.h(cache_intention_list, 1, false);
        this.lex_res = (LexMatchRes) jceInputStream.g(cache_lex_res, 2, false);
        this.tab_intent = (TabIntent) jceInputStream.g(cache_tab_intent, 3, false);
    }

    /**
     * Creating the sample IntentionInfo loads IntentionInfo, whose own static block then builds
     * its caches, so reading a response relies on both sets of caches.
     */
    public static ArrayList<IntentionInfo> cache_intention_list = new ArrayList<IntentionInfo>();
    public static LexMatchRes cache_lex_res;
    public static TabIntent cache_tab_intent;

    static {
        cache_intention_list.add(new IntentionInfo());
        cache_lex_res = new LexMatchRes();
        cache_tab_intent = new TabIntent();
    }
}
