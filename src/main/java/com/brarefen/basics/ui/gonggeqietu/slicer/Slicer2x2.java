/*
 * Configures the slicer to cut a grid of two rows by two columns.
 */
package com.brarefen.basics.ui.gonggeqietu.slicer;

public class Slicer2x2 extends BitmapSlicer {
    @Override
    protected int getRowCount() {
        return 2;
    }

    @Override
    protected int getColumnCount() {
        return 2;
    }
}
