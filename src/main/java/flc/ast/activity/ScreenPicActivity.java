/*
 * Shows the pictures handed over through the static `screenPicList` as a horizontal strip,
 * previews the chosen one full size and casts it through the shared `CastScreenManager`.
 * `initView` wires the strip and its click routing. `initData` loads the list, highlights the
 * first entry and casts it at once. Each later tap moves the highlight and casts that picture.
 * Preview and cast always go together through `startScreen`, which hands the same path to
 * `pushPlay`.
 */
package flc.ast.activity;

import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.hpplay.sdk.source.api.LelinkPlayerInfo;

import flc.ast.BaseAc;

import com.chad.library.adapter.base.BaseQuickAdapter;

import cast.CastScreenManager;

import java.util.List;

import app.ui.adapter.ScreenPicAdapter;

import mydxx.hkys.vbre.R;

import databinding.ScreenPicBinding;

import stark.common.basic.utils.UriUtil;

public class ScreenPicActivity extends BaseAc<ScreenPicBinding> {

    /**
     * `SelectResActivity` assigns its own selection list here before starting this screen, so both
     * screens share one list object.
     */
    public static List<String> screenPicList;
    private CastScreenManager mCastScreenManager;
    private ScreenPicAdapter mScreenPicAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_screen_pic;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.event1);
        mCastScreenManager = CastScreenManager.getInstance();
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.rvList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mScreenPicAdapter = new ScreenPicAdapter();
        mDataBinding.rvList.setAdapter(mScreenPicAdapter);
        mScreenPicAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        // The highlight is reset to the first item so it matches the picture cast at the end of
        // `initData`; this relies on the list holding at least one entry, which
        // `SelectResActivity` checks before opening this screen.
        mScreenPicAdapter.selectedPosition = 0;
        mScreenPicAdapter.notifyDataSetChanged();
        mScreenPicAdapter.setList(screenPicList);
        startScreen(0);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.ivBack) {
            finish();
        }
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        mScreenPicAdapter.selectedPosition = position;
        mScreenPicAdapter.notifyDataSetChanged();
        startScreen(position);
    }

    private void startScreen(int pos) {
        // The same path string feeds both the on-screen preview and the cast request.
        String path = mScreenPicAdapter.getItem(pos);
        Glide.with(mContext).load(path).into(mDataBinding.ivPic);
        pushPlay(path);
    }

    private void pushPlay(String path) {
        LelinkPlayerInfo info = new LelinkPlayerInfo();
        // Type code 103 is passed as given; `SelectResActivity`'s own `pushPlay` sends 102 for its
        // single picks.
        info.setType(103);
        Uri uri = Uri.parse(path);
        if (UriUtil.isContentSchemeUri(uri)) {
            info.setLocalUri(uri);
        } else {
            info.setLocalPath(path);
        }
        mCastScreenManager.sourceSdk.startPlayMedia(info);
        // The toast appears right after the request is issued; it does not wait for any result.
        ToastUtils.showShort(R.string.screen_success);
    }
}
