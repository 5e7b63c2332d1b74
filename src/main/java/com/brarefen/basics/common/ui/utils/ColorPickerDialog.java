/*
 * Builds a dialog that wraps a colour wheel with its saturation/value and opacity bars, and
 * reports each colour change to a caller-supplied listener. The constructor inflates the layout,
 * links both bars to the wheel, and creates the AlertDialog. show() displays it at a fixed height.
 * The listener is called live while the user drags, so the save button only closes the dialog.
 */
package com.brarefen.basics.common.ui.utils;

import Picrew.touxhy.huiyrv.R;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;

import com.larswerkman.holocolorpicker.ColorPicker;
import com.larswerkman.holocolorpicker.OpacityBar;
import com.larswerkman.holocolorpicker.SVBar;

public class ColorPickerDialog {
    private final Context context;
    private OnColorChangeListener listener;
    /**
     * Inflated without a parent, so the dialog's setView supplies its layout parameters.
     */
    private final View colorPickerView;
    private ColorPicker colorPicker;
    private SVBar svBar;
    private OpacityBar opacityBar;
    private AlertDialog dialog;

    public ColorPickerDialog(Context context, OnColorChangeListener listener) {
        this.context = context;
        this.listener = listener;
        colorPickerView = LayoutInflater.from(context).inflate(R.layout.colo_picker_view, null);
        colorPicker = colorPickerView.findViewById(R.id.color_picker_view);
        svBar = colorPickerView.findViewById(R.id.color_picker_SVB_bar);
        opacityBar = colorPickerView.findViewById(R.id.color_picker_opacity_bar);

        // Once linked, moving either bar changes the wheel's colour, and that change fires the
        // wheel's listener.
        colorPicker.addOpacityBar(opacityBar);
        colorPicker.addSVBar(svBar);

        colorPicker.setOnColorChangedListener(new ColorPicker.OnColorChangedListener() {
            @Override
            public void onColorChanged(int color) {
                // Fires on every change, not only when the user confirms.
                ColorPickerDialog.this.listener.onColorChange(color);
            }
        });

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("颜色选择器")
                .setIcon(R.mipmap.aa_launch_round)
                .setView(colorPickerView)
                .setPositiveButton("保存", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Closing is all this does. The last colour was already sent to the
                        // listener.
                        dialog.dismiss();
                    }
                });

        dialog = builder.create();
    }

    public void show() {
        dialog.show();
        // The window size is set after show(), once the dialog window exists. The width wraps its
        // content and the height is fixed at 1100 pixels.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, 1100);
    }

    public interface OnColorChangeListener {
        void onColorChange(int color);
    }

}
