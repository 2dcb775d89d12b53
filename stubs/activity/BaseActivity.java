// Stand-in for androidx.activity.ComponentActivity under the renamed name activity.BaseActivity: the real ComponentActivity (via d.m_2), with registerForActivityResult under the name the code calls.
package activity;

import androidx.activity.result.ActivityResultCallback;

import contracts.ResultContract;

import result.ResultLauncher;

public abstract class BaseActivity extends d.m_2 implements androidx.lifecycle.d1_2, androidx.lifecycle.j, androidx.lifecycle.u_2 {

    /** registerForActivityResult(contract, callback); the callback gets the contract's output (Boolean for kind 0, ActivityResult for kind 1). */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public final ResultLauncher registerForResult(ResultContract contract, ActivityResultCallback callback) {
        return new ResultLauncher(registerForActivityResult(contract, callback));
    }

    /** The activity's default creation extras, under the h4.b_2 type the decompiled code reads them as. */
    @Override
    public h4.b_2 getDefaultViewModelCreationExtras() {
        return new h4.b_2(super.getDefaultViewModelCreationExtras());
    }
}
