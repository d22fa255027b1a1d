/*
 * Declares the binder interface for an object wrapper, with the interface descriptor passed to the
 * stub base. asInterface turns an IBinder into an ObjectWrapper.
 */
package dynamic;

import android.os.IBinder;
import android.os.IInterface;

import androidx.annotation.RecentlyNonNull;

import binder.BaseStub;

public interface ObjectWrapper extends IInterface {

    public static abstract class ObjectWrapperStub extends BaseStub implements ObjectWrapper {
        public ObjectWrapperStub() {
            super("com.google.android.gms.dynamic.IObjectWrapper");
        }

        @RecentlyNonNull
        public static ObjectWrapper asInterface(@RecentlyNonNull IBinder iBinder) {
            // A null binder gives null. A binder in the same process whose local interface is
            // already an ObjectWrapper is returned directly; any other binder gets a proxy that
            // calls across the binder.
            if (iBinder == null) {
                return null;
            }
            IInterface localInterface = iBinder.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
            if (localInterface instanceof ObjectWrapper) {
                return (ObjectWrapper) localInterface;
            }
            return new ObjectWrapperProxy(iBinder);
        }
    }
}
