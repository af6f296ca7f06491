/*
 * Implements a() from f_2 by calling the listener's a with "open", "adLeftApplication" and
 * placement.d(), or null in that last place when no placement was given; with no listener the call
 * does nothing.
 */
package ad.view;

import androidx.annotation.Nullable;

import com.vungle.warren.model.Placement;
import com.vungle.warren.ui.contract.AdContract;

public class LeftApplicationHandler implements com.vungle.warren.utility.a_2.f_2 {
    public final AdContract.c_2.a_2 listener;
    public final Placement placement;

    public LeftApplicationHandler(@Nullable AdContract.c_2.a_2 listener, @Nullable Placement placement) {
        this.listener = listener;
        this.placement = placement;
    }

    @Override
    public void a() {
        if (listener != null) {
            listener.a("open", "adLeftApplication", placement == null ? null : placement.d());
        }
    }
}
