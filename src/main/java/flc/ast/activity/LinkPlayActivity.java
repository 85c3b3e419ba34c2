/*
 * Takes a link typed by the user and opens it in BaseWebviewActivity under the link-play title,
 * after wiring the header back button and the play button.
 */
package flc.ast.activity;

import android.view.View;

import flc.ast.BaseAc;

import mydxx.hkys.vbre.R;

import app.binding.BaseVideoInputBinding;

import stark.common.basic.base.BaseWebviewActivity;

public class LinkPlayActivity extends BaseAc<BaseVideoInputBinding> {

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.event1);
        getStartEvent5(mDataBinding.event5);
        mDataBinding.header.image.setOnClickListener(this);
        mDataBinding.tvPlayVideo.setOnClickListener(this);
        mDataBinding.header.title.setText(R.string.link_play);
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.tvPlayVideo) {
            // The input is trimmed of surrounding spaces before it is used as the address, and the
            // screen's title is reused as the page title.
            BaseWebviewActivity.open(mContext, mDataBinding.etInput.getText().toString().trim(), getString(R.string.link_play));
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivBack) {
            finish();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_link_play;
    }
}
