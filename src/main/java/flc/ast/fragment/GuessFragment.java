/*
 * Sets up a game-selection tab. Two entries store a guess type in PassActivity's static field and
 * open it, a third entry opens LevelActivity, and the header shows a gradient title and a random
 * viewer count.
 */
package flc.ast.fragment;

import android.graphics.Color;

import com.stark.guesstv.lib.module.constant.GuessType;

import ui.GradientUtil;

import flc.ast.activity.LevelActivity;
import flc.ast.activity.PassActivity;

import mydxx.hkys.vbre.R;

import app.binding.BaseGuessItBinding;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.MathUtil;

public class GuessFragment extends BaseNoModelFragment<BaseGuessItBinding> {

    @Override
    public int getPageType() {
        return 3;
    }

    @Override
    public void initView() {

        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.event1);
        EventStatProxy.getInstance().statEvent5(mActivity, mDataBinding.event5);

        mDataBinding.actorView.setOnClickListener(v -> {
            // The type is written before startActivity so that it is already set when PassActivity
            // starts; both entries share this one static.
            PassActivity.guessType = GuessType.ACTOR;
            startActivity(PassActivity.class);
        });

        mDataBinding.tvView.setOnClickListener(v -> {
            PassActivity.guessType = GuessType.TV;
            startActivity(PassActivity.class);
        });

        mDataBinding.levelView.setOnClickListener(v -> {
            startActivity(LevelActivity.class);
        });

        // The count is drawn once per initView call, so it changes each time the view is rebuilt
        // instead of staying fixed.
        mDataBinding.watchingText.setText(new StringBuilder("| ").append(MathUtil.randomInt(500, 1000)).append(getString(R.string.people_are_watching)).toString());

        GradientUtil.setTextGradient(mDataBinding.titleView,
                getString(R.string.tab_top_title2),
                Color.parseColor("#0B1036"),
                Color.parseColor("#FE5B54"));
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_guess;
    }

    @Override
    public void initData() {

    }

}
