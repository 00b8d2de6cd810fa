package com.tencent.ralroza.record.module.recording.ui.main.controller

import android.view.ViewGroup
import com.tencent.ralroza.uiframework.container.KtvBaseFragment

/**
 * 简洁录唱Controller.
 */
class AudioSimpleRecordController(fragment: KtvBaseFragment, view: ViewGroup) :
    AudioBaseRecordController(fragment, view)
