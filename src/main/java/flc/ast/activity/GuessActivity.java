/*
 * Runs a fill-the-slots guessing game for TV shows or actors, driven by a GuessPresenter built
 * from the static guessType and actorBean. The presenter sends each pass to onShowCurTvActor,
 * which loads the image, a row of empty answer slots and a grid of candidate options. Tapping an
 * option puts it in the first empty slot and marks it used. Tapping a filled slot empties it and
 * frees its option again. Once every slot is filled, the joined text goes to the presenter's
 * checkAnswer, and the verdict comes back in onCheckAnswerRet. The prompt button fixes the first
 * slot that is wrong or empty.
 */
package flc.ast.activity;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.ui.adapter.GuessOptionAdapter;
import binding.ActivityGuessBinding;

import com.blankj.utilcode.util.ToastUtils;
import com.stark.guesstv.lib.module.GtDataProvider;
import com.stark.guesstv.lib.module.GtOptionGenerator;
import com.stark.guesstv.lib.module.bean.GuessOption;
import com.stark.guesstv.lib.module.bean.GuessSelOption;
import com.stark.guesstv.lib.module.bean.TvActorBean;
import com.stark.guesstv.lib.module.constant.GuessType;
import com.stark.guesstv.lib.ui.GuessImgView;

import flc.ast.dialog.GuessDialog;

import guess.OptionAdapter;

import presenter.GuessPresenter;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

import mydxx.hkys.vbre.R;

import stark.common.basic.base.BaseMvpActivity;
import stark.common.basic.base.IView;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.StatusBarUtils;

public class GuessActivity extends BaseMvpActivity<GuessPresenter, ActivityGuessBinding> implements GuessImgView {

    /**
     * Read by createPresenter and by initView for the title, so it must be set before the screen
     * starts.
     */
    public static GuessType guessType;
    public static TvActorBean actorBean;

