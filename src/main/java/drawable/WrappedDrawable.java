/*
 * Draws one inner drawable built from a shared constant state, and applies that state's tint list
 * and tint mode once, at construction. Drawing, alpha and colour filter go straight to the inner
 * drawable. getConstantState returns the same state, so every drawable made from it shares one
 * state object.
 */
package drawable;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

/**
 * Draws a drawable made from the state's wrapped drawable, with the state's tint and tint mode.
 */
public class WrappedDrawable extends Drawable {
    /**
     * Shared by every drawable built from this state, and returned unchanged by getConstantState.
     */
    public final WrappedDrawableState state;
    public Drawable drawable;

    public WrappedDrawable(WrappedDrawableState state, Resources res) {
        this.state = state;
        // With no wrapped state the inner drawable stays null, so draw, setAlpha and
        // setColorFilter do nothing and getOpacity reports TRANSPARENT.
        if (state.drawableState != null) {
            drawable = state.drawableState.newDrawable(res);
            drawable.setTintList(state.tint);
            drawable.setTintMode(state.tintMode);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        if (drawable != null) {
            drawable.draw(canvas);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        if (drawable != null) {
            drawable.setAlpha(alpha);
        }
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        if (drawable != null) {
            drawable.setColorFilter(colorFilter);
        }
    }

    @Override
    public int getOpacity() {
        return drawable != null ? drawable.getOpacity() : PixelFormat.TRANSPARENT;
    }

    @Override
    public ConstantState getConstantState() {
        return state;
    }
}
