/*
 * Immutable record of a view declared as a friendly obstruction for OMID measurement. It holds the
 * wrapped view, its class name, the purpose and an optional description.
 */
package app.visibility;

import android.view.View;

import androidx.annotation.Nullable;

import com.iab.omid.library.mmadbridge.adsession.FriendlyObstructionPurpose;

import viewref.WrappedView;

public class ViewObstruction {

    public final WrappedView view;
    public final String viewClassName;
    public final FriendlyObstructionPurpose purpose;
    public final String description;

    public ViewObstruction(View view, FriendlyObstructionPurpose purpose, @Nullable String description) {
        this.view = new WrappedView(view);
        // getCanonicalName returns null for anonymous and local view classes, so this field can be
        // null.
        this.viewClassName = view.getClass().getCanonicalName();
        this.purpose = purpose;
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    public FriendlyObstructionPurpose getPurpose() {
        return purpose;
    }

    public WrappedView getView() {
        return view;
    }

    public String getViewClassName() {
        return viewClassName;
    }

}
