// Stand-in for the AMap 3D map SDK: a marker, either at a map point or pinned to a screen point.
package com.amap.api.maps.model;

import android.graphics.Point;

import com.amap.api.maps.Projection;
import com.amap.api.maps.model.animation.Animation;

public final class Marker {
    private final Projection projection;
    private LatLng position;
    private Point screenPosition;
    private Animation animation;

    public Marker(Projection projection, LatLng position) {
        this.projection = projection;
        this.position = position;
    }

    public void setPositionByPixels(int x, int y) {
        screenPosition = new Point(x, y);
    }

    public LatLng getPosition() {
        return screenPosition != null ? projection.fromScreenLocation(screenPosition) : position;
    }

    public void setAnimation(Animation animation) {
        this.animation = animation;
    }

    public boolean startAnimation() {
        return animation != null;
    }
}
