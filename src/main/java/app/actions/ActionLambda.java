package app.actions;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import app.core.LogExporter;
import app.dashboard.OneTapViewModel;

/**
 * The main screen's click actions. kind 4: the corner button shown while auto mode is on (first = view model, second = context: retries the
 * one-tap connect); kind 5: "Да" on the notification prompt (first = the remembered permission
 * launcher, second = view model: asks for POST_NOTIFICATIONS, the result goes to OneTapLambda kind 0);
 * kind 6: the reward button (first = view model, second = context: shows the loaded rewarded ad).
 */
public final class ActionLambda implements e9.a_2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public ActionLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 4:
                ((OneTapViewModel) this.first).tryOneTapConnect();
                break;
            case 5:
                ((e.e_2) this.first).b(Manifest.permission.POST_NOTIFICATIONS);
                break;
            default: {
                // The rewarded ad is shown over the activity the screen runs in; without a loaded ad
                // nothing happens (the reward itself comes from the ad's callback).
                Context context = (Context) this.second;
                while (context instanceof ContextWrapper && !(context instanceof Activity)) {
                    context = ((ContextWrapper) context).getBaseContext();
                }
                if (context instanceof Activity) {
                    ((OneTapViewModel) this.first).serverLister.show((Activity) context);
                }
                break;
            }
        }
        return q8.w_2.a;
    }
}
