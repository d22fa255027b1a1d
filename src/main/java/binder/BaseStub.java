package binder;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * A local binder that answers queryLocalInterface for its descriptor with itself.
 */
public class BaseStub extends Binder implements IInterface {

    public BaseStub(String descriptor) {
        // Registers this object under the descriptor, so queryLocalInterface on it in-process
        // returns this same object.
        attachInterface(this, descriptor);
    }

    @Override // android.os.IInterface
    public IBinder asBinder() {
        return this;
    }
}
