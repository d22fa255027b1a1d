/*
 * Robolectric tests for three helpers. OutsideTouchListener cancels a dialog on a release outside
 * its content. WrappedDrawableState and WrappedDrawable build tinted copies of a wrapped drawable
 * that share one state. ObjectWrapperStub.asInterface turns a binder into an ObjectWrapper. touch
 * builds a single MotionEvent at the given coordinates and returns what the listener reports, so
 * each touch assertion checks both the returned flag and whether the dialog is still showing.
 */
package dynamic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Binder;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.IxraDor.cbox.tply;

import dialog.OutsideTouchListener;
import drawable.WrappedDrawable;
import drawable.WrappedDrawableState;

@RunWith(RobolectricTestRunner.class)
public class HelpersTest {

    static boolean touch(View view, OutsideTouchListener listener, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Down time and event time are both now, and the final 0 is the meta state.
        return listener.onTouch(view, MotionEvent.obtain(now, now, action, x, y, 0));
    }

    @Test
    public void outsideTouchListenerHandsAReleaseOutsideTheContentToTheDialog() {
        Dialog dialog = new Dialog(Robolectric.setupActivity(tply.class));
        dialog.setContentView(new TextView(dialog.getContext()));
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        // Idling lets the shown dialog lay out, so the content view has a real position and size
        // before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        View decor = dialog.getWindow().getDecorView();
        View content = decor.findViewById(android.R.id.content);
        OutsideTouchListener listener = new OutsideTouchListener(dialog, new Rect(16, 16, 0, 0));
        // The content's centre, shifted by the 16-pixel left and top insets, which the listener
        // treats as inside the content.
        int x = 16 + content.getLeft() + content.getWidth() / 2;
        int y = 16 + content.getTop() + content.getHeight() / 2;
        // A release inside the content returns false and leaves the dialog open.
        assertFalse(touch(decor, listener, MotionEvent.ACTION_UP, x, y));
        assertTrue(dialog.isShowing());
        // The content's own corner lies outside once shifted by the insets; a press there cancels nothing.
        assertFalse(touch(decor, listener, MotionEvent.ACTION_DOWN, content.getLeft(), content.getTop()));
        assertTrue(dialog.isShowing());
        // Only a release outside the content returns true, and it dismisses the dialog.
        assertTrue(touch(decor, listener, MotionEvent.ACTION_UP, content.getLeft(), content.getTop()));
        assertFalse(dialog.isShowing());
    }

    /** Keeps the tint that it is given. */
    static class TintKeeper extends ColorDrawable {
        /**
         * Stay null until WrappedDrawable's constructor passes the state's tint values in.
         */
        ColorStateList tint;
        PorterDuff.Mode tintMode;

        @Override
        public void setTintList(ColorStateList tint) {
            this.tint = tint;
        }

        @Override
        public void setTintMode(PorterDuff.Mode tintMode) {
            this.tintMode = tintMode;
        }
    }

    @Test
    public void wrappedDrawableStateMakesTintedDrawablesThatShareIt() {
        WrappedDrawableState state = new WrappedDrawableState(null);
        state.changingConfigurations = 0x1;
        state.drawableState = new Drawable.ConstantState() {
            @Override
            public Drawable newDrawable() {
                return new TintKeeper();
            }

            @Override
            public int getChangingConfigurations() {
                return 0x4;
            }
        };
        state.tint = ColorStateList.valueOf(Color.BLUE);
        // Both newDrawable overloads must wrap a fresh TintKeeper, tinted from the state and
        // pointing back at that same state.
        for (Drawable drawable : new Drawable[] {state.newDrawable(), state.newDrawable(null)}) {
            TintKeeper inner = (TintKeeper) ((WrappedDrawable) drawable).drawable;
            assertSame(state.tint, inner.tint);
            // The state's tint mode was never set, yet the inner drawable still receives SRC_IN.
            assertEquals(PorterDuff.Mode.SRC_IN, inner.tintMode);
            assertSame(state, drawable.getConstantState());
        }
        // Changing configurations combine: the state's own 0x1 with the wrapped state's 0x4 gives
        // 0x5, and with no wrapped state only 0x1 remains.
        assertEquals(0x5, state.getChangingConfigurations());
        state.drawableState = null;
        assertEquals(0x1, state.getChangingConfigurations());
    }

    @Test
    public void asInterfaceGivesNullTheLocalWrapperOrAProxy() {
        // A null binder gives null.
        assertNull(ObjectWrapper.ObjectWrapperStub.asInterface(null));
        WrappedObject<String> local = new WrappedObject<>("value");
        // A binder whose local interface is the wrapper itself gives back that same wrapper.
        assertSame(local, ObjectWrapper.ObjectWrapperStub.asInterface(local.asBinder()));
        Binder remote = new Binder();
        // A plain Binder has no matching local interface, so it comes back wrapped in a proxy that
        // returns the same binder.
        ObjectWrapper proxy = ObjectWrapper.ObjectWrapperStub.asInterface(remote);
        assertTrue(proxy instanceof ObjectWrapperProxy);
        assertSame(remote, proxy.asBinder());
    }
}
