package app.download;

/** Records download events. */
public record Recorder(Storage storage, common.Provider<SplitInstallSupervisor> supervisor) {
}
