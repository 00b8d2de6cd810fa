/*
 * A container activity marked for the mini bar that logs its creation and leaves all of its setup
 * to KtvContainerActivity.onCreate.
 */
package com.tencent.karaoke.module.user.ui;

import android.os.Bundle;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.module.minibar.MiniBarMarker;
import com.tencent.ralroza.uiframework.container.KtvContainerActivity;

@MiniBarMarker
public class UserCollectionActivity extends KtvContainerActivity
{
	public static String TAG = "UserCollectionActivity";
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		LogUtil.d(TAG, "on create");
		super.onCreate(savedInstanceState);
	}
}
