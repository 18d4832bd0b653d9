/*
 * Keeps a resolved Storage and keeps the supervisor as an unresolved provider; RecorderFactory
 * makes a new Recorder on every get().
 */
package app.download;

/** Records download events. */
public final class Recorder {
    public final Storage storage;
    public final common.Provider<SplitInstallSupervisor> supervisor;

    public Recorder(Storage storage, common.Provider<SplitInstallSupervisor> supervisor) {
        this.storage = storage;
        this.supervisor = supervisor;
    }
}
