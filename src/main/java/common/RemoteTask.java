/*
 * Subclasses do their work in execute(). source is fixed at construction.
 */
package common;

/** One call to a remote service, completing source. */
public abstract class RemoteTask {
    public final ads.TaskResult source;

    public RemoteTask(ads.TaskResult source) {
        this.source = source;
    }

    public abstract void execute();
}
