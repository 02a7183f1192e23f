// Stand-in for CardStackView (com.yuyakaido.android:card-stack-view, not served by any registry here):
// only the members this app calls; a RecyclerView with a layout manager that stacks the cards.
package com.yuyakaido.android.cardstackview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

/**
 * Lays out up to visibleCount cards on top of each other, the top card at the current position and each
 * card behind it scaled by scaleInterval and shifted by translationInterval pixels (downwards when the
 * stack comes from the bottom). Scrolling to a position brings that card to the top; there is no drag to
 * swipe.
 */
public class CardStackLayoutManager extends RecyclerView.LayoutManager {
    private final Context context;
    private final CardStackListener listener;
    private StackFrom stackFrom = StackFrom.None;
    private int visibleCount = 3;
    private float scaleInterval = 0.95f;
    private float translationInterval = 8f;
    private float maxDegree = 20f;
    private List<Direction> directions = Collections.emptyList();
    private boolean canScrollHorizontal = true;
    private boolean canScrollVertical = true;
    private float swipeThreshold = 0.3f;
    private Interpolator overlayInterpolator;
    private int topPosition;

    public CardStackLayoutManager(@NonNull Context context, @NonNull CardStackListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void setStackFrom(@NonNull StackFrom stackFrom) {
        this.stackFrom = stackFrom;
        requestLayout();
    }

    public void setVisibleCount(int visibleCount) {
        if (visibleCount < 1) {
            throw new IllegalArgumentException("visibleCount must be at least 1");
        }
        this.visibleCount = visibleCount;
        requestLayout();
    }

    public void setScaleInterval(float scaleInterval) {
        this.scaleInterval = scaleInterval;
        requestLayout();
    }

    public void setTranslationInterval(float translationInterval) {
        this.translationInterval = translationInterval;
        requestLayout();
    }

    /**
     * This setter and the others down to setOverlayInterpolator only store their value. The
     * library uses these settings to tilt, limit, judge and overlay a card that is being dragged,
     * but this stub has no dragging, so they change nothing.
     */
    public void setMaxDegree(float maxDegree) {
        this.maxDegree = maxDegree;
    }

    public void setDirections(@NonNull List<Direction> directions) {
        this.directions = directions;
    }

    public void setCanScrollHorizontal(boolean canScrollHorizontal) {
        this.canScrollHorizontal = canScrollHorizontal;
    }

    public void setCanScrollVertical(boolean canScrollVertical) {
        this.canScrollVertical = canScrollVertical;
    }

    public void setSwipeThreshold(float swipeThreshold) {
        this.swipeThreshold = swipeThreshold;
    }

    public void setOverlayInterpolator(@NonNull Interpolator overlayInterpolator) {
        this.overlayInterpolator = overlayInterpolator;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int itemCount = state.getItemCount();
        if (itemCount == 0) {
            topPosition = 0;
            return;
        }
        if (topPosition >= itemCount) {
            topPosition = itemCount - 1;
        }
        int parentLeft = getPaddingLeft();
        int parentTop = getPaddingTop();
        int last = Math.min(itemCount, topPosition + visibleCount) - 1;
        // Add back to front so the top card is drawn last.
        for (int position = last; position >= topPosition; position--) {
            View child = recycler.getViewForPosition(position);
            addView(child);
            measureChildWithMargins(child, 0, 0);
            int width = getDecoratedMeasuredWidth(child);
            int height = getDecoratedMeasuredHeight(child);
            layoutDecoratedWithMargins(child, parentLeft, parentTop, parentLeft + width, parentTop + height);
            int depth = position - topPosition;
            float scale = (float) Math.pow(scaleInterval, depth);
            child.setScaleX(scale);
            child.setScaleY(scale);
            child.setRotation(0f);
            child.setTranslationX(0f);
            float shift = translationInterval * depth;
            child.setTranslationY(stackFrom == StackFrom.Bottom ? shift : stackFrom == StackFrom.None ? 0f : -shift);
        }
    }

    @Override
    public void scrollToPosition(int position) {
        moveTo(position);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        moveTo(position);
    }

    private void moveTo(int position) {
        int itemCount = getItemCount();
        if (position < 0 || position >= itemCount || position == topPosition) {
            return;
        }
        View old = findViewByPosition(topPosition);
        if (old != null) {
            listener.onCardDisappeared(old, topPosition);
        }
        topPosition = position;
        requestLayout();
        View parent = old != null ? (View) old.getParent() : null;
        if (parent != null) {
            parent.post(() -> {
                View top = findViewByPosition(topPosition);
                if (top != null) {
                    listener.onCardAppeared(top, topPosition);
                }
            });
        }
    }
}
