/*
 * Hosts the room-creation screen: a ViewPager2 of creation pages with titled tabs, optional
 * live-streaming pages first, then three party pages. onCreate builds the pager after the layout
 * is set, and a keyboard-height provider is created at its end; onResume starts that provider and
 * onDestroy closes it. Keyboard height changes and ACTION_DOWN touches are passed to listeners
 * that child pages register here, and activity results go to every page. Tab titles come from
 * JumpPageStrategy.roomCreateTabs by position, so the page list and that tab list must be built in
 * the same order.
 */
package com.ralroza.module_partylive_common.create

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.TypedArray
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.MotionEvent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.adapter.FragmentViewHolder
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.FlavorAlienationPoint
import com.tencent.karaoke.common.business.JumpPageStrategy
import com.tencent.karaoke.common.routingcenter.Modular
import com.tencent.karaoke.util.CallbackHub
import com.tencent.ralroza.uiframework.container.KtvContainerActivity
import com.lordaren.base.extension.initStatusBarColor
import com.lordaren.base.util.StatusBarUtil
import com.belrinor.singpal.R
import app.pagecategory.PageCategoryManager
import app.webkey.RefreshService
import app.audio.PrefsUtil
import service.ServiceLocator
import level2.KeyboardHeightListener
import level2.SimpleKeyboardHeightProvider

class RoomCreateActivity : KtvContainerActivity(), KeyboardHeightListener {

    /**
     * Set at the end of onCreate; onResume and onDestroy read it, so it must exist before either
     * runs.
     */
    private lateinit var simpleKeyboardHeightProvider: SimpleKeyboardHeightProvider
    private val onTouchInterceptList = ArrayList<OnTouchIntercept>()
    private val onKeyboardChangedListeners = ArrayList<OnKeyboardChangedListener>()
    private var viewPager: ViewPager2? = null
    /**
     * Pre-built page instances; the adapter returns these same objects, and onActivityResult
     * forwards results to each of them.
     */
    private val fragments: MutableList<Fragment> = ArrayList()
    private var tabLayout: TabLayout? = null

    /**
     * Read from the launching intent's KEY_FROM_PAGE extra; the value 1 (same as
     * FROM_GAME_MATCH_PAGE) selects the duet tab and sends match arguments to the CP page.
     */
    private var mFromPage = 0

