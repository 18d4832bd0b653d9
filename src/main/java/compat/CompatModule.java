/*
 * Reads Build.VERSION.SDK_INT on each get(), with no caching.
 */
package compat;

import android.os.Build;

/** Gives the device's SDK level, which the session store checks. */
public final class CompatModule {
    public static final common.Provider<Integer> instance = () -> Build.VERSION.SDK_INT;
}
