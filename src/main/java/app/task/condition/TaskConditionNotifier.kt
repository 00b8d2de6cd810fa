/*
 * Reports a finished recording to the task service as two condition checks, one for each condition
 * type, and passes each outcome to a listener held only weakly. checkDoConditions is the entry
 * point: when the network is available it sends both requests through requestDoCondition, and
 * otherwise it reports both types as failed at once. Every response or error calls the listener
 * back with the type it belongs to, so one check leads to two callbacks.
 */
package app.task.condition

import app.ralroza.switches.NetworkUtil
import com.tencent.karaoke.KaraokeProvider
import com.tencent.karaoke.common.network.sender.Request
import com.cynora.common_.task.Task.DoConditionType
import com.cynora.common_.task.Task.TaskCondition
import com.cynora.interface_.task.DoConditionReq
import com.cynora.interface_.task.DoConditionRsp
import net.alrotra.ProtobufResponseHandler
import netconfig.CommandNameConverter
import pb.PbRequest
import java.lang.ref.WeakReference

@Suppress("unused")
class TaskConditionNotifier {

    companion object {
        /**
         * 批量校验任务条件
         *
         * @param recordSongTime 录音时长
         * @param score 录音分数
         */
        fun checkDoConditions(
            recordSongTime: Long,
            score: Int,
            listenerRef: WeakReference<ConditionListener>
        ) {
            // Offline, no request is sent; both failures are delivered right away on the caller's
            // thread.
            if (NetworkUtil.networkAvailable()) {
                requestDoCondition(DoConditionType.DO_CONDITION_TYPE_RECORD_SONG, recordSongTime, score, listenerRef)
                requestDoCondition(DoConditionType.DO_CONDITION_TYPE_SING_SONG, recordSongTime, score, listenerRef)
            } else {
                // The weak reference is resolved again for each callback, so a listener collected
                // in the meantime is skipped without error.
                listenerRef.get()?.onFailure(DoConditionType.DO_CONDITION_TYPE_RECORD_SONG)
                listenerRef.get()?.onFailure(DoConditionType.DO_CONDITION_TYPE_SING_SONG)
            }
        }

        fun requestDoCondition(
            type: DoConditionType,
            recordSongTime: Long,
            score: Int,
            listener: WeakReference<ConditionListener>
        ) {
            // recordSongTime is narrowed from Long to Int, keeping only the low 32 bits:
            // 3_000_000_000 becomes -1_294_967_296.
            val request = PbRequest(
                CommandNameConverter.toInterfaceName("Task.DoCondition"),
                DoConditionReq.newBuilder()
                    .setTaskCondition(
                        TaskCondition.newBuilder().setDoConditionType(type)
                            .setScore(score)
                            .setRecordSongTime(recordSongTime.toInt())
                    )
                    .build()
            )
            KaraokeProvider.getNetworkSender()
                .sendRequest(request, object : ProtobufResponseHandler<DoConditionRsp?>() {
                    override fun onResponse(request: Request?, data: DoConditionRsp?): Boolean {
                        // A response with no body is reported as a failure, the same way a
                        // transport error is.
                        if (data != null) {
                            listener.get()?.onSuccess(type)
                        } else {
                            listener.get()?.onFailure(type)
                        }
                        return true
                    }

                    override fun onError(request: Request?, errCode: Int, errMsg: String?): Boolean {
                        // The listener hears of the failure before the error goes to the base
                        // handler, and that handler's return value is passed back unchanged.
                        listener.get()?.onFailure(type)
                        return super.onError(request, errCode, errMsg)
                    }
                })
        }
    }

    /**
     * Each callback names the condition type it answers, because a single checkDoConditions call
     * produces one callback per type.
     */
    interface ConditionListener {
        fun onSuccess(type: DoConditionType)
        fun onFailure(type: DoConditionType)
    }
}
