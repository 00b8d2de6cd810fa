/*
 * Holds a key pattern; String.format with "abc" turns it into "rec_list_abc".
 */
package dorrerix.cnst;

/**
 * key: 推荐作品列表
 */
public interface REC_LIST_KEY {
    String value = "rec_list_%s";
}
