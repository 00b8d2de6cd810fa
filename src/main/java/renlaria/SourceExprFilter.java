/*
 * Ties a data type to a filter expression, given by an int id and by an optional FilterExpr
 * struct, as a JCE struct.
 */
package renlaria;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class SourceExprFilter extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long dataType;
    public FilterExpr filterExpr;
    public int filterExprId;
    /**
     * Prototype passed to readFrom for tag 3 so the stream builds a FilterExpr; the field itself
     * still starts null.
     */
    public static FilterExpr cache_filterExpr = new FilterExpr();

    public SourceExprFilter() {
        this.dataType = 0;
        this.filterExprId = 0;
        this.filterExpr = null;
    }

    public SourceExprFilter(long dataType) {
        this.filterExprId = 0;
        this.filterExpr = null;
        this.dataType = dataType;
    }

    public SourceExprFilter(long dataType, int filterExprId) {
        this.filterExpr = null;
        this.dataType = dataType;
        this.filterExprId = filterExprId;
    }

    public SourceExprFilter(long dataType, int filterExprId, FilterExpr filterExpr) {
        this.dataType = dataType;
        this.filterExprId = filterExprId;
        this.filterExpr = filterExpr;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream _jce_is) {
        // Tag 1 is not used: filterExprId sits at tag 2 and filterExpr at tag 3. writeTo must keep
        // the same numbers for a peer to match.
        this.dataType = _jce_is.read(this.dataType, 0, false);
        this.filterExprId = _jce_is.read(this.filterExprId, 2, false);
        this.filterExpr = (FilterExpr) _jce_is.read(cache_filterExpr, 3, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream _jce_os) {
        // dataType and filterExprId are written on every call; filterExpr is written only when
        // non-null.
        _jce_os.write(this.dataType, 0);
        _jce_os.write(this.filterExprId, 2);
        if (this.filterExpr != null) {
            _jce_os.write(this.filterExpr, 3);
        }
    }
}
