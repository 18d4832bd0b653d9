/*
 * Carries the application Context into the object graph; ContextModule hands that Context out.
 */
package app.download;

import android.content.Context;

import java.io.File;

public final class AppModule {
    public final Context context;

    /** The local override: a "local_testing" folder in the files dir, where packs come from the device. */
    public static File localOverride(Context context) {
        // If a plain file has this name, or nothing exists here, the method returns null, and
        // callers see no override.
        File folder = new File(context.getFilesDir(), "local_testing");
        return folder.isDirectory() ? folder : null;
    }

    public AppModule(Context context) {
        this.context = context;
    }
}
