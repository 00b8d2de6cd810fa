/*
 * Turns a GL status code into a readable label by looking up its name in a static table that holds
 * error codes alongside a few framebuffer status and binding values.
 */
package app.gl;

import java.util.Map;
import java.util.TreeMap;

public final class GlErrorCodes {

    /**
     * Unknown codes fall back to UNDEFINE_GL_ERROR_CODE; the code is printed in hex and in
     * decimal, so 0x0502 gives GL_INVALID_OPERATION(0x502:1282).
     */
    public static String describeGlError(int code) {
        String errorName = ERROR_NAMES.get(code);
        if (errorName == null) {
            errorName = "UNDEFINE_GL_ERROR_CODE";
        }
        return String.format("%s(0x%s:%s)", errorName, Integer.toHexString(code),code);
    }

    public static final Map<Integer, String> ERROR_NAMES = new TreeMap<>();


    static {
        ERROR_NAMES.put(0x0500, "GL_INVALID_ENUM");
        ERROR_NAMES.put(0x0501, "GL_INVALID_VALUE");
        ERROR_NAMES.put(0x0502, "GL_INVALID_OPERATION");
        ERROR_NAMES.put(0x0505, "GL_OUT_OF_MEMORY");
        ERROR_NAMES.put(0x0506, "GL_INVALID_FRAMEBUFFER_OPERATION");
        ERROR_NAMES.put(0x8CD5, "GL_FRAMEBUFFER_COMPLETE");
        ERROR_NAMES.put(0x8CD6, "GL_FRAMEBUFFER_INCOMPLETE_ATTACHMENT");
        ERROR_NAMES.put(0x8CD7, "GL_FRAMEBUFFER_INCOMPLETE_MISSING_ATTACHMENT");
        ERROR_NAMES.put(0x8CD9, "GL_FRAMEBUFFER_INCOMPLETE_DIMENSIONS");
        ERROR_NAMES.put(0x8CDD, "GL_FRAMEBUFFER_UNSUPPORTED");
        ERROR_NAMES.put(0x8CA6, "GL_FRAMEBUFFER_BINDING");
        ERROR_NAMES.put(0x8CA7, "GL_RENDERBUFFER_BINDING");
        ERROR_NAMES.put(0x0, "GL_NO_ERROR");
    }
}
