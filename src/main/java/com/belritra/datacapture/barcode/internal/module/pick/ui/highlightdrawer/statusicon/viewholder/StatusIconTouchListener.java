/*
 * Turns raw touch events on a status icon view into taps. A down event whose point falls inside
 * the icon's bounds records a time stamp and is consumed. An up event within 200 ms of that stamp
 * performs a click and passes the view holder's item to its click handler. The hit test, bounds,
 * handler and item all come from the view holder given at construction, and the down time is the
 * only state kept between events.
 */
package com.belritra.datacapture.barcode.internal.module.pick.ui.highlightdrawer.statusicon.viewholder;

import android.view.MotionEvent;
import android.view.View;

import com.belritra.datacapture.barcode.internal.module.pick.ui.highlightdrawer.statusicon.StatusIconClickHandler;
import com.belritra.datacapture.core.common.geometry.Point;

public final class StatusIconTouchListener implements View.OnTouchListener {
    public final StatusIconViewHolder viewHolder;
    /**
     * Wall-clock ms of the last down that passed the hit test; it starts at 0, so an up with no
     * accepted down gives a huge elapsed time and is never a tap.
     */
    public long downTime;

    public StatusIconTouchListener(StatusIconViewHolder viewHolder) {
        super();
        this.viewHolder = viewHolder;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        if (v != null && event != null) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN: {
                    // Adding the view's x and y to the event's local coordinates moves the point
                    // out of the view's own space into its parent's; a view at x 50 touched at
                    // local x 10 is tested at x 60.
                    boolean isInsideArea = viewHolder.hitTest.invoke(
                            new Point(v.getX() + event.getX(), v.getY() + event.getY()),
                            viewHolder.iconInfo.bounds
                    );

                    if (isInsideArea) {
                        downTime = System.currentTimeMillis();
                        // Consuming the down lets the rest of the gesture, including the up, reach
                        // this listener.
                        return true;
                    }
                    break;
                }
                case MotionEvent.ACTION_UP: {
                    long elapsedTime = System.currentTimeMillis() - downTime;

                    // Only a short press counts as a tap
                    if (elapsedTime < 200L) {
                        // A press from 1000 ms to 1150 ms gives 150, which is a tap; 200 ms or
                        // more falls through unconsumed.
                        v.performClick();

                        // A null handler still leaves the tap consumed; only the notification is
                        // skipped.
                        StatusIconClickHandler handler = viewHolder.clickHandler;
                        if (handler != null) {
                            handler.invoke(viewHolder.item);
                        }
                        return true;
                    }
                    break;
                }
            }
        }

        // A null view or event, any other action such as move or cancel, a down outside the icon
        // and a press of 200 ms or more all end here, leaving the event unconsumed.
        return false;
    }
}
