package ui.dialog

/**
 * 对话框状态监听器
 */
public interface DialogStateListener : DialogCloseListener {

    /**
     * 当对话框启用状态发生变化时触发
     */
    public fun onEnabledChanged(isEnabled: Boolean) { }

    /**
     * 当对话框可取消状态发生变化时触发
     */
    public fun onCancelableChanged(isCancelable: Boolean)
}
