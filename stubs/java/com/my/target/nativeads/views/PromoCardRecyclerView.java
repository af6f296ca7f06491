// Stand-in for the myTarget SDK's PromoCardRecyclerView: a plain list of promo cards, left empty.
package com.my.target.nativeads.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class PromoCardRecyclerView extends RecyclerView {
    public PromoCardRecyclerView(Context context) {
        super(context);
    }

    public PromoCardRecyclerView(Context context, AttributeSet attrs, int defStyleAttr,
            float cardWidth, int cardAspectRatio) {
        super(context, attrs, defStyleAttr);
    }
}
