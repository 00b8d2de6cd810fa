/*
 * Holds one static dispatch method whose body leaves its arguments unused.
 */
package app.callback8;

import java.util.Map;

public final class CallbackHelper {

    public static void dispatch(ResultCallback cb, int requestID, Map data) {
    }
}
