/*
 * Routes lifecycle events from the androidx dispatcher to its single Appopen receiver and ignores
 * every event except ON_START.
 */
package com.bravorix.lloydac.ads;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

/** Dispatches ON_START to Appopen.onStart(), at most once per logger. */
@SuppressWarnings({"unchecked", "deprecation"})
public class Appopen_LifecycleAdapter implements GeneratedAdapter {
  public final Appopen appOpen;

  public Appopen_LifecycleAdapter(Appopen receiver) {
    this.appOpen = receiver;
  }

  @Override
  public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
      MethodCallsLogger logger) {
    final boolean hasLogger = logger != null;
    // Appopen has no ON_ANY handler, so the any-event pass ends here.
    if (onAny) {
      return;
    }
    if (event == Lifecycle.Event.ON_START) {
      // Without a logger the call always goes through.
      if (!hasLogger || logger.approveCall("onStart", 1)) {
        appOpen.onStart();
      }
    }
  }
}
