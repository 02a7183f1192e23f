// Stand-in for BlurView (com.github.Dimezis:BlurView / eightbitlab blurview, not served by any registry here):
// only what this app uses, the view type itself; a FrameLayout that draws its children and blurs nothing.
package eightbitlab.com.blurview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BlurView extends FrameLayout {
    public BlurView(@NonNull Context context) {
        super(context);
    }

    public BlurView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public BlurView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
