/*
 * Holds a single long id constant, one higher than the get-data id.
 */
package bravono.cnst;

public interface RECOMMAND_BANNER_INFO_SET_DATA_IF {
    public static final long value = 112600008;//推荐页挂件 设置内容id
}
