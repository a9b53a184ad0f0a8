package engine;

public class EngineStarter {
    public Engine engine = new Engine();

    public static class Engine {
        public Jni jni = new Jni();
    }

    public static class Jni {
        public boolean fontManagerPrefetched;

        // Stands in for the engine call that loads the default font manager ahead of use.
        public void prefetchDefaultFontManager() {
            fontManagerPrefetched = true;
        }
    }
}