    private fun setupViewPager() {
        // Runs first so live pages sit at the front of the list, ahead of the three party pages,
        // matching where their tabs are inserted in roomCreateTabs.
        dynamicAddAudioAndVideoTab()

        // 2: KTV game
        val partyFragment = Modular.partyService.createPartyFragment(2)
        fragments.add(partyFragment)

        // 1: CP
        val cpFragment = Modular.partyService.createPartyFragment(1)
        fragments.add(cpFragment)

        // 3: solo KTV
        val soloKtvFragment = Modular.partyService.createPartyFragment(3)
        fragments.add(soloKtvFragment)

        val createAdapter = CreateAdapter(this, fragments)

        viewPager?.adapter = createAdapter
        // With 3 extra pages kept on each side of the current one, a list of up to 7 pages stays
        // alive around any selected page.
        viewPager?.offscreenPageLimit = 3

        var targetTabIndex = JumpPageStrategy.getCurrentTabIndex()
        // An index from JumpPageStrategy outside the page list, for example -1 or 5 with 5 pages,
        // falls back to the index of the party tab.
        if (targetTabIndex < 0 || targetTabIndex >= fragments.size) {
            targetTabIndex = JumpPageStrategy.indexOfTab("party_tab")
        }
        if (mFromPage == 1) {
            targetTabIndex = JumpPageStrategy.indexOfTab("duet_tab")

            val args = Bundle()
            args.putString(
                KEY_MATCH_GAME_ID,
                this.intent?.getStringExtra(KEY_MATCH_GAME_ID) ?: ""
            )
            args.putString(
                KEY_WEB_PASSBACK_FROM_PAGE,
                intent?.getStringExtra(KEY_WEB_PASSBACK_FROM_PAGE) ?: ""
            )
            args.putInt(KEY_FROM_PAGE, mFromPage)
            // The CP page is handed a Bundle rather than an intent, so it reads the match id,
            // passback page and origin from its arguments.
            cpFragment.arguments = args // 非Activity类型的跳转，通过Arguments传入数据

        }
        viewPager?.setCurrentItem(targetTabIndex, false)
        viewPager?.isSaveEnabled = false
        viewPager?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                // Any scroll-state change, whether dragging, settling or idle, calls this on the
                // room-create category if one exists.
                PageCategoryManager.getRoomCreateCategory()?.forceQuaraNiaTypeClick()
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                LogUtil.d(TAG, "onPageSelected position = $position")
            }
        })

        // autoRefresh is false and smoothScroll is true, so tabs are built once on attach and a
        // tab tap scrolls the pager smoothly.
        TabLayoutMediator(tabLayout!!, viewPager!!, false, true) { tab: TabLayout.Tab, position: Int ->
            tab.text = getTabTitle(position)
        }.attach()
    }

    /**
     * Keeps roomCreateTabs in step with the live pages it adds: the audio tab goes to index 0, and
     * the video tab goes to index 1 if the audio tab is present, otherwise 0. With both enabled
     * the tabs start audio, video and the pages start audio, video too. A disabled kind has its
     * tab removed and no page added.
     */
    private fun dynamicAddAudioAndVideoTab() {
        val isSupportAudioLive = PrefsUtil.getDefaultPrefs().getBoolean("isSupportAudioLive", false)
        val roomCreateTabs = JumpPageStrategy.roomCreateTabs
        if (isSupportAudioLive) {
            if (!roomCreateTabs.contains(JumpPageStrategy.getLiveAudioTab())) {
                JumpPageStrategy.roomCreateTabs.add(0, JumpPageStrategy.getLiveAudioTab())
            }
            // 1: audio live
            val roomCreateFragment = Modular.liveService.createPageFragment(1)
            fragments.add(roomCreateFragment)
        } else {
            roomCreateTabs.remove(JumpPageStrategy.getLiveAudioTab())
        }

        // The default, used when the preference is unset, is true unless the
        // ROOM_LIVE_CREATE_VIDEO_AUDIO flavor point is hit.
        val isSupportVideoLive = PrefsUtil.getDefaultPrefs().getBoolean(
            "isSupportVideoLive",
            !CallbackHub.isFlavorHit(FlavorAlienationPoint.ROOM_LIVE_CREATE_VIDEO_AUDIO)
        )
        if (isSupportVideoLive) {
            if (!JumpPageStrategy.roomCreateTabs.contains(JumpPageStrategy.getLiveVideoTab())) {
                val index =
                    if (JumpPageStrategy.roomCreateTabs.contains(JumpPageStrategy.getLiveAudioTab())) 1 else 0
                JumpPageStrategy.roomCreateTabs.add(index, JumpPageStrategy.getLiveVideoTab())
            }
            // 0: video live
            val liveRoomCreateFragment = Modular.liveService.createPageFragment(0)
            fragments.add(liveRoomCreateFragment)
        } else {
            JumpPageStrategy.roomCreateTabs.remove(JumpPageStrategy.getLiveVideoTab())
        }
        LogUtil.i(
            TAG,
            "createFragment isSupportAudioLive=$isSupportAudioLive, isSupportVideoLive=$isSupportVideoLive"
        )

    }

    /**
     * Reads the hidden Window styleable array and the hidden static
     * ActivityInfo.isTranslucentOrFloating through reflection, applying it to this activity's
     * theme attributes. Any exception is printed and gives false, and the TypedArray is recycled
     * in every case.
     */
    private fun isTranslucentOrFloating(): Boolean {
        var result = false
        var ta: TypedArray? = null
        try {
            val styleableClass = Class.forName("com.android.internal.R\$styleable")
            val styleableRes = styleableClass.getField("Window")[null] as IntArray
            ta = obtainStyledAttributes(styleableRes)
            val m = ActivityInfo::class.java.getMethod(
                "isTranslucentOrFloating",
                TypedArray::class.java
            )
            m.isAccessible = true
            result = m.invoke(null, ta) as Boolean
            m.isAccessible = false
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            ta?.recycle()
        }

        return result
    }


    /**
     * Sets the screenOrientation of the private mActivityInfo field to unspecified through
     * reflection; returns true on success and false if any step throws.
     */
    private fun fixOrientation(): Boolean {
        try {
            val field = Activity::class.java.getDeclaredField("mActivityInfo")
            field.isAccessible = true
            val o: ActivityInfo = field[this] as ActivityInfo
            o.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
            field.isAccessible = false
            return true
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    private fun getTabTitle(position: Int): CharSequence {
        // A position past the end of roomCreateTabs gets the literal "UnKnow" title rather than an
        // exception.
        return if (position < JumpPageStrategy.roomCreateTabs.size)
            getString(JumpPageStrategy.roomCreateTabs[position].second)
        else
            "UnKnow"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Only on API 26 (O) with a translucent or floating theme, the orientation is reset before
        // super.onCreate runs.
        if ((Build.VERSION.SDK_INT == Build.VERSION_CODES.O) && isTranslucentOrFloating()) {
            val result = fixOrientation()
            LogUtil.i(TAG, "onCreate fixOrientation when Oreo, result = $result")
        }
        super.onCreate(savedInstanceState)

        // A null intent or a missing extra both give 0, which means no special origin.
        mFromPage = intent?.getIntExtra(KEY_FROM_PAGE, 0) ?: 0
        LogUtil.i(TAG, "onCreate, mFromPage: $mFromPage")
        setContentView(R.layout.room_create_layout)
        viewPager = findViewById(R.id.viewpage)
        tabLayout = findViewById(R.id.tab_layout)

        // Cleared before setupViewPager, whose scroll callback sets the type again on the
        // room-create category.
        PageCategoryManager.getRoomCreateCategory()?.clearQuaraNiaType()
        setupViewPager()

        StatusBarUtil.setStatusBarColor(window, Color.BLACK)

        simpleKeyboardHeightProvider = SimpleKeyboardHeightProvider(this)
    }

    override fun onResume() {
        super.onResume()
        LogUtil.i(TAG, "onResume")
        initStatusBarColor(this, Color.TRANSPARENT, false)
        simpleKeyboardHeightProvider.setKeyboardHeightListener(this)
        // Start is posted through the tab layout so it runs in a later main-thread message, after
        // the listener above is set.
        tabLayout?.post {
            simpleKeyboardHeightProvider.start()
        }
    }


    override fun finish() {
        super.finish()
        // Called after super.finish so the custom exit animation applies to this activity.
        overridePendingTransition(0, R.anim.activity_exit_left)
    }


    /**
     * A height of 0 or less is reported as closed and any positive height as open with that
     * height; orientation is not used.
     */
    override fun onKeyboardHeightChanged(height: Int, orientation: Int) {
        if (height <= 0) {
            for (listener in onKeyboardChangedListeners) {
                listener.onKeyboardClose()
            }
        } else {
            for (listener in onKeyboardChangedListeners) {
                listener.onKeyboardOpen(height)
            }
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        LogUtil.i(TAG, "onActivityResult requestCode = $requestCode")
        // Every page gets every result whatever its request code, so each page must ignore codes
        // it did not start.
        for (fragment in fragments) {
            fragment.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Only ACTION_DOWN is offered to intercepts; the first one returning true ends dispatch
        // for that event, skipping later intercepts and the default dispatch, while other actions
        // always go to super.
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                for (onTouchIntercept in onTouchInterceptList) {
                    if (onTouchIntercept.dispatchTouchEvent(ev)) return true
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Adding an intercept that is already registered does nothing, so each one is called at most
     * once per event.
     */
    fun addOnTouchIntercept(onTouchIntercept: OnTouchIntercept) {
        if (!onTouchInterceptList.contains(onTouchIntercept)) {
            onTouchInterceptList.add(onTouchIntercept)
        }
    }

    fun removeTouchIntercept(onTouchIntercept: OnTouchIntercept) {
        onTouchInterceptList.remove(onTouchIntercept)
    }

    interface OnTouchIntercept {
        //是否拦截touch事件
        fun dispatchTouchEvent(ev: MotionEvent): Boolean
    }

    /**
     * Adding a listener that is already registered does nothing, so each one gets at most one
     * callback per height change.
     */
    fun addOnKeyboardListener(listener: OnKeyboardChangedListener) {
        if (!onKeyboardChangedListeners.contains(listener)) {
            onKeyboardChangedListeners.add(listener)
        }
    }

    fun removeOnKeyboardListener(listener: OnKeyboardChangedListener) {
        onKeyboardChangedListeners.remove(listener)
    }

    /**
     * Serves the activity's page list as is: item count is the list size and each position returns
     * the stored instance rather than a new fragment.
     */
    class CreateAdapter(
        fa: FragmentActivity,
        private val fragments: MutableList<Fragment>
    ) :
        FragmentStateAdapter(fa) {
        override fun createFragment(position: Int): Fragment {
            return fragments[position]
        }

        override fun getItemCount(): Int {
            return fragments.size
        }

        override fun onBindViewHolder(
            holder: FragmentViewHolder,
            position: Int,
            payloads: MutableList<Any>
        ) {
            super.onBindViewHolder(holder, position, payloads)
        }
    }


    interface OnKeyboardChangedListener {
        fun onKeyboardOpen(keyboardHeight: Int)
        fun onKeyboardClose()
    }


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        LogUtil.i(TAG, "onRequestPermissionsResult requestCode = $requestCode")
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        // Only when the ROOM_ENTER_LOAD_RES flavor point is hit is the located RefreshService
        // reset, once the activity is created.
        val isFlavorHit =
            CallbackHub.isFlavorHit(FlavorAlienationPoint.ROOM_ENTER_LOAD_RES)
        if (isFlavorHit) {
            ServiceLocator.getInstance().getService(RefreshService::class.java).reset()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Closes the provider started in onResume; the lateinit field was set in onCreate.
        simpleKeyboardHeightProvider.close()
    }

    companion object {
        const val TAG = "RoomCreateActivity"
        const val FROM_GAME_MATCH_PAGE = 1
        const val KEY_MATCH_GAME_ID = "key_match_game_id"
        const val KEY_WEB_PASSBACK_FROM_PAGE = "key_web_passback_from_page"
        const val KEY_FROM_PAGE = "key_from_page"
    }
}
