/*
 * Names an encoding as a value: two instances are equal exactly when their names are equal, and
 * the hash comes only from the name.
 */
package transport;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Objects;

/**
 * 编码
 * */
public final class Encoding {

    public final String name;

    public Encoding(@NonNull String name) {
        // A null name fails here with a NullPointerException, so equals, hashCode and toString can
        // use name without checks.
        Objects.requireNonNull(name, "name is null");
        this.name = name;
    }

    public static Encoding of(@NonNull String name) {
        return new Encoding(name);
    }

    public String getName() {
        return name;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof Encoding)) {
            return false;
        } else {
            Encoding other = (Encoding) o;
            return this.name.equals(other.name);
        }
    }

    @Override
    public int hashCode() {
        int h = 1000003;
        h ^= this.name.hashCode();
        return h;
    }

    @Override
    @NonNull
    public String toString() {
        return "Encoding{name=\"" + this.name + "\"}";
    }
}
