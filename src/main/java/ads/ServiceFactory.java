package ads;

import android.content.Context;

import app.download.SessionManager;

/** AppComponent builds it and keeps no reference, so nothing asks it for anything. */
public record ServiceFactory(common.Provider<SessionManager> sessions, common.Provider<Context> context) {
}