    private OptionAdapter mOptionAdapter;
    private GuessOptionAdapter mSelOptionAdapter;

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if (adapter instanceof OptionAdapter) {
            // Taps are ignored once every slot is filled, and also on an option already placed, so
            // one option can never fill two slots.
            if (mSelOptionAdapter.isComplete()) {
                return;
            }
            GuessOption clickedOption = mOptionAdapter.getItem(position);
            if (clickedOption.isSelected()) {
                return;
            }

            clickedOption.setSelected(true);
            mOptionAdapter.notifyItemChanged(position);

            // The option goes into the first slot that has no option, and null entries are
            // skipped.
            for (GuessSelOption item : mSelOptionAdapter.getData()) {
                if (item != null && item.option == null) {
                    item.option = clickedOption;
                    break;
                }
            }
            mSelOptionAdapter.notifyDataSetChanged();

            // The answer is checked only after this tap filled the last slot.
            if (mSelOptionAdapter.isComplete()) {
                String guessText = mSelOptionAdapter.joinContents();
                mPresenter.checkAnswer(guessText);
            }
        } else if (adapter instanceof GuessOptionAdapter) {
            GuessSelOption selOption = mSelOptionAdapter.getItem(position);
            // Taps on an empty slot do nothing. A filled slot gives its option back, and the whole
            // grid is refreshed because the option's position there is not known.
            if (selOption.hasFilled()) {
                selOption.option.setSelected(false);
                selOption.option = null;

                mSelOptionAdapter.notifyItemChanged(position);
                mOptionAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Walks the valid slots in order. Correctly filled slots are kept, every wrongly filled slot
     * is cleared, and the first slot that was wrong or empty becomes the target. For example, with
     * slots [right, wrong, empty, wrong], the second and fourth are cleared and the second is the
     * target. The target then receives the first unused option whose content equals its
     * rightContent; if none matches, it stays empty. The answer is checked if this completes the
     * row.
     */
    private void handleClickPrompt() {
        GuessSelOption prevSelOption = null;
        for (GuessSelOption selOption : this.mSelOptionAdapter.getValidData()) {
            if (selOption.hasFilled()) {
                if (selOption.isFillRight()) {
                    continue;
                }
                selOption.option.setSelected(false);
                selOption.option = null;

                if (prevSelOption != null) {
                    continue;
                }
            } else {
                if (prevSelOption != null) {
                    continue;
                }
            }
            prevSelOption = selOption;
        }
        // When every slot is already right there is no target, and nothing is refreshed.
        if (prevSelOption == null) {
            return;
        }

        for (GuessOption guessOption : this.mOptionAdapter.getValidData()) {
            // Only unused options qualify, so an option already sitting in another slot is not
            // taken twice.
            if (prevSelOption.rightContent.equals(guessOption.content) && !guessOption.isSelected()) {
                prevSelOption.option = guessOption;
                guessOption.setSelected(true);
                break;
            }
        }
        mSelOptionAdapter.notifyDataSetChanged();
        mOptionAdapter.notifyDataSetChanged();
        if (mSelOptionAdapter.isComplete()) {
            String guessText = mSelOptionAdapter.joinContents();
            mPresenter.checkAnswer(guessText);
        }
    }

    @Override
    public GuessPresenter createPresenter() {
        return new GuessPresenter(guessType, actorBean);
    }

    @Override
    public IView getIView() {
        return this;
    }

    @Override
    public void initData() {
        // The presenter answers through onShowCurTvActor, which fills both adapters.
        mPresenter.showCurTvActor();
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1);
        EventStatProxy.getInstance().statEvent5(this, mDataBinding.event5);
        mDataBinding.tvTitle.setText(getText(guessType == GuessType.TV ? R.string.guess_tv : R.string.guess_actor));
        mDataBinding.rvSelOption.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mSelOptionAdapter = new GuessOptionAdapter();
        mSelOptionAdapter.setOnItemClickListener(this);
        mDataBinding.rvSelOption.setAdapter(mSelOptionAdapter);
        mDataBinding.rvOption.setLayoutManager(new GridLayoutManager(mContext, 5));
        mOptionAdapter = new OptionAdapter(5);
        mOptionAdapter.setOnItemClickListener(this);
        mDataBinding.rvOption.setAdapter(mOptionAdapter);
        mDataBinding.ivPrompt.setOnClickListener(this);
        mDataBinding.ivPrePage.setOnClickListener(this);
        mDataBinding.ivNextPage.setOnClickListener(this);
        mDataBinding.ivBack.setOnClickListener(this);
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
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.ivNextPage) {
            mPresenter.changePass(true);
        } else if (id == R.id.ivPrePage) {
            mPresenter.changePass(false);
        } else if (id == R.id.ivPrompt) {
            handleClickPrompt();
        }
    }

    @Override
    public void onCheckAnswerRet(boolean isRight) {
        if (isRight) {
            GuessDialog dialog = new GuessDialog(this);
            // The dialog shows the text the player assembled, which was just judged right.
            dialog.setAnswer(mSelOptionAdapter.joinContents());
            dialog.setListener(new GuessDialog.GuessListener() {
                @Override
                public void onNext() {
                    mPresenter.changePass(true);
                }

                @Override
                public void onBack() {
                    finish();
                }
            });
            dialog.show();
        } else {
            ToastUtils utils = ToastUtils.make();
            utils.setBgResource(R.drawable.ts_cw);
            // The wrong-answer toast carries only its background drawable, with a single space as
            // text.
            utils.show(" ");
        }
    }

    @Override
    public void onCompleteAllPass() {
        ToastUtils.showShort(R.string.gt_no_next_pass);
    }

    @Override
    public int onCreate() {
        StatusBarUtils.setStatusBarTranslate(this);
        StatusBarUtils.setSystemStatusTextColor(true, this);
        return R.layout.activity_guess;
    }

    @Override
    public void onShowCurTvActor(TvActorBean tvActorBean, List<GuessOption> options) {
        // The pass label is built from the bean's id.
        mDataBinding.tvPassNum.setText(getString(R.string.gt_pass_num_fmt, tvActorBean.id));
        mDataBinding.ivImg.setImageBitmap(GtDataProvider.getGuessImgBitmap(tvActorBean.imgName));
        // Both adapters get new lists, so selections from the previous pass are dropped.
        mSelOptionAdapter.setNewInstance(GtOptionGenerator.generateEmptySelOptions(tvActorBean));
        mOptionAdapter.setNewInstance(options);
    }

}
