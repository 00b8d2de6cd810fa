package app.ipc.child

import com.tencent.ralroza.lib.process.ipc.IPCResult
import com.tencent.ralroza.lib.process.ipc.child.ChildIPCManager
import process.ipc.IpcCallback

/**
 * 子进程IPC回调抽象类
 * 处理进程间通信的异步结果回调
 * 回调先投递到ChildIPCManager的Handler，再交给子类处理
 */
abstract class ChildIpcCallback : IpcCallback.IPCCallbackStub() {
    /**
     * 处理IPC调用成功结果
     * 由子类实现具体的成功处理逻辑
     * @param result IPC调用结果
     */
    abstract fun handleResult(result: IPCResult?)

    /**
     * 处理IPC调用失败情况
     * 由子类实现具体的错误处理逻辑
     * @param errorCode 错误码
     * @param errorMsg 错误信息
     */
    abstract fun handleFail(errorCode: Int, errorMsg: String?)

    /**
     * IPC调用成功回调
     * 将结果投递到Handler并传递给子类处理
     * @param result IPC调用结果
     */
    override fun onSuccess(result: IPCResult?) {
        // onSuccess may be called off the main thread. Posting defers handleResult to
        // mainHandler's thread, so it never runs inside onSuccess itself.
        val handler = ChildIPCManager.instance.mainHandler
        handler.post { 
            handleResult(result)
        }
    }

    /**
     * IPC调用失败回调
     * 将错误信息投递到Handler并传递给子类处理
     * @param errorCode 错误码
     * @param errorMsg 错误信息
     */
    override fun onFail(errorCode: Int, errorMsg: String?) {
        // As in onSuccess, handleFail runs later on mainHandler's thread, in posting order.
        val handler = ChildIPCManager.instance.mainHandler
        handler.post { 
            handleFail(errorCode, errorMsg)
        }
    }
}
