package app.download;

/**
 * What serves the packs: the Play Store (SplitInstallManager) or a local override (StoreProvider).
 * The graph's types take the supervisor and the session store as providers, not values: AppComponent
 * closes its cycles through those two.
 */
public interface SplitInstallSupervisor {
}
