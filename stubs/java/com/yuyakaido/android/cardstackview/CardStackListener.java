// Stand-in for CardStackView (com.yuyakaido.android:card-stack-view, not served by any registry here):
// only the members this app calls; a RecyclerView with a layout manager that stacks the cards.
package com.yuyakaido.android.cardstackview;

import android.view.View;

public interface CardStackListener {
    void onCardDragging(Direction direction, float ratio);

    void onCardSwiped(Direction direction);

    void onCardRewound();

    void onCardCanceled();

    void onCardAppeared(View view, int position);

    void onCardDisappeared(View view, int position);
}
