package ads;

/** Stand-in for an ad SDK internal of the same role. */
public class AdLoaderConfig {
}
