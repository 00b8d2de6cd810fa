/*
 * Collects the command numbers for group-chat message reading as static int constants: one main
 * command value, 18, and two sub-command values, 1 and 2.
 */
package dalviro;

import java.io.Serializable;

/**
 * It has no instance state; only its constants are used.
 */
public class ROOM_IM_READ_CMD implements Serializable {

    private static final long serialVersionUID = 0;

    /** 群聊 main Cmd id*/
    public final static int _MAIN_CMD_ROOM_IM_READ = 18;

    /** 批量拉取群聊消息 */
    public final static int _CMD_BATCH_GET_MESSAGE = 1;

    /** 批量拉取群聊消息-代理服务器 */
    public final static int _CMD_BATCH_GET_MESSAGE_BY_AGENT = 2;
}
