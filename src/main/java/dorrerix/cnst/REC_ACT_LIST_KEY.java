/*
 * Holds one key pattern constant, with a single placeholder, for the activity recommendation list.
 */
package dorrerix.cnst;

/**
 * key: 玩法推荐作品列表
 */
public interface REC_ACT_LIST_KEY {
    String value = "rec_list_activity%u_new";
}
