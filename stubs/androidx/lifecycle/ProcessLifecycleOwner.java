// Stand-in for AndroidX Lifecycle Process's ProcessLifecycleOwner: only the members this project uses.
package androidx.lifecycle;

public class ProcessLifecycleOwner {
    public final LifecycleRegistry registry = new LifecycleRegistry();
    public int resumedCounter;
    public int startedCounter;
    public boolean pauseSent = true;
    public boolean stopSent = true;
}
