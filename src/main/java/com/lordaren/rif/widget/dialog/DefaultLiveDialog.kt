/*
 * Default-style dialog built on BaseDialog, holding title, content and button text views as
 * private lazy properties.
 */
package com.lordaren.rif.widget.dialog

import android.widget.TextView

/**
 * 具备基本功能的默认样式弹层
 */
class DefaultLiveDialog : BaseDialog() {

    // 访问时抛出空指针异常
    private val tvTitle: TextView by lazy<TextView> { throw NullPointerException() }

    /**
     * Because the initializer throws, lazy keeps no value and retries it on every read.
     */
    private val tvContent: TextView by lazy<TextView> { throw NullPointerException() }

    private val tvPositive: TextView by lazy<TextView> { throw NullPointerException() }

    private val tvNegative: TextView by lazy<TextView> { throw NullPointerException() }
}
