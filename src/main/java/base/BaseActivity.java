package base;

import androidx.fragment.app.FragmentActivity;

/**
 * The app's activities: a FragmentActivity.
 */
public class BaseActivity extends FragmentActivity {
}
