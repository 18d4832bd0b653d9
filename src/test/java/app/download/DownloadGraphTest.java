/*
 * Tests the download object graph that AppComponent builds from an AppModule. Every public
 * Provider field must hand out one shared instance. Whether a local_testing folder exists decides
 * whether the manager or the local store serves as state and as supervisor. CancelDownloadsTask
 * and SyncPacksTask must go through SplitInstallManager, succeeding with results per module or
 * failing with a wrapped RemoteException.
 */
package app.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;

import ads.TaskResult;

import com.google.android.play.core.assetpacks.protocol.IAssetModuleService;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import tasks.TaskFailureListener;

@RunWith(RobolectricTestRunner.class)
public class DownloadGraphTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /** Each provider, the session, store and state ones too, gives one instance. */
    private static AppComponent built(AppModule module) throws IllegalAccessException {
        AppComponent component = new AppComponent(module);
        // Checks only public fields declared as the raw type common.Provider. Two get() calls must
        // return the same object, and the field name labels any failure.
        for (Field field : AppComponent.class.getFields()) {
            if (field.getType() == common.Provider.class) {
                common.Provider<?> provider = (common.Provider<?>) field.get(component);
                assertSame(field.getName(), provider.get(), provider.get());
            }
        }
        return component;
    }

    @Test
    public void componentSharesInstancesAndPicksTheSupervisor() throws Exception {
        AppComponent store = built(new AppModule(context));
        // Without the local_testing folder, the manager itself is the state.
        assertSame(store.managerProvider.get(), store.stateProvider.get());
        // mkdirs returns true only when it creates the folder, so this also asserts the folder was
        // absent. A component built after this step uses the local store as state and as the
        // session's supervisor.
        assertTrue(new File(context.getFilesDir(), "local_testing").mkdirs());
        AppComponent local = built(new AppModule(context));
        assertSame(local.storeProvider.get(), local.stateProvider.get());
        assertSame(local.storeProvider.get(), local.sessionProvider.get().supervisor.get());
    }

    @Test
    public void tasksGoThroughTheService() {
        SplitInstallManager manager = new AppComponent(new AppModule(context)).managerProvider.get();
        TaskResult cancelled = new TaskResult();
        // The same TaskResult is passed twice. The service answers with one Bundle per module,
        // named by module_name, in the order the modules were requested.
        new CancelDownloadsTask(manager, cancelled, List.of("a", "b"), cancelled).execute();
        assertTrue(cancelled.task.isSuccessful());
        List<Bundle> states = (List<Bundle>) cancelled.task.getResult();
        assertEquals(List.of("a", "b"), states.stream().map(s -> s.getString("module_name")).toList());

        TaskResult synced = new TaskResult();
        new SyncPacksTask(manager, synced, Map.of("p", 3L, "q", 1L), synced).execute();
        // The synced map comes back equal to the map requested, p to 3 and q to 1.
        assertEquals(Map.of("p", 3L, "q", 1L), synced.task.getResult());
    }

    @Test
    public void remoteExceptionFailsTheTask() {
        // Every service method throws RemoteException, as an unreachable service would.
        Object down = Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {IAssetModuleService.class}, (p, m, a) -> {
            throw new RemoteException("down");
        });
        SplitInstallManager manager = new SplitInstallManager(context, null, new AssetModuleConnection((IAssetModuleService) down));
        TaskResult result = new TaskResult();
        Exception[] failure = new Exception[1];
        // Runnable::run runs the failure listener on the completing thread, so failure[0] is
        // already set when execute returns.
        result.task.addListener(Runnable::run, (TaskFailureListener) e -> failure[0] = e);
        new SyncPacksTask(manager, result, Map.of("p", 1L), result).execute();
        assertFalse(result.task.isSuccessful());
        // The listener receives a wrapper whose cause is the RemoteException, not the
        // RemoteException itself.
        assertTrue(failure[0].getCause() instanceof RemoteException);

        TaskResult cancelled = new TaskResult();
        cancelled.task.addListener(Runnable::run, (TaskFailureListener) e -> failure[0] = e);
        // Cleared after addListener. The new task is not yet complete, so its listener has not
        // run, and the previous value must not satisfy the next check.
        failure[0] = null;
        new CancelDownloadsTask(manager, cancelled, List.of("a"), cancelled).execute();
        assertTrue(failure[0].getCause() instanceof RemoteException);
    }
}
