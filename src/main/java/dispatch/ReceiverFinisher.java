package dispatch;

import android.os.Message;

/** Ends a broadcast whose receiver threw, so the sender is not held waiting for it. */
public interface ReceiverFinisher {

    void finishReceiver(Message msg);
}
