/*
 * Picks the page from the type extra: only the exact name privacy selects the policy, and anything
 * else, including a missing extra, shows the agreement. The text is formatted in code into a
 * padded TextView inside a ScrollView.
 */
package com.brarefen.common.baseUi;

import android.os.Bundle;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows the privacy policy or the user agreement (extra "type", a PageType name) for the company
 * and app named by the extras "replayCompanyName" and "replayAppName".
 */
public class UserPrivacyOrAgreementActivity extends AppCompatActivity {

    public enum PageType { privacy, agreement }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String company = getIntent().getStringExtra("replayCompanyName");
        String app = getIntent().getStringExtra("replayAppName");
        // Calling equals on the constant keeps a missing extra from throwing.
        boolean privacy = PageType.privacy.name().equals(getIntent().getStringExtra("type"));
        setTitle(privacy ? "隐私政策" : "用户协议");
        // A missing name extra is formatted as the text null; only the policy includes the
        // channelType extra.
        String text = privacy
                ? String.format("%s隐私政策\n\n%s（以下简称“我们”）重视您的个人信息保护。%s只在您使用保存、分享等功能时申请所需的权限，"
                        + "不会收集与功能无关的个人信息，也不会向第三方出售您的信息。\n\n渠道：%s", app, company, app, getIntent().getStringExtra("channelType"))
                : String.format("%s用户协议\n\n欢迎使用%s。本协议是您与%s之间关于使用%s的约定。请勿利用本应用上传、保存或传播违法内容。", app, app, company, app);
        TextView textView = new TextView(this);
        textView.setPadding(40, 40, 40, 40);
        textView.setText(text);
        ScrollView scrollView = new ScrollView(this);
        scrollView.addView(textView);
        setContentView(scrollView);
    }
}
