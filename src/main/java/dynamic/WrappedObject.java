package dynamic;

/**
 * Wraps a value in a local ObjectWrapper binder.
 */
public class WrappedObject<T> extends ObjectWrapper.ObjectWrapperStub {
    public final T value;

    /**
     * asInterface on this binder returns this object, so in-process callers read value directly.
     */
    public WrappedObject(T value) {
        this.value = value;
    }
}
