/*
 * Shows a demo screen for shared cell widgets. The fragment inflates a fixed layout, then fills
 * its title bar, user-name row, description text, follow button and level tag with hard-coded
 * sample values. Back taps on the title bar go through the companion's onBackClick to the base
 * fragment's onBackPressed.
 */
package com.tencent.karaoke.module.config.ui.component.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.tencent.karaoke.module.config.ui.component.UIComponentBaseFragment
import com.tencent.ralroza.lib_common_ui.widget.CommonLevelTagView
import com.tencent.ralroza.lib_common_ui.widget.CommonTitleBar
import com.tencent.ralroza.lib_common_ui.widget.textview.NameView
import com.belrinor.singpal.R

class UIComponent_Cell : UIComponentBaseFragment() {


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds a fragment's view to the
        // container, not this inflate call.
        val rootView: View = inflater.inflate(R.layout.ui_component_cell, container, false)


        return rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both title-bar lookups use requireView, which returns the view built in onCreateView and
        // throws if it does not exist yet.
        requireView().findViewById<CommonTitleBar>(R.id.titleBar) // 标题
            .setTitle("通用cell组件、头像组件、封面组件(mingyu)")
        requireView().findViewById<CommonTitleBar>(R.id.titleBar) // 标题
            .setOnBackLayoutClickListener {
                onBackClick(this, it)
            }

        // 用户信息布局
        val userInfoNameView = view.findViewById<NameView>(R.id.user_name_view)
        userInfoNameView.setText("用户名")
        val userInfoTv = view.findViewById<TextView>(R.id.user_data_tv_1)
        userInfoTv.text = "用户说明"
        val followBtn = view.findViewById<TextView>(R.id.follow_btn)
        followBtn.text = "关注"

        // 等级
        val levelView = view.findViewById<CommonLevelTagView>(R.id.user_level_view)
        // Sets a fixed sample level of 21, then sets visibility explicitly so the tag shows
        // whatever the layout's default visibility is.
        levelView.setLevel(21)
        levelView.visibility = View.VISIBLE

    }



    companion object {

        fun onBackClick(fragment: UIComponent_Cell,view: View) {
            fragment.onBackPressed()



        }

    }


}
