/*
 * Keeps the guess page's views as final fields: the event1 and event5 containers, the back,
 * picture, previous, next and prompt icons, the title and pass number labels, and two
 * RecyclerViews, one for the answer slots and one for the candidate characters. It is abstract; a
 * subclass finds the views in the inflated layout and passes them to the constructor, which stores
 * each once after ViewDataBinding has taken the component, root and field count.
 */
package binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;

/**
 * The guess page (activity_guess): the puzzle picture, answer slots and options.
 */
public abstract class ActivityGuessBinding extends ViewDataBinding {
    public final StkEvent1Container event1;
    public final StkEvent5Container event5;
    public final ImageView ivBack;
    public final ImageView ivImg;
    public final ImageView ivNextPage;
    public final ImageView ivPrePage;
    public final ImageView ivPrompt;
    public final RecyclerView rvOption;
    public final RecyclerView rvSelOption;
    public final TextView tvPassNum;
    public final TextView tvTitle;

    public ActivityGuessBinding(Object _bindingComponent, View _root, int _localFieldCount, StkEvent1Container event1, StkEvent5Container event5, ImageView ivBack, ImageView ivImg, ImageView ivNextPage, ImageView ivPrePage, ImageView ivPrompt, RecyclerView rvOption, RecyclerView rvSelOption, TextView tvPassNum, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.event1 = event1;
        this.event5 = event5;
        this.ivBack = ivBack;
        this.ivImg = ivImg;
        this.ivNextPage = ivNextPage;
        this.ivPrePage = ivPrePage;
        this.ivPrompt = ivPrompt;
        this.rvOption = rvOption;
        this.rvSelOption = rvSelOption;
        this.tvPassNum = tvPassNum;
        this.tvTitle = tvTitle;
    }
}
