package support;

import android.app.Activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.obnovik.mail.MainActivity;

import app.dashboard.OneTapViewModel;
import app.dashboard.ToggleTask;

import androidx.lifecycle.s0_2;

import kotlin.Lazy;

import q9.d0_2;

/**
 * Result callbacks of MainActivity's launchers, chosen by kind. Kind 1 is the answer to the VPN
 * consent dialog: it runs ToggleTask case 1 in the view model's scope with whether the user
 * agreed.
 */
public final class ActivityResultHandler implements ActivityResultCallback {
    public final MainActivity activity;
    public final int kind;

    public ActivityResultHandler(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onActivityResult(Object result) {
        boolean granted = ((ActivityResult) result).getResultCode() == Activity.RESULT_OK;
        OneTapViewModel viewModel = (OneTapViewModel) ((Lazy) this.activity.viewModel).getValue();
        d0_2.w(s0_2.h(viewModel), null, new ToggleTask(viewModel, granted, null, 1), 3);
    }
}
