// Stand-in for androidx.transition.Transition.AnimationInfo under the renamed name app.transition.AnimatorInfo.
package app.transition;

import android.view.View;
import android.view.WindowId;

public final class AnimatorInfo {
    public View view;
    public WindowId windowId;
    public CapturedValues values;
    public SceneTransition transition;
}
