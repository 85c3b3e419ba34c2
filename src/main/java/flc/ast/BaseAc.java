/*
 * Adds two helpers to the screens' base activity, each handing this activity and an event1 or
 * event5 container to the shared EventStatProxy instance, for subclasses to call with their
 * layouts' containers.
 */
package flc.ast;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.base.BaseNoModelActivity;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;

/**
 * Base of the app's screens: the stark base plus its two ad slots.
 */
public abstract class BaseAc<DB extends ViewDataBinding> extends BaseNoModelActivity<DB> {

    public void getStartEvent1(StkEvent1Container container) {
        EventStatProxy.getInstance().statEvent1(this, container);
    }

    public void getStartEvent5(StkEvent5Container container) {
        EventStatProxy.getInstance().statEvent5(this, container);
    }
}
