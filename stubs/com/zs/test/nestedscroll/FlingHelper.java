// Stand-in for the nested-scroll FlingHelper (not served): converts between fling velocity and travel distance with the platform scroller's spline model.
package com.zs.test.nestedscroll;

import android.content.Context;
import android.view.ViewConfiguration;

public class FlingHelper {
    private static final float INFLEXION = 0.35f;
    private static final double DECELERATION_RATE = Math.log(0.78) / Math.log(0.9);
    private final double flingFriction = ViewConfiguration.getScrollFriction();
    private final double physicalCoeff;

    public FlingHelper(Context context) {
        float ppi = context.getResources().getDisplayMetrics().density * 160.0f;
        physicalCoeff = 9.80665 * 39.37 * ppi * 0.84;
    }

    public double getSplineFlingDistance(int velocity) {
        double l = Math.log(INFLEXION * Math.abs(velocity) / (flingFriction * physicalCoeff));
        return flingFriction * physicalCoeff * Math.exp(DECELERATION_RATE / (DECELERATION_RATE - 1.0) * l);
    }

    public int getVelocityByDistance(double distance) {
        double l = (DECELERATION_RATE - 1.0) / DECELERATION_RATE * Math.log(distance / (flingFriction * physicalCoeff));
        return (int) (Math.exp(l) * flingFriction * physicalCoeff / INFLEXION);
    }
}
