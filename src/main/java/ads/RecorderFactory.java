package ads;

import app.download.Recorder;
import app.download.SplitInstallSupervisor;
import app.download.Storage;

/**
 * Builds a new Recorder on every get(). Storage is resolved now, but supervisor is passed on as a
 * provider, so building a Recorder never asks for the supervisor.
 */
public final class RecorderFactory implements common.Provider<Recorder> {
    public final common.Provider<Storage> storage;
    public final common.Provider<SplitInstallSupervisor> supervisor;

    @Override
    public Recorder get() {
        return new Recorder(storage.get(), supervisor);
    }

    public RecorderFactory(common.Provider<Storage> storage, common.Provider<SplitInstallSupervisor> supervisor) {
        this.storage = storage;
        this.supervisor = supervisor;
    }
}
