package b4;

// A registry entry: a code and its value.
public class RegistryEntry {
    public final int code;
    public final Object value;

    public RegistryEntry(int code, Object value) {
        this.code = code;
        this.value = value;
    }
}
