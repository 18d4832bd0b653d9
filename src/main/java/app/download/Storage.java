package app.download;

import android.content.Context;

/** Where the download data is kept. */
public record Storage(Context context, Config config) {
}
