package base;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.d0_2;

/**
 * The app's activities: a FragmentActivity whose fragment manager is handed on as a d0_2.
 */
public class BaseActivity extends FragmentActivity {

    public d0_2 supportFragmentManager() {
        return new d0_2(getSupportFragmentManager());
    }
}
