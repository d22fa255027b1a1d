package androidx.fragment.app;

/**
 * An activity's support fragment manager, as b_2 takes it.
 */
public class d0_2 {
    public final FragmentManager manager;

    public d0_2(FragmentManager manager) {
        this.manager = manager;
    }
}
