/*
 * Gathers the int ids named for the batch group-message fetch and its monitoring counters, as
 * static constants with no instance state. All ten values in the class are distinct.
 */
package dalviro;

import java.io.Serializable;

/**
 * Implements Serializable even though it holds only static constants.
 */
public class ROOM_IM_READ_IF implements Serializable {

    /**
     * Static fields are not serialised, so this class has no serialised state.
     */
    private static final long serialVersionUID = 0;

    /** 批量拉取群聊消息 */
    public final static int _IF_BATCH_GET_MSG = 113000367;

    /** 批量拉取群聊消息-代理服务器 */
    public final static int _IF_BATCH_GET_MSG_BY_AGENT = 113000368;

    /** 批量拉取群聊消息-从CKV拉取队列部分的耗时系统 */
    public final static int _IF_BATCH_GET_MSG_SEQ_FROM_CKV_COST = 113200075;

    /** 批量拉取群聊消息-从CKV拉取消息的耗时系统 */
    public final static int _IF_BATCH_GET_MSG_FROM_CKV_COST = 113200076;

    /** 批量拉取群聊消息-一次拉取消息个数的统计系统 */
    public final static int _IF_BATCH_GET_MSG_FROM_CKV_NUM_STAT = 113200077;


    /** 批量拉取群聊消息-客户端传入Seq比发送方最大的Seq大 */
    public final static int _IF_BATCH_GET_MSG_CUR_SEQ_BIG_THAN_MAX = 113300385;

    /** 批量拉取群聊消息-客户端传入Seq比发送方最大的Seq大-异常监控 */
    public final static int _IF_BATCH_GET_MSG_CUR_SEQ_BIG_THAN_MAX_EXCEPTION = 113300386;

    /** 批量拉取群聊消息-返回的消息数量超过一页需要返回的最大数量 */
    public final static int _IF_BATCH_GET_MSG_RSP_NUM_TOO_MANY = 113300361;

    /** 批量拉取群聊消息-编码rsp的buf不够 */
    public final static int _IF_BATCH_GET_MSG_ENCODE_RSP_BUF_ERR = 113300392;

    /** 批量拉取群聊消息-消息数量统计 */
    public final static int _IF_BATCH_GET_MSG_NUM_STAT = 113300390;


}
