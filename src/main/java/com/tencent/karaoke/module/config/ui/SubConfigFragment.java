package com.tencent.karaoke.module.config.ui;

/**
 * A settings page below the main settings page (account, cache, messages, about, ...): hosted by
 * ConfigContainerActivity like every config fragment, with the title bar, loading and result calls
 * of KtvBaseFragment.
 */
public class SubConfigFragment extends BaseConfigFragment {
}
