/*
 * Hosts ContactFriendsFragment in a container activity opened by the contact friends route, and
 * forwards the launch intent's extras to the fragment.
 */
package com.tencent.karaoke.module.user.ui;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.tencent.ralroza.uiframework.container.KtvContainerActivity;

@Route(path = "/page_userinfo/contact_friends")
public class ContactFriendsActivity extends KtvContainerActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        startContainerFragment(ContactFriendsFragment.class, getIntent().getExtras());
    }

}
