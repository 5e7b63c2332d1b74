/*
 * Creates MainViewModel in initView, observes showLoadingDialog, then asks the view model to load
 * everything. A true value shows the base loading dialog, and a false one hides it and builds the
 * tabs. The three tab fragments are added once into fl_content and afterwards only shown or
 * hidden, so each keeps its state across switches.
 */
package com.brarefen.basics.ui.main;

import Picrew.touxhy.huiyrv.R;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.brarefen.basics.databinding.ActivityMainBinding;
import com.brarefen.basics.ui.main.fragment.TabOneFragment;
import com.brarefen.basics.ui.main.fragment.TabThreeFragment;
import com.brarefen.basics.ui.main.fragment.TabTwoFragment;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;

/**
 * Launcher: loads the content lists once, with the loading dialog shown meanwhile, then shows the
 * avatar, wallpaper and settings tabs.
 */
public class MainActivity extends BaseActivity<ActivityMainBinding, BasePresenter> {

    /**
     * Null until loading first reports false; until then no tabs exist and tab clicks are ignored.
     */
    private Fragment[] tabs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_main);
    }

    @Override
    public void initView() {
        MainViewModel mainViewModel = new ViewModelProvider(this).get(MainViewModel.class);
        mainViewModel.showLoadingDialog.observe(this, show -> {
            if (show) {
                showLoadingDialog();
            } else {
                hideLoadingDialog();
                showTabs();
            }
        });
        mainViewModel.initWallpaperAll();
    }

    @Override
    public void bindEvent() {

    }

    private void showTabs() {
        // Guards against a later false value adding the fragments a second time.
        if (tabs != null) {
            return;
        }
        tabs = new Fragment[]{new TabOneFragment(), new TabTwoFragment(), TabThreeFragment.newInstance()};
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (Fragment tab : tabs) {
            transaction.add(R.id.fl_content, tab);
        }
        // commitNow adds the fragments synchronously, so the show and hide calls in selectTab find
        // them already added.
        transaction.commitNow();
        selectTab(0);
    }

    private void selectTab(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < tabs.length; i++) {
            // layoutTabs needs at least as many children as there are tabs, three, matched by
            // position.
            binding.layoutTabs.getChildAt(i).setSelected(i == index);
            if (i == index) {
                transaction.show(tabs[i]);
            } else {
                transaction.hide(tabs[i]);
            }
        }
        transaction.commit();
    }

    @Override
    public void onClickCallback(View view) {
        if (tabs != null) {
            // A view outside layoutTabs gives -1, which matches no tab, so all three are hidden
            // and none is selected.
            selectTab(binding.layoutTabs.indexOfChild(view));
        }
    }
}
