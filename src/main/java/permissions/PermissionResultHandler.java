package permissions;

import androidx.activity.result.ActivityResultCallback;

/**
 * Result callbacks of a permission request, chosen by kind. Kind 1 is MainActivity's notification
 * permission request: the answer needs nothing more, as the notifications read the permission
 * when they are posted.
 */
public final class PermissionResultHandler implements ActivityResultCallback {
    public final int kind;

    public PermissionResultHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onActivityResult(Object result) {
    }
}
