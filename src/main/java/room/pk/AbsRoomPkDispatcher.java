/*
 * Forwards one incoming message to several named handlers: parseState turns it into a
 * StateMessage, and only states of zero or above are passed on, to every registered handler. Page
 * create and destroy events are forwarded to each handler as well. Destroy empties the registry,
 * so handlers must be added again before the next page lifecycle.
 */
package room.pk;

import android.content.Context;

import com.tencent.component.utils.LogUtil;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import app.message.StateMessage;

public abstract class AbsRoomPkDispatcher<Message> implements PageMessageHandler<Message> {
    /**
     * HashMap, so each key holds one handler and the order in which handlers are called is not
     * defined.
     */
    public Map<String, PageMessageHandler<StateMessage<Message>>> dispatchers = new HashMap<>();

    /**
     * Replaces any handler already stored under key; the raw type means nothing checks at compile
     * time that it accepts StateMessage.
     */
    public void addDispatcher(String key, PageMessageHandler dispatcher) {
        byte[] switches13 = SwordSwitches.switches13;
        if (switches13 != null && (switches13[235] >> 4 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{key, dispatcher}, this, 30685).isSupported) {
            return;
        }
        dispatchers.put(key, dispatcher);
    }

    /**
     * Returns null when no handler is registered under key.
     */
    public PageMessageHandler getDispatcher(String key) {
        byte[] switches13 = SwordSwitches.switches13;
        if (switches13 != null && (switches13[236] >> 7 & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(key, this, 30696);
            if (proxyOneArg.isSupported) {
                return (PageMessageHandler) proxyOneArg.result;
            }
        }
        return dispatchers.get(key);
    }

    /**
     * Must not return null, since onHandleMessage reads state from the result directly.
     */
    public abstract StateMessage<Message> parseState(Message message);

    @Override
    public void onHandleMessage(Message message) {
        byte[] switches13 = SwordSwitches.switches13;
        if (switches13 != null && (switches13[240] >> 1 & 1) > 0
                && SwordProxy.proxyOneArg(message, this, 30722).isSupported) {
            return;
        }
        StateMessage<Message> parseState = parseState(message);
        // A negative state is dropped with only a log line, and no handler sees it.
        if (parseState.state >= 0) {
            for (Map.Entry<String, PageMessageHandler<StateMessage<Message>>> entry : this.dispatchers.entrySet()) {
                entry.getValue().onHandleMessage(parseState);
            }
            return;
        }
        LogUtil.d("AbsRoomPkDispatcher", "pkMessage state < 0 ignore");
    }

    @Override
    public void onPageCreate(Context context) {
        byte[] switches13 = SwordSwitches.switches13;
        if (switches13 != null && (switches13[237] >> 5 & 1) > 0
                && SwordProxy.proxyOneArg(context, this, 30702).isSupported) {
            return;
        }
        for (Map.Entry<String, PageMessageHandler<StateMessage<Message>>> entry : this.dispatchers.entrySet()) {
            entry.getValue().onPageCreate(context);
        }
    }

    @Override
    public void onPageDestroy(boolean z) {
        byte[] switches13 = SwordSwitches.switches13;
        if (switches13 != null && (switches13[238] >> 6 & 1) > 0
                && SwordProxy.proxyOneArg(z, this, 30711).isSupported) {
            return;
        }
        // Each dispatcher is notified once and then dropped.
        Iterator<Map.Entry<String, PageMessageHandler<StateMessage<Message>>>> it = this.dispatchers.entrySet().iterator();
        while (it.hasNext()) {
            it.next().getValue().onPageDestroy(z);
            // Removing through the iterator lets the map shrink during the loop without a
            // ConcurrentModificationException.
            it.remove();
        }
    }
}
