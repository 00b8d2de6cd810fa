/*
 * Sends game telemetry: every function builds a read report under the same report id 240009006 and
 * writes an action type from 1 to 9 into long slot 1, so one report stream carries load results,
 * timings, join and start results, frame rate, memory, download results and low-device events. The
 * other long slots hold numbers specific to each action. String slot 1 holds the game id and slot
 * 2 holds the room id or a message, with nulls sent as empty strings. Each builder is handed
 * through transformReport to EvbeRoHub's reporter as a ReadOperationReport, and then report() is
 * called.
 */
package com.ralroza.party.business.zego.game

import com.tencent.karaoke.common.reporter.click.report.ReadOperationReport
import com.ralroza.module_partylive_common.reporter.ReportCore
import com.ralroza.party.business.zego.game.base.ZegoSdkTimeInfo
import app.party2.EvbeRoHub

/**
 * Zego 游戏打点上报
 */
class PartyZegoGameReport {
    companion object {
        const val TAG = "PartyZegoGameReport"

        /**
         * Action type 1: type and result go into long slots 2 and 3 unchanged, and msg goes into
         * string slot 3, the only action that uses that slot.
         */
        fun reportLoadZegoGame(gameId: String?, roomId: String?, type: Int, result: Int,
                               msg: String? = null) {
            ReportCore.newReadReportBuilder(TAG, 240009006)
                .setLongValue(1, 1L) //动作类型
                .setLongValue(2, type.toLong()) //加载类型
                .setLongValue(3, result.toLong()) //加载结果
                .setStrValue(1, gameId ?: "") //游戏id
                .setStrValue(2, roomId ?: "") //房间id
                .setStrValue(3, msg ?: "") //实际信息
                .transformReport {
                    EvbeRoHub.getReporter().report(it as ReadOperationReport)
                }.report()
        }

        /**
         * Action type 2: the duration is endTime minus startTime, so 1000 and 1350 give 350 in
         * long slot 4; a reversed pair gives a negative value, since nothing checks the order.
         */
        fun reportLoadZegoCostTime(gameId: String?, roomId: String?, startTime: Long, endTime: Long) {
            ReportCore.newReadReportBuilder(TAG, 240009006)
                .setLongValue(1, 2L) //动作类型
                .setLongValue(2, startTime) //开始时间
                .setLongValue(3, endTime) //结束时间
                .setLongValue(4, endTime - startTime) //耗时
                .setStrValue(1, gameId ?: "") //游戏id
                .setStrValue(2, roomId ?: "") //房间id
                .transformReport {
                    EvbeRoHub.getReporter().report(it as ReadOperationReport)
                }.report()
        }

        /**
         * Action type 3 splits one SDK start-up into stages using costInfo's timestamps. Slots 3
         * to 8 are consecutive differences, so they always add up to slot 2. For example, start 0,
         * init 100, info 250, package 600, runtime 700, progress 800 and connect 900 give a total
         * of 900. It passes its own name as the tag rather than TAG.
         */
        fun reportZegoLoadZegoCostTime(gameId: String?, roomId: String?, costInfo: ZegoSdkTimeInfo) {
            ReportCore.newReadReportBuilder("reportZegoLoadZegoCostTime", 240009006)
                .setLongValue(1, 3L) //动作类型
                .setLongValue(2, costInfo.networkConnectTime - costInfo.mStartSdkTime) //总耗时
                .setLongValue(3, costInfo.initSdkTime - costInfo.mStartSdkTime) //sdk 初始化时间
                .setLongValue(4, costInfo.getMgInfoTime - costInfo.initSdkTime) //请求游戏包信息时间
                .setLongValue(5, costInfo.loadGamePackageTime - costInfo.getMgInfoTime) //下载游戏包时间
                .setLongValue(6, costInfo.loadRuntime - costInfo.loadGamePackageTime) //游戏加载完成时间
                .setLongValue(7, costInfo.gameProgress - costInfo.loadRuntime) //进入游戏时间
                .setLongValue(8, costInfo.networkConnectTime - costInfo.gameProgress) //游戏登录到网络连接时间
                .setStrValue(1, gameId ?: "") //游戏id
                .setStrValue(2, roomId ?: "") //房间id
                .transformReport {
                    EvbeRoHub.getReporter().report(it as ReadOperationReport)
                }.report()
        }

        /**
         * Action type 4: the join result code is widened to Long without any mapping.
         */
        fun reportJoinGame(gameId: String?, roomId: String?, resultCode: Int) {
            ReportCore.newReadReportBuilder(TAG, 240009006)
                .setLongValue(1, 4L) //动作类型
                .setLongValue(2, resultCode.toLong()) //加入结果
                .setStrValue(1, gameId ?: "") //游戏id
                .setStrValue(2, roomId ?: "") //房间id
                .transformReport {
                    EvbeRoHub.getReporter().report(it as ReadOperationReport)
                }.report()
        }

        /**
         * Action type 5 has the same layout as action 4 but carries the start result.
         */
        fun reportStartGame(gameId: String?, roomId: String?, resultCode: Int) {
            ReportCore.newReadReportBuilder(TAG, 240009006)
                .setLongValue(1, 5L) //动作类型
                .setLongValue(2, resultCode.toLong()) //开始游戏结果
                .setStrValue(1, gameId ?: "") //游戏id
                .setStrValue(2, roomId ?: "") //房间id
                .transformReport {
                    EvbeRoHub.getReporter().report(it as ReadOperationReport)
                }.report()
        }

        /**
         * Action type 6: fps, jank and stutter level are passed through as given, in long slots 2
         * to 4.
         */
        fun reportGameFPS(gameId: String?, roomId: String?, fps: Long, jank: Long, stutterLevel: Long) {
            ReportCore.newReadReportBuilder(TAG, 240009006)
                .setLongValue(1, 6L) //动作类型
                .setLongValue(2, fps) //当前fps
                .setLongValue(3, jank) //游戏引擎卡顿时长
                .setLongValue(4, stutterLevel) //游戏引擎卡顿等级
                .setStrValue(1, gameId ?: "") //游戏id
                .setStrValue(2, roomId ?: "") //房间id
                .transformReport {
                    EvbeRoHub.getReporter().report(it as ReadOperationReport)
                }.report()
        }

        /**
         * Action type 7 sends no room id, and the Int memory figures are widened to Long
         * unchanged.
         */
        fun reportGameMemory(gameId: String?, pss: Int, heap: Int, rn: Int, rv: Int) {
            ReportCore.newReadReportBuilder(TAG, 240009006)
                .setLongValue(1, 7L) //动作类型
                .setLongValue(2, pss.toLong()) //PSS 内存
                .setLongValue(3, heap.toLong()) //Dalvik heap
                .setLongValue(4, rn.toLong()) //Native heap
                .setLongValue(5, rv.toLong()) //显存
                .setStrValue(1, gameId ?: "") //游戏id
                .transformReport {
                    EvbeRoHub.getReporter().report(it as ReadOperationReport)
                }.report()
        }

        /**
         * Action type 8 puts msg in string slot 2, where the other actions put the room id, so
         * readers must interpret slot 2 according to the action type.
         */
        fun reportDynamicFeature(gameId: String?, result: Int, spendTime: Long, downloadType: Int, msg: String?) {
            ReportCore.newReadReportBuilder(TAG, 240009006)
                .setLongValue(1, 8L) //动作类型
                .setLongValue(2, result.toLong()) //下载结果
                .setLongValue(3, spendTime) //耗时
                .setLongValue(4, downloadType.toLong()) //下载方式
                .setStrValue(1, gameId ?: "") //游戏id
                .setStrValue(2, msg ?: "") //实际信息
                .transformReport {
                    EvbeRoHub.getReporter().report(it as ReadOperationReport)
                }.report()
        }

        /**
         * Action type 9 carries only the action type and the game id.
         */
        fun reportLowDevice(gameId: String?) {
            ReportCore.newReadReportBuilder(TAG, 240009006)
                .setLongValue(1, 9L) //动作类型
                .setStrValue(1, gameId ?: "") //游戏id
                .transformReport {
                    EvbeRoHub.getReporter().report(it as ReadOperationReport)
                }.report()
        }
    }
}
