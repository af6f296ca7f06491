/*
 * Turns a binder into an IInterface for code that needs one.
 */
package app.ipc;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Binder helpers.
 */
public final class BinderUtils {

    /**
     * The binder's local interface when it lives in this process, else a proxy that hands the
     * binder back.
     */
    public static IInterface unwrap(final IBinder binder) {
        IInterface local = null;
        try {
            local = binder.queryLocalInterface(binder.getInterfaceDescriptor());
        } catch (RemoteException ignored) {
        }
        // A RemoteException leaves local null, so the lambda is used; it works because asBinder is
        // IInterface's only abstract method.
        return local != null ? local : () -> binder;
    }
}
