/*
 * Holds a single long id constant as an implicitly static interface field.
 */
package bravono.cnst;

public interface RECOMMAND_BANNER_INFO_GET_DATA_IF {
    public static final long value = 112600007;//推荐页挂件 获取内容id
}
