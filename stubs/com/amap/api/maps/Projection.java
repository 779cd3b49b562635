// Stand-in for the AMap 3D map SDK: turns map points into view pixels and back (Web Mercator, 256-pixel tiles).
package com.amap.api.maps;

import android.graphics.Point;

import com.amap.api.maps.model.LatLng;

public final class Projection {
    private final AMap map;

    Projection(AMap map) {
        this.map = map;
    }

    private static double worldX(double longitude, double scale) {
        return (longitude + 180) / 360 * scale;
    }

    private static double worldY(double latitude, double scale) {
        double sin = Math.sin(Math.toRadians(latitude));
        return (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * scale;
    }

    public Point toScreenLocation(LatLng latLng) {
        // Tilt and bearing are ignored, so these pixels match the SDK's only for a flat, unrotated
        // camera.
        double scale = 256 * Math.pow(2, map.getCameraPosition().zoom);
        LatLng centre = map.getCameraPosition().target;
        double x = worldX(latLng.longitude, scale) - worldX(centre.longitude, scale) + map.view.getWidth() / 2.0;
        double y = worldY(latLng.latitude, scale) - worldY(centre.latitude, scale) + map.view.getHeight() / 2.0;
        return new Point((int) Math.round(x), (int) Math.round(y));
    }

    public LatLng fromScreenLocation(Point point) {
        double scale = 256 * Math.pow(2, map.getCameraPosition().zoom);
        LatLng centre = map.getCameraPosition().target;
        double x = worldX(centre.longitude, scale) + point.x - map.view.getWidth() / 2.0;
        double y = worldY(centre.latitude, scale) + point.y - map.view.getHeight() / 2.0;
        double longitude = x / scale * 360 - 180;
        double latitude = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y / scale))));
        return new LatLng(latitude, longitude);
    }
}
