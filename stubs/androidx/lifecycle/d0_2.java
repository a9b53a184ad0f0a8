// Stand-in for an AndroidX Lifecycle observer type: only what this project uses.
package androidx.lifecycle;

public interface d0_2 {
}
