// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served by any registry here):
// only the members this app calls; a plain View that keeps its data and draws it with Canvas.
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {
    public enum XAxisPosition {
        BOTTOM
    }

    private XAxisPosition position = XAxisPosition.BOTTOM;
    private float labelRotationAngle;

    public float getLabelRotationAngle() {
        return labelRotationAngle;
    }

    /** Turns each label by [angle] degrees about its point on the axis (e.g. -45: read upwards, ending at the point). */
    public void setLabelRotationAngle(float angle) {
        this.labelRotationAngle = angle;
    }

    public XAxisPosition getPosition() {
        return position;
    }

    public void setPosition(XAxisPosition position) {
        this.position = position;
    }
}
