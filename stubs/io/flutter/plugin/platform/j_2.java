// Stand-in for Flutter embedding's platform view controller j_2: only the member this project calls.
package io.flutter.plugin.platform;

public class j_2 {
    public Boolean lastE;

    public void e(boolean value) {
        lastE = value;
    }
}
