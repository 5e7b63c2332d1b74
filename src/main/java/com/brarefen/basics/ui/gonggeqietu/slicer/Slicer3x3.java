/*
 * Configures the slicer to cut a grid of three rows by three columns.
 */
package com.brarefen.basics.ui.gonggeqietu.slicer;

public class Slicer3x3 extends BitmapSlicer {
    @Override
    protected int getRowCount() {
        return 3;
    }

    @Override
    protected int getColumnCount() {
        return 3;
    }
}
