package app.download;

import android.content.Context;

/** The download settings. */
public record Config(Context context) {
}
