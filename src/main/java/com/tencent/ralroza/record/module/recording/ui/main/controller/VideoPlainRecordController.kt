/*
 * A video recording controller that adds nothing to VideoBaseRecordController, so all behaviour
 * comes from the base.
 */
package com.tencent.ralroza.record.module.recording.ui.main.controller

import android.view.ViewGroup
import com.tencent.ralroza.uiframework.container.KtvBaseFragment

class VideoPlainRecordController(fragment: KtvBaseFragment, view: ViewGroup) : VideoBaseRecordController(fragment, view)
