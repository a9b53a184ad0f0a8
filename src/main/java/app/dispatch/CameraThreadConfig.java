/*
 * Pairs a camera thread priority with settings holding an optional camera executor; both fields
 * stay public and can be reassigned after construction.
 */
package app.dispatch;

import java.util.concurrent.Executor;

public class CameraThreadConfig {
    public int threadPriority;
    public Settings settings;

    public CameraThreadConfig(int threadPriority, Settings settings) {
        this.threadPriority = threadPriority;
        this.settings = settings;
    }

    public static class Settings {
        // Null means the provider makes its own executor.
        public Executor cameraExecutor;

        public Settings(Executor cameraExecutor) {
            this.cameraExecutor = cameraExecutor;
        }
    }
}
