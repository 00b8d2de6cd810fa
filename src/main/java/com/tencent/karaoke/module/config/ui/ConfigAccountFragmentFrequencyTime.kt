package com.tencent.karaoke.module.config.ui

import com.tencent.karaoke.common.config.KaraokeConfigManager

/**
 * 换绑时间限制
 */
internal val frequencyTime by lazy { KaraokeConfigManager.getInstance().getInt("SwitchConfig", "change_card_frequency", 30) }
