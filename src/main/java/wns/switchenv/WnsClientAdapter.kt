package wns.switchenv

import android.os.Message
import androidx.lifecycle.MutableLiveData
import com.tencent.wns.client.c_2

/**
 * Every c_2 callback is overridden as a no-op, so subclasses override only the events they need
 * and publish status through getStatusLiveData.
 */
abstract class WnsClientAdapter : c_2() {

    abstract fun getStatusLiveData(): MutableLiveData<String>

    override fun onOtherEvent(message: Message?) {}

    override fun w(code: Int, value: Long) {}

    override fun z() {}

    override fun j(value: Long, code: Int, text: String?) {}

    override fun e(code: Int, text: String?) {}

    override fun k(value: Long, code: Int) {}

    override fun n(code: Int) {}

    override fun l(code: Int, extra: Int) {}

    override fun d(map: MutableMap<String, String>?) {}

    override fun b(map: MutableMap<String, ByteArray>?) {}

    override fun m(value: Long) {}

    override fun a(text: String?, code: Int) {}

    override fun c(code: Int, text: String?, extra: String?) {}
}
