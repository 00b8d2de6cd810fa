/*
 * Recursive filter expression node holding an int operator code, a key string, a value string and
 * an optional list of child nodes of the same type, encoded under JCE tags 0 to 3. The operator
 * field is a plain int, and ExprCalcType supplies named codes for it.
 */
package renlaria;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class FilterExpr extends JceStruct {
    public static int cache_exprCalcType;
    public static ArrayList<FilterExpr> cache_subExpr;
    private static final long serialVersionUID = 0L;
    public int exprCalcType;
    public String exprKey;
    public String exprValue;
    public ArrayList<FilterExpr> subExpr;

    public FilterExpr() {
        this.exprCalcType = 0;
        this.exprKey = "";
        this.exprValue = "";
        this.subExpr = null;
    }

    public FilterExpr(int exprCalcType) {
        this.exprKey = "";
        this.exprValue = "";
        this.subExpr = null;
        this.exprCalcType = exprCalcType;
    }

    public FilterExpr(int exprCalcType, String exprKey) {
        this.exprValue = "";
        this.subExpr = null;
        this.exprCalcType = exprCalcType;
        this.exprKey = exprKey;
    }

    public FilterExpr(int exprCalcType, String exprKey, String exprValue) {
        this.subExpr = null;
        this.exprCalcType = exprCalcType;
        this.exprKey = exprKey;
        this.exprValue = exprValue;
    }

    public FilterExpr(int exprCalcType, String exprKey, String exprValue, ArrayList<FilterExpr> subExpr) {
        this.exprCalcType = exprCalcType;
        this.exprKey = exprKey;
        this.exprValue = exprValue;
        this.subExpr = subExpr;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.exprCalcType = jceInputStream.read(this.exprCalcType, 0, false);
        this.exprKey = jceInputStream.readString(1, false);
        this.exprValue = jceInputStream.readString(2, false);
        // The reader uses the single default FilterExpr in cache_subExpr as the element template
        // for the list at tag 3. It decodes each child through this same readFrom, so nested trees
        // are read recursively.
        this.subExpr = (ArrayList)jceInputStream.read(cache_subExpr, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.exprCalcType, 0);
        if (this.exprKey != null) {
            jceOutputStream.write(this.exprKey, 1);
        }

        if (this.exprValue != null) {
            jceOutputStream.write(this.exprValue, 2);
        }

        // A null child list is left off the wire, so a leaf node encodes only tags 0 to 2.
        if (this.subExpr != null) {
            jceOutputStream.write(this.subExpr, 3);
        }

    }

    static {
        // The template list needs an instance of this same class, so it is built in a static
        // block. The no-argument constructor leaves subExpr null, so building the template does
        // not recurse further.
        cache_subExpr = new ArrayList();
        FilterExpr expr = new FilterExpr();
        cache_subExpr.add(expr);
    }
}
