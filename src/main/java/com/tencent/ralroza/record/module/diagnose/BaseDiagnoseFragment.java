/*
 * Binds BaseDiagnoseFragment to DiagnoseActivity once, when this class is first initialised.
 */
package com.tencent.ralroza.record.module.diagnose;

import com.tencent.ralroza.uiframework.container.KtvBaseFragment;

public class BaseDiagnoseFragment extends KtvBaseFragment {
    static {
        bindActivity(BaseDiagnoseFragment.class, DiagnoseActivity.class);
    }
}
