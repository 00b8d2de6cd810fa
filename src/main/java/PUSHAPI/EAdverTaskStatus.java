/*
 * Defines five int task-status codes, numbered 0 through 4, as public static constants, with no
 * instance fields or methods beside them.
 */
package PUSHAPI;

import java.io.Serializable;

public class EAdverTaskStatus implements Serializable
{
	private static final long serialVersionUID = 0L;

    public static final int _EAdverTaskPrepare = 0;    //准备
    public static final int _EAdverTaskProcessing = 1;    //进行中
    public static final int _EAdverTaskFinish = 2;    //完成
    public static final int _EAdverTaskException = 3;    //异常
    public static final int _EAdverTaskSuspend = 4;	//暂停
}
