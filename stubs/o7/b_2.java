// Stand-in for the JCE library's struct displayer under its obfuscated name o7.b_2: prints fields into a StringBuilder.
package o7;

public class b_2 {
    private final StringBuilder sb;
    private final int level;

    public b_2(StringBuilder sb, int level) {
        this.sb = sb;
        this.level = level;
    }

    private void field(String name, Object value) {
        for (int i = 0; i < level; i++) {
            sb.append('\t');
        }
        if (name != null) {
            sb.append(name).append(": ");
        }
        sb.append(value).append('\n');
    }

    private static String hex(byte[] b) {
        if (b == null) {
            return "null";
        }
        StringBuilder h = new StringBuilder();
        for (byte x : b) {
            h.append(String.format("%02X", x));
        }
        return h.toString();
    }

    public b_2 n(byte[] value, String name) {
        field(name, hex(value));
        return this;
    }

    public b_2 i(String value, String name) {
        field(name, value);
        return this;
    }

    public b_2 G(byte[] value, boolean last) {
        sb.append(hex(value)).append(last ? "" : "|");
        return this;
    }

    public b_2 B(String value, boolean last) {
        sb.append(value).append(last ? "" : "|");
        return this;
    }
}
