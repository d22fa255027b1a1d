/*
 * A Fragment subclass that adds no members or behaviour of its own.
 */
package fragments;

import androidx.fragment.app.Fragment;

public class TButtonFragment extends Fragment {
}
