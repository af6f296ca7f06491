/*
 * The view sits behind a weak reference, so getView and getRootView can turn null once the view is
 * collected, and callers such as the measurement walk check each time. Each session owns one
 * publisher for its whole life.
 */
package session;

import android.view.View;

import viewref.WrappedView;

/**
 * One measured ad: its view, held weakly, and the publisher that its state goes to.
 */
public class AdSession {
    public final WrappedView view;
    public final StatePublisher statePublisher = new StatePublisher();

    public AdSession(View view) {
        this.view = new WrappedView(view);
    }

    public View getView() {
        return view.get();
    }

    /**
     * The root of the window that shows the ad view; null once the view is gone.
     */
    public View getRootView() {
        View view = getView();
        return view == null ? null : view.getRootView();
    }

    public StatePublisher getStatePublisher() {
        return statePublisher;
    }
}
