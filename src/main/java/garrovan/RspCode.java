/*
 * Declares negative integer response codes counting down by one from -13000 to -13003, each paired
 * with the condition described in the comment above it.
 */
package garrovan;

// 响应码
// 业务的错误从 -13000 开始
public class RspCode extends java.lang.Object implements java.io.Serializable {
	private static final long serialVersionUID = 0L;

	//总量不同
    public static final int _RSP_CODE_QUERY_SIZE_DIFF = -13000;
	
    //消息不同
    public static final int _RSP_CODE_MESSAGE_DIFF = -13001;
    
    //接收信息不同
    public static final int _RSP_CODE_RECV_INFO_DIFF = -13002;

    // 消息类型无效
    public static final int _RSP_CODE_MESSAGE_TYPE_INVALID = -13003;

}
