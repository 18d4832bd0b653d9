package ads;

import app.download.JsonHelper;

/**
 * A shared provider that makes a new JsonHelper on every get().
 */
public final class JsonHelperFactory {
    public static final common.Provider<JsonHelper> instance = JsonHelper::new;
}
