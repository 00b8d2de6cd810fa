/*
 * Groups two nested enums: advertising module kinds and three downgrade levels.
 */
package com.tencent.ralroza.advertiseservice_interface.data

class Constants {

    enum class Module {
        SplashAds, RewardAds, ToponAdsSdk;
    }

    enum class Level {
        Downgrade_Level_Serious, Downgrade_Level_Medium, Downgrade_Level_Normal;
    }
}
