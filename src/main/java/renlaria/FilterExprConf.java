/*
 * Wraps an optional list of SourceExprFilter entries under JCE tag 0. The list defaults to null,
 * and writeTo omits the tag while it stays null.
 */
package renlaria;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class FilterExprConf extends JceStruct {
    public static ArrayList<SourceExprFilter> cache_source_expr_filters = new ArrayList();
    private static final long serialVersionUID = 0L;
    public ArrayList<SourceExprFilter> source_expr_filters;

    public FilterExprConf() {
        this.source_expr_filters = null;
    }

    public FilterExprConf(ArrayList<SourceExprFilter> source_expr_filters) {
        this.source_expr_filters = source_expr_filters;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.source_expr_filters = (ArrayList)jceInputStream.read(cache_source_expr_filters, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.source_expr_filters != null) {
            jceOutputStream.write(this.source_expr_filters, 0);
        }

    }

    static {
        // The one default SourceExprFilter serves as the element-type template the reader uses for
        // the entries of the list at tag 0.
        SourceExprFilter filter = new SourceExprFilter();
        cache_source_expr_filters.add(filter);
    }
}
