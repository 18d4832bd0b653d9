/*
 * Holds only a Context and a Config; StorageFactory builds a new one on every get().
 */
package app.download;

import android.content.Context;

/** Where the download data is kept. */
public final class Storage {
    public final Context context;
    public final Config config;

    public Storage(Context context, Config config) {
        this.context = context;
        this.config = config;
    }
}
