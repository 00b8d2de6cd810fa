/*
 * Holds a key pattern; String.format with "abc" turns it into "rec_pos_abc".
 */
package dorrerix.cnst;

/**
 * key: 推荐作品位置
 */
public interface REC_POS_KEY {
    String value = "rec_pos_%s";
}
