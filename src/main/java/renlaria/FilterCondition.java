/*
 * Bundles a filter-type mask with up to four optional nested filter configurations, encoded under
 * JCE tags 0 to 4. writeTo always emits the mask and emits each nested struct only when it is
 * non-null, and readFrom reads them back under the same tags. Constructors leave every nested
 * configuration they are not given as null, so a default instance encodes to the mask alone.
 */
package renlaria;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class FilterCondition extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * These static instances are passed to the stream reader as type templates for the nested
     * structs at tags 1 to 4. The same four objects are shared by every FilterCondition.
     */
    public static ServiceParam cache_serviceParam = new ServiceParam();
    public static FilterExprConf cache_filterExprConf = new FilterExprConf();
    public static FilterListConf cache_filterWhiteListConf = new FilterListConf();
    public static FilterListConf cache_filterBlackListConf = new FilterListConf();
    /**
     * When built from the FilterTypeMask constants, bits combine with OR. For example, 2 | 4 = 6
     * sets the bits named for expression and whitelist filtering.
     */
    public long filterTypeMask;
    public ServiceParam serviceParam;
    public FilterExprConf filterExprConf;
    public FilterListConf filterWhiteListConf;
    public FilterListConf filterBlackListConf;

    public FilterCondition() {
        this.filterTypeMask = 0L;
        this.serviceParam = null;
        this.filterExprConf = null;
        this.filterWhiteListConf = null;
        this.filterBlackListConf = null;
    }

    public FilterCondition(long filterTypeMask) {
        this.serviceParam = null;
        this.filterExprConf = null;
        this.filterWhiteListConf = null;
        this.filterBlackListConf = null;
        this.filterTypeMask = filterTypeMask;
    }

    public FilterCondition(long filterTypeMask, ServiceParam serviceParam) {
        this.filterExprConf = null;
        this.filterWhiteListConf = null;
        this.filterBlackListConf = null;
        this.filterTypeMask = filterTypeMask;
        this.serviceParam = serviceParam;
    }

    public FilterCondition(long filterTypeMask, ServiceParam serviceParam, FilterExprConf filterExprConf) {
        this.filterWhiteListConf = null;
        this.filterBlackListConf = null;
        this.filterTypeMask = filterTypeMask;
        this.serviceParam = serviceParam;
        this.filterExprConf = filterExprConf;
    }

    public FilterCondition(long filterTypeMask, ServiceParam serviceParam, FilterExprConf filterExprConf, FilterListConf filterWhiteListConf) {
        this.filterBlackListConf = null;
        this.filterTypeMask = filterTypeMask;
        this.serviceParam = serviceParam;
        this.filterExprConf = filterExprConf;
        this.filterWhiteListConf = filterWhiteListConf;
    }

    public FilterCondition(long filterTypeMask, ServiceParam serviceParam, FilterExprConf filterExprConf, FilterListConf filterWhiteListConf, FilterListConf filterBlackListConf) {
        this.filterTypeMask = filterTypeMask;
        this.serviceParam = serviceParam;
        this.filterExprConf = filterExprConf;
        this.filterWhiteListConf = filterWhiteListConf;
        this.filterBlackListConf = filterBlackListConf;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.filterTypeMask = jceInputStream.read(this.filterTypeMask, 0, false);
        // Each nested read is handed the matching static template, not the field's current value.
        // The object the reader returns replaces the field.
        this.serviceParam = (ServiceParam)jceInputStream.read(cache_serviceParam, 1, false);
        this.filterExprConf = (FilterExprConf)jceInputStream.read(cache_filterExprConf, 2, false);
        this.filterWhiteListConf = (FilterListConf)jceInputStream.read(cache_filterWhiteListConf, 3, false);
        this.filterBlackListConf = (FilterListConf)jceInputStream.read(cache_filterBlackListConf, 4, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // The mask is a primitive and is always written. The nested structs are written only when
        // present, so sections left null stay absent on the wire.
        jceOutputStream.write(this.filterTypeMask, 0);
        if (this.serviceParam != null) {
            jceOutputStream.write(this.serviceParam, 1);
        }

        if (this.filterExprConf != null) {
            jceOutputStream.write(this.filterExprConf, 2);
        }

        if (this.filterWhiteListConf != null) {
            jceOutputStream.write(this.filterWhiteListConf, 3);
        }

        if (this.filterBlackListConf != null) {
            jceOutputStream.write(this.filterBlackListConf, 4);
        }

    }
}
