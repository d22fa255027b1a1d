/*
 * Holds one shared constant, SRC_IN, as the default PorterDuff tint mode.
 */
package drawable;

import android.graphics.PorterDuff;

public final class TintDefaults {
    public static final PorterDuff.Mode defaultTintMode = PorterDuff.Mode.SRC_IN;
}
