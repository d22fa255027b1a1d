package dynamic;

import android.os.IBinder;

/**
 * An ObjectWrapper over a binder from another process.
 */
public class ObjectWrapperProxy implements ObjectWrapper {
    public final IBinder remote;

    public ObjectWrapperProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override // android.os.IInterface
    public IBinder asBinder() {
        // Hands back the remote binder unchanged; no wrapped value exists on this side.
        return remote;
    }
}
