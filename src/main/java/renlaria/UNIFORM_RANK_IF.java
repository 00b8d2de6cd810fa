/*
 * Lists thirty distinct int interface codes for rank operations and message jobs, with no instance
 * state.
 */
package renlaria;

import java.io.Serializable;

public class UNIFORM_RANK_IF implements Serializable {
    /**
     * Most codes fall into groups that start with 11620, 11630, 116968 or 11700.
     * BATCH_GET_RANK_SIZE, at 130900614, stands apart from all of them.
     */
    public static final int _IF_UNIFORM_RANK_BILL_JOB_TABLE_OP = 116300296;
    /**
     * Each GET_MSG and CONFIRM_MSG pair sits on consecutive numbers, with CONFIRM one higher. For
     * the bill job, GET is 116300290 and CONFIRM is 116300291.
     */
    public static final int _IF_UNIFORM_RANK_CONSUME_BILL_JOB_CONFIRM_MSG = 116300291;
    public static final int _IF_UNIFORM_RANK_CONSUME_BILL_JOB_GET_MSG = 116300290;
    public static final int _IF_UNIFORM_RANK_CONSUME_HIPPO_CONFIRM_MSG = 116200368;
    public static final int _IF_UNIFORM_RANK_CONSUME_HIPPO_GET_MSG = 116200367;
    public static final int _IF_UNIFORM_RANK_CONSUME_PROPS_HIPPO_CONFIRM_MSG = 116300030;
    public static final int _IF_UNIFORM_RANK_CONSUME_PROPS_HIPPO_GET_MSG = 116300029;
    /**
     * The sync job codes run consecutively from 116968566 to 116968569: generate, table op, get
     * message and confirm message.
     */
    public static final int _IF_UNIFORM_RANK_CONSUME_SYNC_JOB_CONFIRM_MSG = 116968569;
    public static final int _IF_UNIFORM_RANK_CONSUME_SYNC_JOB_GET_MSG = 116968568;
    public static final int _IF_UNIFORM_RANK_EXPIRE_RECENT_ITEM = 116300318;
    public static final int _IF_UNIFORM_RANK_GENERATE_BILL_JOB_HIPPO_MSG = 116300295;
    public static final int _IF_UNIFORM_RANK_GENERATE_RANK_SYNC_JOB_HIPPO_MSG = 116968566;
    public static final int _IF_UNIFORM_RANK_GENERATE_VERIFY_RANK_HIPPO_MSG = 117000606;
    public static final int _IF_UNIFORM_VELSARO_MSG = 116200488;
    public static final int _IF_UNIFORM_RANK_SVR_BATCH_GET_RANK_ITEM = 116300130;
    public static final int _IF_UNIFORM_RANK_SVR_BATCH_GET_RANK_ITEM_V2 = 117000208;
    public static final int _IF_UNIFORM_RANK_SVR_BATCH_GET_RANK_PLACE = 117000210;
    public static final int _IF_UNIFORM_RANK_SVR_BATCH_GET_RANK_SIZE = 130900614;
    public static final int _IF_UNIFORM_RANK_SVR_BATCH_GET_TOPN = 117000209;
    public static final int _IF_UNIFORM_RANK_SVR_DROP_ITEM = 116200551;
    public static final int _IF_UNIFORM_RANK_SVR_GET_EXPIRE_ITEM = 116300120;
    public static final int _IF_UNIFORM_RANK_SVR_GET_RANK = 116200361;
    public static final int _IF_UNIFORM_RANK_SVR_GET_RANK_ITEM = 116300083;
    public static final int _IF_UNIFORM_RANK_SVR_MODIFY_HIPPO_MSG = 116300057;
    public static final int _IF_UNIFORM_RANK_SVR_REPORT = 116200359;
    public static final int _IF_UNIFORM_RANK_SVR_TOPN = 116200360;
    public static final int _IF_UNIFORM_RANK_SYNC_JOB_TABLE_OP = 116968567;
    /**
     * UPDATE_RANK follows the same pairing, with GET at 117000347 and CONFIRM at 117000348.
     * VERIFY_RANK_TABLE_OP comes later, at 117000354.
     */
    public static final int _IF_UNIFORM_RANK_UPDATE_RANK_CONFIRM_MSG = 117000348;
    public static final int _IF_UNIFORM_RANK_UPDATE_RANK_GET_MSG = 117000347;
    public static final int _IF_UNIFORM_VERIFY_RANK_TABLE_OP = 117000354;
    private static final long serialVersionUID = 0;
}
