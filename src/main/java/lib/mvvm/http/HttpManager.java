/*
 * An eager singleton. init stores the Application, and a later call replaces it.
 */
package lib.mvvm.http;

import android.app.Application;

/**
 * The network module's entry: App hands it the application at start, and it keeps it for the
 * module.
 */
public class HttpManager {

    private static final HttpManager INSTANCE = new HttpManager();

    /**
     * Stays null until init runs.
     */
    private Application application;

    public static HttpManager getInstance() {
        return INSTANCE;
    }

    public void init(Application application) {
        this.application = application;
    }
}
