/*
 * Creates a new util.Utils on every get(); nothing is cached here.
 */
package helpers;

public final class UtilsModule {
    public static final common.Provider<util.Utils> instance = util.Utils::new;
}
