/*
 * Activity on the route /pickphoto_page/multi_picphoto that only hosts
 * RecordPreviewPictureChooseFragment. onCreate uses the router-filled bundle field, or the
 * launching intent's extras when that field is null, as the fragment's arguments.
 */
package com.tencent.wesing.pickphoto.multipick

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.tencent.component.utils.LogUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.uiframework.container.KtvContainerActivity

@Route(path = "/pickphoto_page/multi_picphoto")
class RecordPreviewPictureChooseActivity : KtvContainerActivity() {
    companion object {
        private const val TAG = "RecordPreviewPictureChooseActivity"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val switches16 = SwordSwitches.switches16
        if (switches16 != null && ((switches16[118].toInt() shr 2) and 1) > 0 &&
            SwordProxy.proxyOneArg(savedInstanceState, this, 36947).isSupported
        ) {
            return
        }
        LogUtil.d(TAG, "onCreate")
        super.onCreate(savedInstanceState)

        //兼容从其他方式启动该activity时出现无参数的问题。
        if (bundle == null) {
            bundle = intent.extras
        }
        startContainerFragment(RecordPreviewPictureChooseFragment::class.java, bundle)
    }

    @JvmField
    @Autowired(name = "extra_bundle")
    var bundle: Bundle? = null
}
