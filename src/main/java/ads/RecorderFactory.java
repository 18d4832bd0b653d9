package ads;

import app.download.Recorder;
import app.download.SplitInstallSupervisor;
import app.download.Storage;

public record RecorderFactory(common.Provider<Storage> storage, common.Provider<SplitInstallSupervisor> supervisor) implements common.Provider<Recorder> {
    @Override
    public Recorder get() {
        return new Recorder(storage.get(), supervisor);
    }
}
