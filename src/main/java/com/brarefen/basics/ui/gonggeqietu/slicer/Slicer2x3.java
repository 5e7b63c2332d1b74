/*
 * Configures the slicer to cut a grid of two rows by three columns.
 */
package com.brarefen.basics.ui.gonggeqietu.slicer;

public class Slicer2x3 extends BitmapSlicer {
    @Override
    protected int getRowCount() {
        return 2;
    }

    @Override
    protected int getColumnCount() {
        return 3;
    }
}
