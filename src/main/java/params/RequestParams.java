/*
 * Wraps a Bundle of request data in a final field.
 */
package params;

import android.os.Bundle;

public class RequestParams {
    public final Bundle data;

    public RequestParams(Bundle data) {
        this.data = data;
    }
}
