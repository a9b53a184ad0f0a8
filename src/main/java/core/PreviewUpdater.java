package core;

import java.util.function.Consumer;

public class PreviewUpdater {
    public Object state;
    public final Consumer<Object> target;

    public PreviewUpdater(Consumer<Object> target) {
        this.target = target;
    }

    // Pushes the current preview state to the target.
    public void update() {
        target.accept(state);
    }
}
