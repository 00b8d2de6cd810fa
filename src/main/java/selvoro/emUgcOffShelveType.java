/*
 * Two int codes, 1 and 2, each naming a reason an item was taken off shelf.
 */
package selvoro;

import java.io.Serializable;

public class emUgcOffShelveType implements Serializable {
    private static final long serialVersionUID = 0L;
    public static final int _E_UGC_OFF_SHELVE_ACCOMPANY_COPYRIGHT = 1; //伴奏版权问题下架
    public static final int _E_UGC_OFF_SHELVE_SAFE = 2; //安全下架
}
