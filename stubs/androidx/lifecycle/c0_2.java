// Stand-in for an AndroidX Lifecycle class: only the members this project calls.
package androidx.lifecycle;

public class c0_2 {
}
