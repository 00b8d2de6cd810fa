/*
 * Abstract event carrying an optional integer code, a payload and a priority.
 */
package transport;

import androidx.annotation.Nullable;

import com.google.android.datatransport.Priority;

public abstract class Event<T> {

    /**
     * Event 编码
     */
    @Nullable
    public abstract Integer code();

    /**
     * 事件负载
     */
    public abstract T payload();

    /**
     * Event优先级
     */
    public abstract Priority priority();

    /**
     * 创建新的Event
     */
    public static <T> Event<T> of(T payload) {
        // Built without a code and at VERY_LOW priority; a null payload throws from the EventImpl
        // constructor.
        return new EventImpl<>(null, payload, Priority.VERY_LOW);
    }
}
