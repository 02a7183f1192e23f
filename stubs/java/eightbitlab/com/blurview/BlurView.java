// Stand-in for BlurView (com.github.Dimezis:BlurView / eightbitlab blurview, not served by any registry here):
// only what this app uses: the view type, setupWith and setBlurRadius; a FrameLayout that draws its children and
// blurs nothing.
package eightbitlab.com.blurview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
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

    private ViewGroup blurRoot;
    private float blurRadius;

    /** The view whose content would be blurred behind this one; kept, nothing is drawn from it. */
    public BlurView setupWith(@NonNull ViewGroup rootView) {
        blurRoot = rootView;
        return this;
    }

    public BlurView setBlurRadius(float radius) {
        blurRadius = radius;
        return this;
    }
}
