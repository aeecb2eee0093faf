// Stand-in for the native engine's sequenced tracked tray: keeps its order on the shelf, point,
// direction and location midpoints in memory.
package com.belritra.datacapture.barcode.sequence.internal.module.data;

import androidx.annotation.Nullable;

import com.belritra.datacapture.core.common.geometry.Point;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds a tray's shelf order, optional point and direction, and midpoints copied at construction;
 * getLocationMidpoints returns that internal copy itself.
 */
public class NativeSequencedTrackedTray {

    private final int orderOnShelf;
    @Nullable
    private final Point point;
    @Nullable
    private final Point direction;
    private final ArrayList<Point> locationMidpoints;

    public NativeSequencedTrackedTray(
            int orderOnShelf,
            @Nullable Point point,
            @Nullable Point direction,
            List<Point> locationMidpoints
    ) {
        this.orderOnShelf = orderOnShelf;
        this.point = point;
        this.direction = direction;
        this.locationMidpoints = new ArrayList<>(locationMidpoints);
    }

    public int getOrderOnShelf() {
        return orderOnShelf;
    }

    @Nullable
    public Point getPoint() {
        return point;
    }

    @Nullable
    public Point getDirection() {
        return direction;
    }

    public ArrayList<Point> getLocationMidpoints() {
        return locationMidpoints;
    }
}
