// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served by any registry here):
// only the members this app calls; a plain View that keeps its data and draws it with Canvas.
package com.github.mikephil.charting.interfaces.datasets;

/** Marker interface for the data sets a LineData holds. */
public interface ILineDataSet {
}
