/*
 * Holds two strings and an optional ModuleId under tags 0 to 2, and readFrom and writeTo use the
 * same tags in the same order.
 */
package zenriza;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class FastPlayKtvItem extends JceStruct {
    private static final long serialVersionUID = 0L;

    /**
     * Static and shared by all instances; it is passed to the tag 2 read in place of module_id,
     * which starts as null.
     */
    public static ModuleId cache_module_id = new ModuleId();
    public String strIconUrl = "";
    public String strDesc = "";
    public ModuleId module_id = null;

    public FastPlayKtvItem() {
    }

    public FastPlayKtvItem(String strIconUrl) {
        this.strIconUrl = strIconUrl;
    }

    public FastPlayKtvItem(String strIconUrl, String strDesc) {
        this.strIconUrl = strIconUrl;
        this.strDesc = strDesc;
    }

    public FastPlayKtvItem(String strIconUrl, String strDesc, ModuleId module_id) {
        this.strIconUrl = strIconUrl;
        this.strDesc = strDesc;
        this.module_id = module_id;
    }

    @Override
    public void readFrom(c_2 input) {
        this.strIconUrl = input.y(0, false);
        this.strDesc = input.y(1, false);
        this.module_id = (ModuleId)input.g(cache_module_id, 2, false);
    }

    @Override
    public void writeTo(d_2 output) {
        // Each field is checked for null on its own, so the strings go out by default while
        // module_id goes out only once it is set.
        if (this.strIconUrl != null) {
            output.m(this.strIconUrl, 0);
        }
        if (this.strDesc != null) {
            output.m(this.strDesc, 1);
        }
        if (this.module_id != null) {
            output.k(this.module_id, 2);
        }
    }
}
