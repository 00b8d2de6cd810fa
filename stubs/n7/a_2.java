// Stand-in for the JCE library's WUP type helper under its obfuscated name n7.a_2: type names of
// the values a WUP attribute container holds, and example objects built from those names to
// decode against.
package n7;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class a_2 {
    private a_2() {
    }

    /** Adds the type names describing value, containers first, their elements after. */
    public static void b(List<String> out, Object value) {
        if (value instanceof byte[]) {
            out.add("byte[]");
        } else if (value instanceof List) {
            out.add("java.util.List");
            List<?> list = (List<?>) value;
            if (list.isEmpty()) {
                out.add("?");
            } else {
                b(out, list.get(0));
            }
        } else if (value instanceof Map) {
            out.add("java.util.Map");
            Map<?, ?> map = (Map<?, ?>) value;
            if (map.isEmpty()) {
                out.add("?");
                out.add("?");
            } else {
                Map.Entry<?, ?> first = map.entrySet().iterator().next();
                b(out, first.getKey());
                b(out, first.getValue());
            }
        } else {
            out.add(value.getClass().getName());
        }
    }

    /** Joins the names that {@link #b} gave into one type name, e.g. java.util.List<a.B>. */
    public static String f(List<String> names) {
        StringBuilder sb = new StringBuilder();
        join(names, new int[]{0}, sb);
        return sb.toString();
    }

    private static void join(List<String> names, int[] pos, StringBuilder sb) {
        if (pos[0] >= names.size()) {
            sb.append('?');
            return;
        }
        String name = names.get(pos[0]++);
        sb.append(name);
        if ("java.util.List".equals(name)) {
            sb.append('<');
            join(names, pos, sb);
            sb.append('>');
        } else if ("java.util.Map".equals(name)) {
            sb.append('<');
            join(names, pos, sb);
            sb.append(',');
            join(names, pos, sb);
            sb.append('>');
        }
    }

    /**
     * An example object of the named type for the JCE reader: a list or map holds one example
     * element; a struct is a new instance. An unknown name throws.
     */
    public static Object c(String typeName, boolean initialize, ClassLoader loader) {
        try {
            return example(typeName.trim(), initialize, loader);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("cannot create " + typeName, e);
        }
    }

    private static Object example(String name, boolean initialize, ClassLoader loader) throws ReflectiveOperationException {
        if (name.startsWith("java.util.List<") && name.endsWith(">")) {
            ArrayList<Object> list = new ArrayList<>();
            list.add(example(name.substring("java.util.List<".length(), name.length() - 1).trim(), initialize, loader));
            return list;
        }
        if (name.startsWith("java.util.Map<") && name.endsWith(">")) {
            String inner = name.substring("java.util.Map<".length(), name.length() - 1);
            int split = topLevelComma(inner);
            HashMap<Object, Object> map = new HashMap<>();
            map.put(example(inner.substring(0, split).trim(), initialize, loader),
                    example(inner.substring(split + 1).trim(), initialize, loader));
            return map;
        }
        switch (name) {
            case "byte[]": return new byte[0];
            case "java.lang.String": return "";
            case "java.lang.Integer": return 0;
            case "java.lang.Long": return 0L;
            case "java.lang.Short": return (short) 0;
            case "java.lang.Byte": return (byte) 0;
            case "java.lang.Boolean": return false;
            case "java.lang.Float": return 0f;
            case "java.lang.Double": return 0d;
            default:
                break;
        }
        Class<?> cls = loader == null ? Class.forName(name, initialize, a_2.class.getClassLoader())
                : Class.forName(name, initialize, loader);
        // Only JCE structs are built from a class name here, and any other class throws. The
        // library's helper instead creates any named class through its no-argument constructor.
        if (!JceStruct.class.isAssignableFrom(cls)) {
            throw new ClassNotFoundException("not a JCE struct: " + name);
        }
        return cls.getDeclaredConstructor().newInstance();
    }

    private static int topLevelComma(String s) {
        int depth = 0;
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c == '<') depth++;
            else if (c == '>') depth--;
            else if (c == ',' && depth == 0) return i;
        }
        throw new IllegalArgumentException("no key and value types in " + s);
    }
}
