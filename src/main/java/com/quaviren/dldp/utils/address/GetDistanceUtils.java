/*
 * Computes the distance between two points on a sphere of the Earth's mean radius with the
 * haversine formula.
 */
package com.quaviren.dldp.utils.address;

public class GetDistanceUtils {

    private static final double EARTH_RADIUS_KM = 6371.0;

    /** Great-circle distance between two points in km, rounded to two decimals. */
    public static double getDistance(double lng1, double lat1, double lng2, double lat2) {
        // Each point is given longitude first, then latitude; swapping them gives wrong distances.
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        double km = 2 * EARTH_RADIUS_KM * Math.asin(Math.sqrt(a));
        // Rounds to two decimals: 12.3456 km becomes 1234.56, which rounds to 1235 and gives
        // 12.35.
        return Math.round(km * 100) / 100.0;
    }
}
