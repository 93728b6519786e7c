/*
 * Collects adapters in a static list guarded by that list's own lock. Adapters are only ever
 * added, and duplicates are kept.
 */
package lib.logger.core;

import java.util.ArrayList;
import java.util.List;

/**
 * The logger module's entry: App adds the adapters that its log lines go through.
 */
public final class Logger {

    private static final List<DefaultLogAdapter> ADAPTERS = new ArrayList<>();

    private Logger() {
    }

    public static void addLogAdapter(DefaultLogAdapter adapter) {
        synchronized (ADAPTERS) {
            ADAPTERS.add(adapter);
        }
    }
}
