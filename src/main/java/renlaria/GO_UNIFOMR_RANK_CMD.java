/*
 * Int command codes: one main command, 136, and four sub-commands named for top-N, place,
 * item-count and item-list queries; the class holds only these constants.
 */
package renlaria;

import java.io.Serializable;

public class GO_UNIFOMR_RANK_CMD implements Serializable {
    public static final int _MAIN_CMD_GO_UNIFORM_RANK = 136;
    public static final int _CMD_UNIFORM_RANK_GO_SVR_GET_CUSTOM_RANK_TOPN = 38;
    public static final int _CMD_UNIFORM_RANK_GO_SVR_GET_CUSTOM_RANK_PLACE = 39;
    public static final int _CMD_UNIFORM_RANK_GO_SVR_GET_ITEM_COUNT = 40;
    public static final int _CMD_UNIFORM_RANK_GO_SVR_GET_RANK_ITEM_LIST = 42;
    private static final long serialVersionUID = 0L;

    public GO_UNIFOMR_RANK_CMD() {
    }
}
