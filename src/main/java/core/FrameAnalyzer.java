package core;

import java.util.function.Consumer;

public class FrameAnalyzer {
    public final Object lock = new Object();
    // Both set under lock by whoever queues a frame.
    public Runnable pendingTask;
    public QueuedFrame queuedFrame;
    public final Consumer<QueuedFrame> consumer;

    public FrameAnalyzer(Consumer<QueuedFrame> consumer) {
        this.consumer = consumer;
    }

    public void analyze(QueuedFrame frame) {
        consumer.accept(frame);
    }
}
