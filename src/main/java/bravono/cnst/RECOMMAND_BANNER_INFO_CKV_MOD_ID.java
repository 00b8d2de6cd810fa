/*
 * Exposes one long module id through an interface's implicit static constant.
 */
package bravono.cnst;

public interface RECOMMAND_BANNER_INFO_CKV_MOD_ID {
    public static final long value = 212600004L;//推荐页挂件 跳转moboid
}
