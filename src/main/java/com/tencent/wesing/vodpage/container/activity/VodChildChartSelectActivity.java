/*
 * Adds no behaviour of its own: onCreate only calls the KtvContainerActivity version, so any setup
 * comes from that superclass.
 */
package com.tencent.wesing.vodpage.container.activity;

import android.os.Bundle;

import com.tencent.ralroza.uiframework.container.KtvContainerActivity;

public class VodChildChartSelectActivity extends KtvContainerActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

    }
}
