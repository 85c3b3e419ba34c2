package presenter;

import com.stark.guesstv.lib.module.GtDataProvider;
import com.stark.guesstv.lib.module.GtOptionGenerator;
import com.stark.guesstv.lib.module.bean.TvActorBean;
import com.stark.guesstv.lib.module.constant.GuessType;
import com.stark.guesstv.lib.module.util.GtPrefUtil;
import com.stark.guesstv.lib.ui.GuessImgView;

import java.util.List;

import stark.common.basic.base.BasePresenter;

/**
 * Plays the passes of one mode from a given pass on: shows the pass with its options, checks
 * answers and unlocks the next pass on a right one.
 */
public class GuessPresenter extends BasePresenter<GuessImgView> {
    private final GuessType mGuessType;
    private final List<TvActorBean> mBeans;
    private int mIndex;

    public GuessPresenter(GuessType guessType, TvActorBean bean) {
        mGuessType = guessType;
        mBeans = GtDataProvider.getTvActorBeans(guessType);
        for (int i = 0; i < mBeans.size(); i++) {
            if (mBeans.get(i).id == bean.id) {
                mIndex = i;
            }
        }
    }

    public void showCurTvActor() {
        TvActorBean bean = mBeans.get(mIndex);
        view.onShowCurTvActor(bean, GtOptionGenerator.generateOptions(bean, mBeans));
    }

    public void checkAnswer(String answer) {
        boolean right = mBeans.get(mIndex).name.equals(answer);
        if (right && mIndex + 1 < mBeans.size()) {
            GtPrefUtil.savePass(mGuessType, mBeans.get(mIndex + 1).id);
        }
        view.onCheckAnswerRet(right);
    }

    /** Moves to the next or previous pass; past the last one it reports all passes done. */
    public void changePass(boolean next) {
        int index = mIndex + (next ? 1 : -1);
        if (index >= mBeans.size()) {
            view.onCompleteAllPass();
        } else if (index >= 0) {
            mIndex = index;
            showCurTvActor();
        }
    }
}
