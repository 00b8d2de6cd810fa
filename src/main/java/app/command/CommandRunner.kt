/*
 * Runs Task2 commands, either directly or on the pool from KaraokeProvider.getSingleThreadPool.
 * Each entry point first checks a SwordSwitches bit, and when that bit is set and SwordProxy
 * reports support, it returns without doing its own work. post submits a task to the pool, and
 * that task calls runCommand with the pool's token. runCommand then calls execute on the pool
 * thread unless the proxy takes the command.
 */
package app.command

import com.tencent.karaoke.KaraokeProvider
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import notedata.Task2
import taskpool.TaskExecutor

object CommandRunner {
    fun runCommand(cmd: Task2, token: TaskExecutor.Token) {
        // 补丁开关打开时交给代理处理
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && ((switches19[177].toInt() shr 3) and 1) > 0) {
            val proxyMoreArgs = SwordProxy.proxyMoreArgs(arrayOf<Any?>(cmd, token), null, 44620)
            if (proxyMoreArgs.isSupported) {
                return
            }
        }
        cmd.execute()
    }

    fun post(cmd: Task2) {
        // 补丁开关打开时交给代理处理
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && ((switches19[176].toInt() shr 1) and 1) > 0 &&
            SwordProxy.proxyOneArg(cmd, this, 44610).isSupported
        ) {
            return
        }
        KaraokeProvider.getSingleThreadPool().submit { token -> CommandRunner.runCommand(cmd, token) }
    }
}
