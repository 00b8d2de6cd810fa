/*
 * Lists the modules or flows that downgrade decisions can refer to, each paired with the label
 * reported for it. Most labels equal the constant name.
 */
package com.tencent.wesing.performancelineservice_interface

enum class DowngradeModuleDefine constructor(private val strForReport: String) {
    OpusDetail("OpusDetail"),
    //个人主页
    UserPage("Userpage"),
    //开房过程（创建房间完成之前）中
    PreCreateLiveRoom("PreCreateLiveRoom"),
    //进入直播间
    EnterLiveRoom("EnterLiveRoom"),
    //创建直播
    CreateLive("CreateLive"),
    //进入包厢
    EnterPartRoom("EnterPartRoom"),
    //包厢上麦
    OnMicInPartRoom("OnMicInPartRoom"),
    // 直播间音频上麦
    OnMicWithAudioInLiveRoom("OnMicWithAudioInLiveRoom"),
    //直播间视频上麦
    OnMicWithVideoInLiveRoom("OnMicWithVideoInLiveRoom"),
    //拍摄主页贴纸加载
    Sticker("Sticker"),
    //拍摄主页美颜
    Beauty("Beauty"),
    //拍摄主页动态特效面板-切换特效
    Anim("Anim"),
    //拍摄主页舞台特效
    StageEffect("StageEffect"),
    //直播滑动页面
    SlideInLiveRoom("SlideInLiveRoom"),

    AutoPlay("AutoPlay"),

    // 音频选曲模板
    AudioTemplate("AudioTemplate"),

    // 创建录音
    CreateRecord("CreateRecord"),

    // 视频合唱录制
    ChorusWithVideo("ChorusWithVideo"),
    SelectPictureInTemplate("SelectPictureInTemplate"),
    RecordAnim("RecordAnim"),

    SplashAds("SplashAds"),

    RewardAds("RewardAds"),

    /**
     * The semicolon closes the constant list so the enum can declare a member, and every entry
     * must keep a label because the constructor takes one.
     */
    ToponAdsSdk("ToponAdsSdk");

    /** The label reported for this constant. */
    fun getStrForReport(): String = strForReport
}
