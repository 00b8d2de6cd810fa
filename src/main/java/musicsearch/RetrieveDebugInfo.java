/*
 * Carries debug details of one retrieval, made of four strings, an int code, a long cost and a
 * boolean, and converts them to and from a JCE stream. readFrom and writeTo use positions 0 to 6
 * in declaration order. Each constructor takes a leading run of fields in that order and fills the
 * rest with defaults: empty strings, -1 for ret_code, 0 for search_cost and true for
 * is_second_search. Since no default is null, a default-built object writes all seven positions,
 * and only strings a caller sets to null are left out.
 */
package musicsearch;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class RetrieveDebugInfo extends JceStruct {
    private static final long serialVersionUID = 0;
    public String serv_addr;
    public int ret_code;
    public long search_cost;
    public String join_info;
    public String l2_info;
    /**
     * Held as a String rather than a boolean, and empty unless a caller supplies it.
     */
    public String is_credible;
    public boolean is_second_search;

    /**
     * Strings start empty rather than null, so writeTo emits every one of them. ret_code starts at
     * -1 and is_second_search at true.
     */
    public RetrieveDebugInfo() {
        this.serv_addr = "";
        this.ret_code = -1;
        this.search_cost = 0L;
        this.join_info = "";
        this.l2_info = "";
        this.is_credible = "";
        this.is_second_search = true;
    }

    public RetrieveDebugInfo(String serv_addr) {
        this.ret_code = -1;
        this.search_cost = 0L;
        this.join_info = "";
        this.l2_info = "";
        this.is_credible = "";
        this.is_second_search = true;
        this.serv_addr = serv_addr;
    }

    /**
     * For example, new RetrieveDebugInfo("a", 5) gives search_cost 0, sets join_info, l2_info and
     * is_credible to "", and sets is_second_search to true.
     */
    public RetrieveDebugInfo(String serv_addr, int ret_code) {
        this.search_cost = 0L;
        this.join_info = "";
        this.l2_info = "";
        this.is_credible = "";
        this.is_second_search = true;
        this.serv_addr = serv_addr;
        this.ret_code = ret_code;
    }

    public RetrieveDebugInfo(String serv_addr, int ret_code, long search_cost) {
        this.join_info = "";
        this.l2_info = "";
        this.is_credible = "";
        this.is_second_search = true;
        this.serv_addr = serv_addr;
        this.ret_code = ret_code;
        this.search_cost = search_cost;
    }

    public RetrieveDebugInfo(String serv_addr, int ret_code, long search_cost, String join_info) {
        this.l2_info = "";
        this.is_credible = "";
        this.is_second_search = true;
        this.serv_addr = serv_addr;
        this.ret_code = ret_code;
        this.search_cost = search_cost;
        this.join_info = join_info;
    }

    public RetrieveDebugInfo(String serv_addr, int ret_code, long search_cost, String join_info, String l2_info) {
        this.is_credible = "";
        this.is_second_search = true;
        this.serv_addr = serv_addr;
        this.ret_code = ret_code;
        this.search_cost = search_cost;
        this.join_info = join_info;
        this.l2_info = l2_info;
    }

    public RetrieveDebugInfo(String serv_addr, int ret_code, long search_cost, String join_info, String l2_info,
            String is_credible) {
        this.is_second_search = true;
        this.serv_addr = serv_addr;
        this.ret_code = ret_code;
        this.search_cost = search_cost;
        this.join_info = join_info;
        this.l2_info = l2_info;
        this.is_credible = is_credible;
    }

    /**
     * This constructor alone can set is_second_search; every shorter one fixes it to true.
     */
    public RetrieveDebugInfo(String serv_addr, int ret_code, long search_cost, String join_info, String l2_info,
            String is_credible, boolean is_second_search) {
        this.serv_addr = serv_addr;
        this.ret_code = ret_code;
        this.search_cost = search_cost;
        this.join_info = join_info;
        this.l2_info = l2_info;
        this.is_credible = is_credible;
        this.is_second_search = is_second_search;
    }

    @Override
    public void readFrom(c_2 inputStream) {
        // The string fields pass only a position and the false flag. ret_code, search_cost and
        // is_second_search also pass their current values to their stream calls.
        this.serv_addr = inputStream.y(0, false);
        this.ret_code = inputStream.e(this.ret_code, 1, false);
        this.search_cost = inputStream.f(this.search_cost, 2, false);
        this.join_info = inputStream.y(3, false);
        this.l2_info = inputStream.y(4, false);
        this.is_credible = inputStream.y(5, false);
        this.is_second_search = inputStream.j(this.is_second_search, 6, false);
    }

    @Override
    public void writeTo(d_2 outputStream) {
        // Strings are written only when non-null. The int, long and boolean at positions 1, 2 and
        // 6 are always written, so even an object whose strings are all null emits three
        // positions.
        if (this.serv_addr != null) {
            outputStream.m(this.serv_addr, 0);
        }
        outputStream.i(this.ret_code, 1);
        outputStream.j(this.search_cost, 2);
        if (this.join_info != null) {
            outputStream.m(this.join_info, 3);
        }
        if (this.l2_info != null) {
            outputStream.m(this.l2_info, 4);
        }
        if (this.is_credible != null) {
            outputStream.m(this.is_credible, 5);
        }
        outputStream.q(this.is_second_search, 6);
    }
}
