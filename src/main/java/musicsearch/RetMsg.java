/*
 * Holds one integer code and three optional integer lists, and moves them to and from a JCE stream
 * through readFrom and writeTo, which use the same position numbers 0 to 3 for the same fields.
 * Each constructor takes a leading run of the fields in declaration order, and any field not given
 * stays at -1 or null. Because writeTo skips null lists, an object built with fewer arguments
 * writes fewer positions.
 */
package musicsearch;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class RetMsg extends JceStruct {
    /**
     * Each static list is created once, holding a single 0, and is shared by all instances.
     * readFrom hands the matching one to the stream call in place of the list field's current
     * value.
     */
    public static ArrayList<Integer> cache_retrieve_ret_code;
    public static ArrayList<Integer> cache_abs_ret_code;
    public static ArrayList<Integer> cache_qrw_ret_code_multi;

    static {
        cache_retrieve_ret_code = new ArrayList<>();
        cache_retrieve_ret_code.add(0);

        cache_abs_ret_code = new ArrayList<>();
        cache_abs_ret_code.add(0);

        cache_qrw_ret_code_multi = new ArrayList<>();
        cache_qrw_ret_code_multi.add(0);
    }

    private static final long serialVersionUID = 0;
    public int qrw_ret_code;
    public ArrayList<Integer> retrieve_ret_code;
    public ArrayList<Integer> abs_ret_code;
    public ArrayList<Integer> qrw_ret_code_multi;

    /**
     * With these defaults, writeTo emits only position 0 with value -1, because all three lists
     * are null.
     */
    public RetMsg() {
        this.qrw_ret_code = -1;
        this.retrieve_ret_code = null;
        this.abs_ret_code = null;
        this.qrw_ret_code_multi = null;
    }

    public RetMsg(int qrw_ret_code) {
        this.retrieve_ret_code = null;
        this.abs_ret_code = null;
        this.qrw_ret_code_multi = null;
        this.qrw_ret_code = qrw_ret_code;
    }

    public RetMsg(int qrw_ret_code, ArrayList<Integer> retrieve_ret_code) {
        this.abs_ret_code = null;
        this.qrw_ret_code_multi = null;
        this.qrw_ret_code = qrw_ret_code;
        this.retrieve_ret_code = retrieve_ret_code;
    }

    public RetMsg(int qrw_ret_code, ArrayList<Integer> retrieve_ret_code, ArrayList<Integer> abs_ret_code) {
        this.qrw_ret_code_multi = null;
        this.qrw_ret_code = qrw_ret_code;
        this.retrieve_ret_code = retrieve_ret_code;
        this.abs_ret_code = abs_ret_code;
    }

    public RetMsg(int qrw_ret_code, ArrayList<Integer> retrieve_ret_code, ArrayList<Integer> abs_ret_code,
            ArrayList<Integer> qrw_ret_code_multi) {
        this.qrw_ret_code = qrw_ret_code;
        this.retrieve_ret_code = retrieve_ret_code;
        this.abs_ret_code = abs_ret_code;
        this.qrw_ret_code_multi = qrw_ret_code_multi;
    }

    @Override
    public void readFrom(c_2 inputStream) {
        // The int field passes its own current value to the stream call, while the lists below
        // pass the shared cache lists. The trailing false is given for every field.
        this.qrw_ret_code = inputStream.e(this.qrw_ret_code, 0, false);
        this.retrieve_ret_code = (ArrayList<Integer>) inputStream.h(cache_retrieve_ret_code, 1, false);
        this.abs_ret_code = (ArrayList<Integer>) inputStream.h(cache_abs_ret_code, 2, false);
        this.qrw_ret_code_multi = (ArrayList<Integer>) inputStream.h(cache_qrw_ret_code_multi, 3, false);
    }

    @Override
    public void writeTo(d_2 outputStream) {
        // Position 0 is always written. Each list is written only when non-null, so positions 1 to
        // 3 may be absent from the output.
        outputStream.i(this.qrw_ret_code, 0);
        if (this.retrieve_ret_code != null) {
            outputStream.n(this.retrieve_ret_code, 1);
        }
        if (this.abs_ret_code != null) {
            outputStream.n(this.abs_ret_code, 2);
        }
        if (this.qrw_ret_code_multi != null) {
            outputStream.n(this.qrw_ret_code_multi, 3);
        }
    }
}
