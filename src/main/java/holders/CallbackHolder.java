/*
 * Holds a mutable ScanCallback reference, null until assigned.
 */
package holders;

import scan.ScanCallback;

public class CallbackHolder {
    public ScanCallback callback;
}
