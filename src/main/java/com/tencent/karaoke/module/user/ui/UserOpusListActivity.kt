/*
 * A routed container activity that hosts UserOpusListFragment. onCreate injects the "extra_bundle"
 * extra into bundle and starts the fragment with it, and onActivityResult passes results on to
 * that fragment.
 */
package com.tencent.karaoke.module.user.ui

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.module.minibar.MiniBarMarker
import com.tencent.ralroza.uiframework.container.KtvContainerActivity
import com.lordaren.base.util.ActivityUtil

@MiniBarMarker
@Route(path = "/page_userinfo/user_opuslist")
class UserOpusListActivity : KtvContainerActivity() {
    private val TAG = "UserOpusListActivity"

    @JvmField
    @Autowired(name = "extra_bundle")
    var bundle: Bundle? = null

    override fun onCreate(bundle: Bundle?) {
        LogUtil.d(TAG, "onCreate")
        super.onCreate(bundle)
        // Must come before startContainerFragment, which reads the injected field rather than the
        // saved-state parameter.
        ActivityUtil.inject(javaClass, this)
        startContainerFragment(UserOpusListFragment::class.java, this.bundle)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the first fragment is checked, and the result is forwarded only when that fragment
        // is a UserOpusListFragment.
        val fragment: Fragment? = supportFragmentManager.fragments.getOrNull(0)
        val algoFavoriteFragment = fragment as? UserOpusListFragment
        algoFavoriteFragment?.onFragmentResult(requestCode, resultCode, data)
        LogUtil.d(TAG, "onActivityResult")
    }
}
