/*
 * getOaid answers at once, on the calling thread, with an empty string and ignores the context. A
 * null callback gets no call at all. Callers must treat the empty string as no id.
 */
package lib.oaid.core.util;

import android.content.Context;

/**
 * Looks up the device's advertising id (OAID). That needs the phone maker's id service, which
 * this build has none of, so the callback always hears an empty id.
 */
public final class OaidHelper {

    /**
     * Hears the OAID, empty when there is none.
     */
    public interface OaidCallback {
        void onOaid(String oaid);
    }

    private OaidHelper() {
    }

    public static void getOaid(Context context, OaidCallback callback) {
        if (callback != null) {
            callback.onOaid("");
        }
    }
}
