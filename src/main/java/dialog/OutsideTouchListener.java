/*
 * Passes touches that land outside a dialog's content area, shifted by the given inset, to the
 * dialog as outside events. Touches inside are left to normal handling.
 */
package dialog;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public class OutsideTouchListener implements View.OnTouchListener {
    public final Dialog dialog;
    public final int insetLeft;
    public final int insetTop;
    public final int touchSlop;

    public OutsideTouchListener(Dialog dialog, Rect rect) {
        this.dialog = dialog;
        this.insetLeft = rect.left;
        this.insetTop = rect.top;
        // The slop is used below to place a synthetic touch just beyond the window edge.
        this.touchSlop = ViewConfiguration.get(dialog.getContext()).getScaledWindowTouchSlop();
    }

    @Override // android.view.View.OnTouchListener
    public boolean onTouch(View view, MotionEvent motionEvent) {
        View contentView = view.findViewById(android.R.id.content);
        int left = this.insetLeft + contentView.getLeft();
        int right = contentView.getWidth() + left;
        int top = this.insetTop + contentView.getTop();
        int bottom = contentView.getHeight() + this.insetTop + contentView.getTop();
        RectF rectF = new RectF(left, top, right, bottom);
        // Returning false leaves touches inside the content area to the view.
        if (rectF.contains(motionEvent.getX(), motionEvent.getY())) {
            return false;
        }
        // The copy is changed, so the original event is untouched.
        MotionEvent outsideEvent = MotionEvent.obtain(motionEvent);
        // A release outside becomes an outside event.
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            outsideEvent.setAction(MotionEvent.ACTION_OUTSIDE);
        }
        // Before Android P this replaces the action set above with a DOWN at (-slop-1, -slop-1),
        // e.g. (-17, -17) for a slop of 16, just past the margin the dialog treats as inside.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            outsideEvent.setAction(MotionEvent.ACTION_DOWN);
            outsideEvent.setLocation(-this.touchSlop - 1, -this.touchSlop - 1);
        }
        view.performClick();
        return this.dialog.onTouchEvent(outsideEvent);
    }
}
