/*
 * Provides a single string key constant as a static interface field.
 */
package bravono.cnst;

public interface RECOMMAND_BANNER_INFO_KEY {
    public static final String value = "recommand_banner_info_key";//推荐页挂件内部存取key
}
