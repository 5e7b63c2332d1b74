/*
 * Configures the slicer to cut one row of three side-by-side pieces.
 */
package com.brarefen.basics.ui.gonggeqietu.slicer;

public class Slicer1x3 extends BitmapSlicer {
    @Override
    protected int getRowCount() {
        return 1;
    }

    @Override
    protected int getColumnCount() {
        return 3;
    }
}
