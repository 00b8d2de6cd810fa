/*
 * Holds one SQL configuration entry and moves it through a tagged stream at tags 0 to 6; the entry
 * is a source id, a rate-limit rule, a core-data flag, a DB key, an SQL template, column headers
 * and a parameter count. writeTo always emits the four numeric fields but emits the two strings
 * and the header list only when they are non-null. readFrom reads the same tags back in the same
 * order. For each numeric field it passes the current value, and for the list it passes the shared
 * static cache_vctColumn.
 */
package solteza;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

// SQL配置项
public final class InteractSQLConfItem extends JceStruct {
    public long uSourceId = 0L;                             // 来源id
    public int iRateLimit = 0;                              // 限频规则
    public long uHasCoreData = 0L;                          // 是否有核心数据
    public String strDBParamKey = "";                       // db对应的key
    public String strSQLTemplate = "";                      // sql模板
    public java.util.ArrayList<String> vctColumn = null;    // 表头
    public long uParamCount = 0L;                           // SQL模板对应的参数数量

    
    @Override
    public void writeTo(d_2 _os) {
        _os.j(this.uSourceId, 0);
        _os.i(this.iRateLimit, 1);
        _os.j(this.uHasCoreData, 2);
        if (null != this.strDBParamKey) {
            _os.m(this.strDBParamKey, 3);
        }
        if (null != this.strSQLTemplate) {
            _os.m(this.strSQLTemplate, 4);
        }
        // A null vctColumn leaves tag 5 out of the output, and the no-arg constructor leaves it
        // null.
        if (null != this.vctColumn) {
            _os.n(this.vctColumn, 5);
        }
        _os.j(this.uParamCount, 6);
    }

    @Override
    public void readFrom(c_2 _is) {
        this.uSourceId = _is.f(this.uSourceId, 0, false);
        this.iRateLimit = _is.e(this.iRateLimit, 1, false);
        this.uHasCoreData = _is.f(this.uHasCoreData, 2, false);
        this.strDBParamKey = _is.y(3, false);
        this.strSQLTemplate = _is.y(4, false);
        this.vctColumn = (java.util.ArrayList<String>)_is.h(cache_vctColumn, 5, false);
        this.uParamCount = _is.f(this.uParamCount, 6, false);
    }

    public InteractSQLConfItem() {
    }

    public InteractSQLConfItem(long uSourceId, int iRateLimit, long uHasCoreData, String strDBParamKey, String strSQLTemplate, java.util.ArrayList<String> vctColumn, long uParamCount) {
        this.uSourceId = uSourceId;
        this.iRateLimit = iRateLimit;
        this.uHasCoreData = uHasCoreData;
        this.strDBParamKey = strDBParamKey;
        this.strSQLTemplate = strSQLTemplate;
        this.vctColumn = vctColumn;
        this.uParamCount = uParamCount;
    }

    /**
     * This list is built once when the class loads, before any instance exists, so readFrom never
     * sees it unset. It holds a single empty string, and every readFrom call shares the same
     * instance.
     */
    public static java.util.ArrayList<String> cache_vctColumn;
    
    static {
        cache_vctColumn = new java.util.ArrayList<String>();
        cache_vctColumn.add("");
    }
}
