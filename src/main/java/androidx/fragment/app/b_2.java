package androidx.fragment.app;

/**
 * A fragment transaction on a d0_2.
 */
public class b_2 {
    public final FragmentTransaction transaction;

    public b_2(d0_2 fragmentManager) {
        this.transaction = fragmentManager.manager.beginTransaction();
    }

    /** Puts the fragment into the container in place of the one shown there. */
    public void d(int containerViewId, Fragment fragment) {
        transaction.replace(containerViewId, fragment);
    }

    public int f() {
        return transaction.commit();
    }
}
