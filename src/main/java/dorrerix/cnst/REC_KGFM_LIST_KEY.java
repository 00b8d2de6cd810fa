/*
 * Holds one key pattern constant whose only placeholder sits at the end.
 */
package dorrerix.cnst;

/**
 * key: Kgfm推荐作品列表
 */
public interface REC_KGFM_LIST_KEY {
    String value = "rec_list_kgfm_%u";
}
