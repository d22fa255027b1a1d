/*
 * Holds the shareable state of a wrapped drawable: the inner drawable's constant state, a tint and
 * a tint mode. Android can build new WrappedDrawable instances from it, with or without resources.
 */
package drawable;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

public final class WrappedDrawableState extends Drawable.ConstantState {
    public int changingConfigurations;
    public Drawable.ConstantState drawableState;
    public ColorStateList tint = null;
    public PorterDuff.Mode tintMode = TintDefaults.defaultTintMode;

    public WrappedDrawableState(WrappedDrawableState wrappedState) {
        // A null source keeps the defaults of no tint and the default mode; otherwise the fields
        // are copied, and the references are shared rather than duplicated.
        if (wrappedState != null) {
            changingConfigurations = wrappedState.changingConfigurations;
            drawableState = wrappedState.drawableState;
            tint = wrappedState.tint;
            tintMode = wrappedState.tintMode;
        }
    }

    @Override // android.graphics.drawable.Drawable.ConstantState
    public Drawable newDrawable() {
        return new WrappedDrawable(this, null);
    }

    @Override // android.graphics.drawable.Drawable.ConstantState
    public Drawable newDrawable(Resources res) {
        return new WrappedDrawable(this, res);
    }

    @Override // android.graphics.drawable.Drawable.ConstantState
    public int getChangingConfigurations() {
        // Merges this state's mask with the inner state's; with no inner state, only the own mask
        // counts.
        return changingConfigurations | (drawableState != null ? drawableState.getChangingConfigurations() : 0);
    }
}
