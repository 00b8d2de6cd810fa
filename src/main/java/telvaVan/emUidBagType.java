package telvaVan;

import java.io.Serializable;

/**
 * Bag-type codes numbered 1 to 5. abtestInfo.uid_bag_type defaults to 0, which is none of them.
 */
public class emUidBagType implements Serializable {
    private static final long serialVersionUID = 0L;
    public static final int _EM_UIDBAG_KBOSS_ONLINE = 1;
    public static final int _EM_UIDBAG_KBOSS_OFFLINE = 2;
    public static final int _EM_UIDBAG_RECOMMEND = 3;
    public static final int _EM_UIDBAG_USER_PROFILE = 4;
    public static final int _EM_UIDBAG_USER_PLATFORM = 5;
}
