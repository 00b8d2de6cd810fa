/*
 * Reflection helpers for generic type arguments and protobuf message checks. getSecondTypeArgument
 * reads the second actual type argument from the class's generic superclass, or from its first
 * generic interface when the class extends Object directly.
 */
package protobuf;

import com.google.protobuf.GeneratedMessageV3;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import java.lang.reflect.ParameterizedType;

public class ProtobufTypeUtil {
    public static Class getSecondTypeArgument(Class<?> aClass) {
        byte[] switches14 = SwordSwitches.switches14;
        if (switches14 != null && (switches14[54] >> 3 & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(aClass, null, 31636);
            if (proxyOneArg.isSupported) {
                return (Class) proxyOneArg.result;
            }
        }
        // A null class returns null rather than throwing.
        if (aClass != null) {
            ParameterizedType genericSuperType = getGenericSuperType(aClass);
            // For example, Foo extends Base<A, B> yields B. A single argument, as in Base<A>,
            // throws IllegalArgumentException.
            if (genericSuperType.getActualTypeArguments().length <= 1) {
                throw new IllegalArgumentException("class type error");
            }
            // A parameterized argument such as List<String> is not a Class, so this cast throws
            // ClassCastException.
            return (Class) genericSuperType.getActualTypeArguments()[1];
        }
        return null;
    }

    public static ParameterizedType getGenericSuperType(Class<?> aClass) {
        byte[] switches14 = SwordSwitches.switches14;
        if (switches14 != null && (switches14[53] >> 7 & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(aClass, null, 31632);
            if (proxyOneArg.isSupported) {
                return (ParameterizedType) proxyOneArg.result;
            }
        }
        ParameterizedType genericSuperclass;
        // A non-generic supertype makes the cast throw ClassCastException. A class that extends
        // Object and has no interfaces throws an index error.
        if (aClass.getSuperclass() != Object.class) {
            genericSuperclass = (ParameterizedType) aClass.getGenericSuperclass();
        } else {
            genericSuperclass = (ParameterizedType) aClass.getGenericInterfaces()[0];
        }
        return genericSuperclass;
    }

    public static boolean isProtobufMessage(Class cls) {
        byte[] switches14 = SwordSwitches.switches14;
        if (switches14 != null && (switches14[54] >> 6 & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(cls, null, 31639);
            if (proxyOneArg.isSupported) {
                return ((Boolean) proxyOneArg.result).booleanValue();
            }
        }
        // True for GeneratedMessageV3 and any subclass of it. cls must be non-null.
        return GeneratedMessageV3.class.isAssignableFrom(cls);
    }
}
