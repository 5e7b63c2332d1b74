/*
 * Builds its view in code, without a layout file: a centred TextView shows the app label and, on
 * the next line, the versionName.
 */
package com.brarefen.common.baseUi;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows the app's name and version.
 */
public class AboutActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("关于我们");
        String version;
        try {
            version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // A failed package lookup leaves the version part empty, and only the label and prefix
            // show.
            version = "";
        }
        TextView textView = new TextView(this);
        textView.setGravity(Gravity.CENTER);
        textView.setText(getApplicationInfo().loadLabel(getPackageManager()) + "\n版本 " + version);
        setContentView(textView);
    }
}
