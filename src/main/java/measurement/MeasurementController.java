/*
 * A single shared instance drives a self-reposting tick on the main looper: resume posts it once,
 * each run walks the screen and posts itself again, and pause removes the pending run. Each walk
 * clears the state of every focused session and indexes their views by identity. It then describes
 * each visible view from the root into a JSON tree, publishing a node to a session only when the
 * walk reaches that session's view.
 */
package measurement;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import org.json.JSONObject;

import java.util.IdentityHashMap;
import java.util.Map;

import app.common.ScreenUtils;
import app.util.JsonUtils;
import app.util.ViewUtils;
import app.visibility.SessionRegistry;
import session.AdSession;
import viewtraversal.ViewTraverser;
import viewtraversal.ViewTraverserHolder;

/**
 * While resumed, walks the view trees of the focused ad sessions on the main thread every
 * INTERVAL_MS and publishes to each session the geometry of its view, or null when the view is
 * not on screen.
 */
public final class MeasurementController implements ViewTraverser.ViewVisitor {
    public static final long INTERVAL_MS = 200;
    public static final MeasurementController instance = new MeasurementController();

    public final Handler handler = new Handler(Looper.getMainLooper());
    public final ViewTraverserHolder traversers = new ViewTraverserHolder();
    /**
     * Compared by reference, not equals; refilled from the focused sessions at the start of each
     * walk.
     */
    public final Map<View, AdSession> sessionViews = new IdentityHashMap<>();
    /** The description of the screen from the last walk; null before any and after stop. */
    public JSONObject lastTree;
    /**
     * Keeps a second resume from starting a second tick chain while one is posted.
     */
    public boolean running;

    public final Runnable tick = new Runnable() {
        @Override
        public void run() {
            walk();
            // Reposting after the walk spaces runs INTERVAL_MS apart, from the end of one walk to
            // the start of the next.
            handler.postDelayed(this, INTERVAL_MS);
        }
    };

    public static MeasurementController getInstance() {
        return instance;
    }

    public void resume() {
        if (!running) {
            running = true;
            handler.post(tick);
        }
    }

    public void pause() {
        running = false;
        handler.removeCallbacks(tick);
    }

    public void stop() {
        pause();
        lastTree = null;
    }

    public void walk() {
        sessionViews.clear();
        for (AdSession session : SessionRegistry.getInstance().getFocusedSessions()) {
            // Cleared first, so a session whose view is gone, hidden or not reached ends the walk
            // with null state.
            session.getStatePublisher().publishViewState(null);
            View view = session.getView();
            if (view != null) {
                sessionViews.put(view, session);
                ScreenUtils.init(view.getContext());
            }
        }
        ViewTraverser root = traversers.getRootTraverser();
        JSONObject tree = root.describeView(null);
        root.traverse(null, tree, this, true, true);
        lastTree = tree;
    }

    @Override
    public void visit(View view, ViewTraverser traverser, JSONObject node, boolean isRoot) {
        // A hidden view is neither described nor descended into, so no session under it gets a
        // node.
        if (!ViewUtils.isVisible(view)) {
            return;
        }
        JSONObject child = traverser.describeView(view);
        JsonUtils.addChild(node, child);
        AdSession session = sessionViews.get(view);
        if (session != null) {
            session.getStatePublisher().publishViewState(child);
        }
        traverser.traverse(view, child, this, true, false);
    }
}
