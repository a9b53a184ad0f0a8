package support;

public final class TraceNames {
    // Trace.beginSection takes at most 127 characters.
    public static String sectionName(String label) {
        return label.length() <= 127 ? label : label.substring(0, 127);
    }
}
