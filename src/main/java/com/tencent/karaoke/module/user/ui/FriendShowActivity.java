/*
 * A container activity that logs its creation and then leaves all of its setup to
 * KtvContainerActivity.onCreate.
 */
package com.tencent.karaoke.module.user.ui;

import android.os.Bundle;

import com.tencent.component.utils.LogUtil;
import com.tencent.ralroza.uiframework.container.KtvContainerActivity;

public class FriendShowActivity extends KtvContainerActivity
{
	public static String TAG = "FriendShowActivity";
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		LogUtil.d(TAG, "on create");
		super.onCreate(savedInstanceState);
	}
}
