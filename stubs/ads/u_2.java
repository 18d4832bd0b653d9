package ads;

import android.os.RemoteException;

/** Stand-in for the ad SDK's app-open ad manager: W answers the tu1 set by w0. */
public class u_2 {
    public tu1 listener;

    public void d3(nz1 orientation) throws RemoteException {
    }

    public void w0(tu1 listener) throws RemoteException {
        this.listener = listener;
    }

    public void W(k1_2 request) throws RemoteException {
        listener.answer();
    }
}
