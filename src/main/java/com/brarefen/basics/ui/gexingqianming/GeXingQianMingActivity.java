/*
 * Screen where the user types a signature, previews it in a chosen font and colour, and saves that
 * preview as a JPEG. One click handler serves both the screen's buttons and the four items of a
 * bottom style dialog. Picking a font stores it in the typeface field and refreshes the preview.
 * The colour picker sets the preview's text colour. Saving, after storage permission is granted,
 * renders the preview text using both pieces of state. Ads are requested in two containers and
 * once more when the view is set up.
 */
package com.brarefen.basics.ui.gexingqianming;

import Picrew.touxhy.huiyrv.R;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.res.ResourcesCompat;

import com.blankj.utilcode.util.ToastUtils;
import com.brarefen.basecore.AdManager;
import com.brarefen.basics.common.ui.utils.ColorPickerDialog;
import com.brarefen.basics.common.ui.utils.TextBitmapUtils;
import com.brarefen.basics.databinding.ActivityGeXingQianMingBinding;
import com.brarefen.basics.utils.VTBStringUtils;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.utils.PermissionUtil;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class GeXingQianMingActivity extends BaseActivity<ActivityGeXingQianMingBinding, BasePresenter> implements ColorPickerDialog.OnColorChangeListener {
    /**
     * Created on the first style click and then reused, so its listeners are attached only once.
     */
    private Dialog bottomDialog;
    /**
     * Shared between the preview and the saved bitmap.
     */
    private Typeface typeface;
    private ColorPickerDialog colorPickerDialog;

    @Override
    public void initView() {
        binding.setOnClickListener(this::onClickCallback);
        AdManager.getInstance().showAdInContainer(this, binding.container);
        AdManager.getInstance().showAdInContainer(this, binding.container5);
        AdManager.getInstance().showAd(this);
    }

    @Override
    public void bindEvent() {

    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.tv_style:
                showTextStyleDialog();
                break;
            case R.id.tv_color:
                // The picker is built once; its choice arrives through onColorChange.
                if (colorPickerDialog == null) {
                    colorPickerDialog = new ColorPickerDialog(mContext, this);
                }
                colorPickerDialog.show();
                break;
            case R.id.tv_yl:
                String content = binding.etQianming.getText().toString();
                // Empty input leaves the current preview as it was.
                if (TextUtils.isEmpty(content)) {
                    return;
                }
                binding.tvContent.setText(content);
                break;
            case R.id.iv_download:
                // Saves the preview text, not the input field, so nothing is saved until a preview
                // exists. It is final because the permission callback reads it.
                final String preview = binding.tvContent.getText().toString();
                if (TextUtils.isEmpty(preview)) {
                    showToast("请先预览签名");
                    return;
                }
                // Asks for read and write storage access. The save runs only when every permission
                // is granted; otherwise nothing further happens here.
                PermissionUtil.requestPermission(this,true,true, "", "当前功能需要使用存储权限,点击确定获取", true, VTBStringUtils.getPersmissionsPrompt(mContext), new PermissionUtil.OnPermissionResultListener() {
                    @Override
                    public void onResult(boolean isAll) {
                        if (isAll) {
                            String output = getOutputPicpath();
                            // Renders with the current typeface, which stays null until a style is
                            // picked, and with the preview's text color (white until a color is
                            // chosen in ColorPickerDialog).
                            Bitmap bitmap = TextBitmapUtils.render(preview, 100, 500, typeface, binding.tvContent.getCurrentTextColor());
                            // The toast reflects the boolean returned by saveImage.
                            ToastUtils.showShort(saveImage(output, bitmap) ? "图片保存成功" : "图片保存失败");
                        }
                    }
                }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);


                break;
            case R.id.txt_fzxm:
                // Each style item runs the same steps: set the label, load the font resource,
                // apply it to the preview, copy the current input into the preview (an empty input
                // therefore clears the preview) and close the dialog.
                binding.tvStyle.setText("方正小篆");
                typeface = ResourcesCompat.getFont(mContext, R.font.fzxm);
                binding.tvContent.setTypeface(typeface);
                binding.tvContent.setText(binding.etQianming.getText().toString());
                hideTextStyleDialog();
                break;
            case R.id.txt_ljygy:
                binding.tvStyle.setText("李旭科钢笔行书");
                typeface = ResourcesCompat.getFont(mContext, R.font.ljygy);
                binding.tvContent.setTypeface(typeface);
                binding.tvContent.setText(binding.etQianming.getText().toString());
                hideTextStyleDialog();
                break;
            case R.id.txt_lttsyb:
                binding.tvStyle.setText("立体铁山硬笔");
                typeface = ResourcesCompat.getFont(mContext, R.font.lttsyb);
                binding.tvContent.setTypeface(typeface);
                binding.tvContent.setText(binding.etQianming.getText().toString());
                hideTextStyleDialog();
                break;
            case R.id.txt_smhsf:
                binding.tvStyle.setText("华文彩云");
                typeface = ResourcesCompat.getFont(mContext, R.font.hwcy);
                binding.tvContent.setTypeface(typeface);
                binding.tvContent.setText(binding.etQianming.getText().toString());
                hideTextStyleDialog();
                break;
            case R.id.iv_left_back:
                onBackPressed();
                break;
        }
    }

    private void showTextStyleDialog() {
        if (bottomDialog == null) {
            bottomDialog = new Dialog(mContext, R.style.BottomDialog);
            // Inflated without a parent. Once it is set as the dialog's content, its width is
            // forced to the full screen width so the sheet spans the display.
            View contentView = LayoutInflater.from(mContext).inflate(R.layout.dialog_content_normal, null);
            bottomDialog.setContentView(contentView);
            // The activity becomes the listener for the four style items whose ids onClickCallback
            // handles.
            contentView.findViewById(R.id.txt_fzxm).setOnClickListener(this);
            contentView.findViewById(R.id.txt_ljygy).setOnClickListener(this);
            contentView.findViewById(R.id.txt_lttsyb).setOnClickListener(this);
            contentView.findViewById(R.id.txt_smhsf).setOnClickListener(this);
            ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
            layoutParams.width = getResources().getDisplayMetrics().widthPixels;
            contentView.setLayoutParams(layoutParams);
            // 设置显示动画
            bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
            bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        }
        // Prevents a second show() while the dialog is already open.
        if (!bottomDialog.isShowing()) {
            bottomDialog.show();
        }
    }

    private void hideTextStyleDialog() {
        // Does nothing if the dialog was never created or is already closed.
        if (bottomDialog != null && bottomDialog.isShowing()) {
            bottomDialog.dismiss();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_ge_xing_qian_ming);
    }

    @Override
    public void onColorChange(int color) {
        // Changes only the preview; the saved bitmap reads this colour back from tvContent when it
        // is rendered.
        binding.tvContent.setTextColor(color);
    }

    //获取保存图片的路径
    public static String getOutputPicpath() {
        // The folder sits directly under external storage. mkdir creates only that one level, and
        // its result is not checked.
        String sdPath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "wallpaer";
        File folder = new File(sdPath);
        if (!folder.exists()) {
            folder.mkdir();
        }
        // Names files by the second of saving, in the form yyyyMMdd_HHmmss.jpg, so two saves
        // within the same second target the same path.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd_HHmmss",
                Locale.CHINESE);
        String date = dateFormat.format(new java.util.Date());
        return folder.getPath() + '/' + date + ".jpg";
    }

    /** Returns whether the file was written. */
    public boolean saveImage(String path, Bitmap bitmap) {
        // try-with-resources closes the stream on every path. An open or write failure is printed
        // and the method falls through to return false.
        try (BufferedOutputStream stream = new BufferedOutputStream(
                    new FileOutputStream(path))) {
            // Writes JPEG at quality 90, and flush pushes the buffered bytes out before the file
            // is announced.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, stream);
            stream.flush();

            Uri uri = Uri.fromFile(new File(path));
            // The media-scan broadcast lets gallery apps list the new file.
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            intent.setData(uri);
            mContext.sendBroadcast(intent);
            return true;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }
}
