/*
 * Holds a SessionManager provider and a Context provider and nothing else. It has no get() and
 * never resolves either provider, so creating it builds no SessionManager.
 */
package ads;

import android.content.Context;

import app.download.SessionManager;

/** AppComponent builds it and keeps no reference, so nothing asks it for anything. */
public final class ServiceFactory {
    public final common.Provider<SessionManager> sessions;
    public final common.Provider<Context> context;

    public ServiceFactory(common.Provider<SessionManager> sessions, common.Provider<Context> context) {
        this.sessions = sessions;
        this.context = context;
    }
}
