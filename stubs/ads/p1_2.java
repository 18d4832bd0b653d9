package ads;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

import java.util.ArrayList;

/** Stand-in for the ad SDK's settings manager: without an init service it completes through n1_2. */
public class p1_2 {
    private static final p1_2 instance = new p1_2();
    public final ArrayList<g2.b_2> a = new ArrayList<>();
    public final Object b = new Object();
    public Service c;
    public boolean d;
    public boolean e;
    public sv g;

    public static p1_2 a() {
        return instance;
    }

    public String b() {
        return "1.1";
    }

    public g2.a_2 c() {
        return new g2.a_2();
    }

    public void d(Context context) {
        c = new Service();
    }

    /** The SDK service; the stand-in's calls do nothing. */
    public static class Service {
        public void J0(o1_2 listener) throws RemoteException {
        }

        public void C3(nc adapterCreator) throws RemoteException {
        }

        public void b() throws RemoteException {
        }

        public void F1(String id, IObjectWrapper wrapper) throws RemoteException {
        }
    }
}
