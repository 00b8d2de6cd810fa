package ui.dialog

/**
 * 对话框关闭事件监听器：
 * + 当最终操作结果确定时触发[onDialogClose]
 */
public interface DialogCloseListener {

    /**
     * 当对话框中的操作结束或关闭时触发：
     * + 根据确定对话框返回值isContinue判断是否继续后续操作
     *
     * @param isContinue 是否继续后续操作
     *
     * @param reason 关闭对话框的原因
     */
    fun onDialogClose(isContinue: Boolean, reason: Int = 0)
}
