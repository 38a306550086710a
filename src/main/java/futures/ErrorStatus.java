package futures;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

/**
 * Builds a Status with the generic ERROR code and the given message.
 */
public final class ErrorStatus {
    private ErrorStatus() {
    }

    public static Status fromMessage(String message) {
        return new Status(CommonStatusCodes.ERROR, message);
    }
}
