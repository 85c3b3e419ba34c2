/*
 * Switches between three pages, one per tab, inside one container. A tap on a tab calls showPage
 * with that tab's index, which marks only that tab selected, hides the other pages that are
 * already added and shows or first adds the chosen one in a single transaction.
 */
package flc.ast.activity;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import app.binding.BaseMainBinding;

import flc.ast.BaseAc;
import flc.ast.fragment.DramaFragment;
import flc.ast.fragment.GuessFragment;
import flc.ast.fragment.HomeFragment;

import mydxx.hkys.vbre.R;

/**
 * The launcher: the home, drama and guess pages as three tabs, home first. A page is added the
 * first time its tab is shown.
 */
public class MainActivity extends BaseAc<BaseMainBinding> {
    /**
     * Page i belongs to tab i in mTabs; showPage indexes both arrays with the same loop, so they
     * must be the same length.
     */
    private final Fragment[] mPages = {new HomeFragment(), new DramaFragment(), new GuessFragment()};
    private View[] mTabs;

    @Override
    public int onCreate() {
        return R.layout.activity_main;
    }

    @Override
    public void initView() {
        mTabs = new View[]{mDataBinding.tvTabHome, mDataBinding.tvTabDrama, mDataBinding.tvTabGuess};
        for (View tab : mTabs) {
            tab.setOnClickListener(this);
        }
        showPage(0);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClickCallback(View view) {
        for (int i = 0; i < mTabs.length; i++) {
            // Tabs are matched by identity with the clicked view.
            if (mTabs[i] == view) {
                showPage(i);
            }
        }
    }

    private void showPage(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < mPages.length; i++) {
            mTabs[i].setSelected(i == index);
            if (i != index) {
                if (mPages[i].isAdded()) transaction.hide(mPages[i]);
            } else if (mPages[i].isAdded()) {
                transaction.show(mPages[i]);
            } else {
                transaction.add(R.id.flContent, mPages[i]);
            }
        }
        // commitNow applies the change at once, so isAdded is already true on the next tap and a
        // page is shown, never added twice.
        transaction.commitNow();
    }
}
