package ads;

/** The download code's name for a TaskSource. */
public class TaskResult extends TaskSource {
}
