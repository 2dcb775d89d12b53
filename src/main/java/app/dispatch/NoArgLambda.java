/*
 * Each instance pairs one target object with a kind number, and invoke() casts the target to the
 * type that kind expects before running that branch, so a mismatched pair fails with
 * ClassCastException. Some branches build and return an object, such as a database open helper or
 * an encrypted SharedPreferences. Others run a side effect and return q8.w_2.a. Kind 13 creates an
 * AES-256 GCM key in the Android Keystore if none exists and ties two keysets to it. Its checked
 * exceptions leave invoke() unchecked through sneakyThrow.
 */
package app.dispatch;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Bundle;
import android.os.SystemClock;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.view.ViewParent;

import java.io.File;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.ProviderException;
import java.util.ArrayList;
import java.util.Arrays;

import kotlin.collections.EmptyList;

import home.LoadState;
import home.LoadTask;
import home.ThrottledLoader;

import javax.crypto.KeyGenerator;

import androidx.lifecycle.d1_2;
import androidx.lifecycle.s0_2;

import m.d2_2;

import app.applier.e1_2;

/**
 * No-argument lambdas with a captured target, merged into one class (lazy initializers such as the
 * encrypted settings store, kind 13, and library callbacks); kind selects which body runs.
 */
public final class NoArgLambda implements e9.a_2 {

    /**
     * Any value outside 0 to 22 falls through to the default branch, which treats target as a
     * z4.g_2.
     */
    public final int kind;
    public final Object target;

    public NoArgLambda(Object target, int kind) {
        this.kind = kind;
        // kind picks the branch in invoke() and fixes the runtime type target is cast to there.
        this.target = target;
    }

    /**
     * Branches run only for effect return q8.w_2.a; kinds 2 and 21 can return null.
     */
    @Override
    public final Object invoke() {
        Object result;
        switch(kind) {
        case 0:
            // Backs the lazy field in u0_2, which casts this result to v0_2.
            result = s0_2.g((d1_2) target);
            return result;
        case 1:
            b1.b_2 viewModelLazy = (b1.b_2) target;
            b1.m_2 factory = viewModelLazy.p;
            Object extras = viewModelLazy.s;
            // The extras must be set before the lazy value is read; otherwise the factory is not
            // called and IllegalArgumentException is thrown.
            if (extras != null) {
                result = factory.e(viewModelLazy, extras);
                return result;
            }
            throw new IllegalArgumentException("Value should be initialized");
        case 2:
            b1.l_2 dialogFragment = (b1.l_2) target;
            z4.f_2 savedStateRegistry = dialogFragment.r;
            result = null;
            if (savedStateRegistry != null) {
                q8.g_2[] pairs = new q8.g_2[0];
                Bundle bundle = pa.c_2.e(Arrays.copyOf(pairs, 0));
                // The registry writes its saved state into a fresh bundle; an empty bundle, like a
                // missing registry, gives null, so nothing is stored.
                savedStateRegistry.b(bundle);
                if (bundle.isEmpty()) {
                } else {
                    result = bundle;
                }
            }
            return result;
        case 3:
            c0.x_2 dialogFragment2 = (c0.x_2) target;
            return dialogFragment2.g().n;
        case 4:
            // For each observer, passes every used element of its set g to the callback a, then
            // clears the set with group.b(), even when nothing was used. Flag c is set under lock
            // g, so a call that finds it already set skips the drain; the finally resets it even
            // if a callback throws. The outer loop repeats while executor.a() returns true.
            c1.a0_2 executor = (c1.a0_2) target;
            do {
                synchronized (executor.g) {
                    if (!executor.c) {
                        executor.c = true;
                        try {
                            s0.e_2 observers = executor.f;
                            Object[] content = observers.p;
                            int size = observers.r;
                            for (int index = 0; index < size; index++) {
                                c1.z_2 observer = (c1.z_2) content[index];
                                r.h0_2 group = observer.g;
                                e9.c_2 onShouldRemove = observer.a;
                                Object[] elements = group.b;
                                long[] metadata = group.a;
                                // With fewer than two metadata words the scan is skipped, but the
                                // set is still cleared below.
                                int lastGroup = metadata.length - 2;
                                if (lastGroup >= 0) {
                                    int groupIndex = 0;
                                    // Each metadata word holds eight slot bytes; a byte below 128 marks a used slot.
                                    while (true) {
                                        long slots = metadata[groupIndex];
                                        // A word in which every byte has its high bit set and its
                                        // low bit clear holds no used slot, so the whole group is
                                        // skipped in one test.
                                        if ((~slots << 7 & slots & -9187201950435737472L) != -9187201950435737472L) {
                                            // Before the last group, groupIndex - lastGroup is
                                            // negative, its complement is non-negative and >>> 31
                                            // gives 0, so slotCount is 8. On the last group the
                                            // difference is 0, ~0 is -1, >>> 31 gives 1, so
                                            // slotCount is 7 and the break below ends the scan.
                                            int slotCount = 8 - (~(groupIndex - lastGroup) >>> 31);
                                            for (int slot = 0; slot < slotCount; slot++) {
                                                if ((slots & 255) < 128) {
                                                    // Eight slots per group, so group 2, slot 3 maps to
                                                    // element 19.
                                                    int entryIndex = (groupIndex << 3) + slot;
                                                    onShouldRemove.d(elements[entryIndex]);
                                                }
                                                slots >>= 8;
                                            }
                                            if (slotCount != 8) {
                                                break;
                                            }
                                        }
                                        if (groupIndex == lastGroup) break;
                                        groupIndex++;
                                    }
                                }
                                group.b();
                            }
                        }
                        finally {
                            executor.c = false;
                        }
                    }
                }
            } while (executor.a());
            result = q8.w_2.a;
            return result;
        case 5:
            ArrayList list = (ArrayList) target;
            // An empty list returns EmptyList.INSTANCE without building a sublist.
            if (list.isEmpty()) {
                result = EmptyList.INSTANCE;
                return result;
            }
            CharSequence firstLine = (CharSequence) r8.k_2.R(list);
            // Index 0 is dropped only when that element is empty and more elements follow; when
            // the other end is empty the end bound is one lower, cutting off that trailing
            // element.
            boolean skipFirst = firstLine.length() == 0 && list.size() > 1;
            CharSequence lastLine = (CharSequence) r8.k_2.X(list);
            boolean skipLast = lastLine.length() == 0;
            int endIndex;
            if (skipLast) {
                endIndex = r1.u_2.p(list);
            }
            else {
                endIndex = r1.u_2.p(list) + 1;
            }
            result = list.subList(skipFirst ? 1 : 0, endIndex);
            return result;
        case 6:
            d.z_2 componentActivity = (d.z_2) target;
            result = new d.y_2(componentActivity);
            return result;
        case 7:
            da.e_2 maybeNullable = (da.e_2) target;
            result = ea.a0_2.d(maybeNullable, maybeNullable.g);
            return result;
        case 8:
            ThrottledLoader loader = (ThrottledLoader) target;
            // A load starts only when the loader is enabled, not already loading, holds no loaded
            // item, and elapsed realtime has reached nextLoadTime.
            boolean shouldLoad = loader.enabled && !loader.loading && loader.loadedItem == null && SystemClock.elapsedRealtime() >= loader.nextLoadTime;
            if (shouldLoad) {
                // loading is set and state moves to LOADING before LoadTask is launched, so a
                // later call sees loading and does nothing.
                loader.loading = true;
                t9.p0_2 state = loader.state;
                LoadState loadingState = LoadState.LOADING;
                state.j(null, loadingState);
                q9.b0_2 scope = loader.scope;
                x9.e_2 mainDispatcher = q9.n0_2.a;
                q9.d0_2.w(scope, v9.m_2.a, new LoadTask(loader, null, 0), 2);
            }
            return q8.w_2.a;
        case 9:
            ea.z_2 objectSerializer = (ea.z_2) target;
            return pa.c_2.d("kotlin.Unit", new da.d_2[0], new NonCapturingLambda(objectSerializer, 13));
        case 10:
            f0.d_2 fragmentViewModel = (f0.d_2) target;
            boolean viewCompatible = !fragmentViewModel.a0;
            fragmentViewModel.b0.d(viewCompatible);
            return q8.w_2.a;
        case 11:
            f5.h_2 databaseBuilder = (f5.h_2) target;
            e5.b_2 callback = databaseBuilder.r;
            Context databaseContext = databaseBuilder.p;
            String databaseName = databaseBuilder.q;
            SQLiteOpenHelper helper;
            // With a name and flag s set, the file goes under getNoBackupFilesDir() and the helper
            // gets its absolute path; otherwise the name is passed as given, even when null.
            if (databaseName != null && databaseBuilder.s) {
                File filesDir = databaseContext.getNoBackupFilesDir();
                File databaseFile = new File(filesDir, databaseName);
                String databasePath = databaseFile.getAbsolutePath();
                o5.j refHolder = new o5.j(8);
                helper = new f5.g_2(databaseContext, databasePath, refHolder, callback);
            }
            else {
                o5.j refHolder = new o5.j(8);
                helper = new f5.g_2(databaseContext, databaseName, refHolder, callback);
            }
            // Write-ahead logging follows flag u and is set before the helper is returned.
            helper.setWriteAheadLoggingEnabled(databaseBuilder.u);
            return helper;
        case 12:
            i0.h_2 onboardingViewModel = (i0.h_2) target;
            onboardingViewModel.N = null;
            d2.k_2.l(onboardingViewModel);
            d2.k_2.k(onboardingViewModel);
            d2.k_2.j(onboardingViewModel);
            result = Boolean.TRUE;
            return result;
        case 13:
            try {
                Context context = (Context) target;
                context.getApplicationContext();
                // Builds the spec for a 256-bit key under a fixed alias, used to encrypt and
                // decrypt with GCM and no padding.
                KeyGenParameterSpec keySpec = new KeyGenParameterSpec.Builder("_androidx_security_master_key_", KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT).setBlockModes("GCM").setEncryptionPaddings("NoPadding").setKeySize(256).build();
                if (keySpec == null) {
                    throw new NullPointerException("KeyGenParameterSpec was null after build() check");
                }
                Object keyLock = c5.c_2.a;
                // The built spec is checked again: size 256, block modes exactly GCM, purposes
                // exactly encrypt and decrypt, paddings exactly NoPadding, and a validity of at
                // least one second when user authentication is required; any mismatch throws
                // IllegalArgumentException.
                if (keySpec.getKeySize() != 256) {
                    throw new IllegalArgumentException("invalid key size, want 256 bits got " + keySpec.getKeySize() + " bits");
                }
                if (!Arrays.equals(keySpec.getBlockModes(), new String[] { "GCM" })) {
                    throw new IllegalArgumentException("invalid block mode, want GCM got " + Arrays.toString(keySpec.getBlockModes()));
                }
                if (keySpec.getPurposes() != (KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)) {
                    throw new IllegalArgumentException("invalid purposes mode, want PURPOSE_ENCRYPT | PURPOSE_DECRYPT got " + keySpec.getPurposes());
                }
                if (!Arrays.equals(keySpec.getEncryptionPaddings(), new String[] { "NoPadding" })) {
                    throw new IllegalArgumentException("invalid padding mode, want NoPadding got " + Arrays.toString(keySpec.getEncryptionPaddings()));
                }
                if (keySpec.isUserAuthenticationRequired() && keySpec.getUserAuthenticationValidityDurationSeconds() < 1) {
                    throw new IllegalArgumentException("per-operation authentication is not supported (UserAuthenticationValidityDurationSeconds must be >0)");
                }
                // The alias check and key generation run under c5.c_2.a's lock, so one caller at a
                // time can create the key; an existing key is reused, never replaced, and a
                // ProviderException from generation is rethrown as a checked
                // GeneralSecurityException.
                synchronized (c5.c_2.a) {
                    String alias = keySpec.getKeystoreAlias();
                    KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
                    keyStore.load(null);
                    if (!keyStore.containsAlias(alias)) {
                        try {
                            KeyGenerator keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
                            keyGenerator.init(keySpec);
                            keyGenerator.generateKey();
                        } catch (ProviderException providerError) {
                            String message = providerError.getMessage();
                            throw new GeneralSecurityException(message, providerError);
                        }
                    }
                }

                String keystoreAlias = keySpec.getKeystoreAlias();
                int ignored = d7.d_2.a;
                y6.n_2.h(d7.f_2.b);
                if (!c7.a_2.a()) {
                    y6.n_2.f(new d7.c_2(k7.f0_2.class, new d7.a_2[] { new d7.a_2(y6.c_2.class, 0) }, 0), true);
                }
                z6.a_2.a();
                Context applicationContext = context.getApplicationContext();
                d2_2 prefsBuilder = new d2_2();
                prefsBuilder.g = y6.b_2.a("AES256_SIV");
                if (applicationContext != null) {
                    prefsBuilder.b = applicationContext;
                    prefsBuilder.c = "__androidx_security_crypto_encrypted_prefs_key_keyset__";
                    prefsBuilder.d = "obnovik_secure_prefs";
                    String keyUri = d.k_2.j("android-keystore://", keystoreAlias);
                    if (keyUri.startsWith("android-keystore://")) {
                        prefsBuilder.e = keyUri;
                        e7.a_2 keysetManager = prefsBuilder.a();
                        w7.c_2 keysetHandle;
                        synchronized (keysetManager) {
                            keysetHandle = keysetManager.a.c();
                        }
                        d2_2 valuePrefsBuilder = new d2_2();
                        valuePrefsBuilder.g = y6.b_2.a("AES256_GCM");
                        valuePrefsBuilder.b = applicationContext;
                        valuePrefsBuilder.c = "__androidx_security_crypto_encrypted_prefs_value_keyset__";
                        valuePrefsBuilder.d = "obnovik_secure_prefs";
                        String valueKeyUri = d.k_2.j("android-keystore://", keystoreAlias);
                        if (valueKeyUri.startsWith("android-keystore://")) {
                            valuePrefsBuilder.e = valueKeyUri;
                            e7.a_2 valueKeysetManager = valuePrefsBuilder.a();
                            w7.c_2 valueKeysetHandle;
                            synchronized (valueKeysetManager) {
                                valueKeysetHandle = valueKeysetManager.a.c();
                            }
                            // The SIV keyset yields a y6.c_2 primitive and the GCM keyset a
                            // y6.a_2; both go into c5.b_2 together with the plain preferences file
                            // opened in private mode.
                            y6.c_2 deterministicAead = (y6.c_2) keysetHandle.w(y6.c_2.class);
                            y6.a_2 aead = (y6.a_2) valueKeysetHandle.w(y6.a_2.class);
                            String fileName = "obnovik_secure_prefs";
                            SharedPreferences preferences = applicationContext.getSharedPreferences(fileName, Context.MODE_PRIVATE);

                            c5.b_2 encryptedSharedPreferences = new c5.b_2(preferences, aead, deterministicAead);
                            result = encryptedSharedPreferences;
                            return result;
                        }
                    }
                    throw new IllegalArgumentException("key URI must start with android-keystore://");
                }
                // Reached when the application context is null.
                throw new IllegalArgumentException("need an Android context");
            } catch (Exception thrown) {
                throw sneakyThrow(thrown);
            }
        case 14:
            m0.a_2 fragment = (m0.a_2) target;
            d2.k_2.j(fragment);
            return q8.w_2.a;
        case 15:
            return (ViewParent) target;
        case 16:
            Object[] boxedStore = (Object[]) target;
            return new da.f_2(boxedStore);
        case 17:
            f7.d_2 keysetStore = (f7.d_2) target;
            String keysetName = keysetStore.b();
            t4.x_2 sharedPreferences1 = (t4.x_2) keysetStore.a;
            sharedPreferences1.a();
            sharedPreferences1.b();
            return sharedPreferences1.j().F().o(keysetName);
        case 18:
            q9.b0_2 viewModelScope = (q9.b0_2) target;
            return u.d_2.j(viewModelScope.c());
        case 19:
            a4.t_2 builder2 = (a4.t_2) target;
            result = builder2.i(":memory:");
            return result;
        case 20:
            v4.s_2 selection = (v4.s_2) target;
            result = selection.p.i(selection.q);
            return result;
        case 21:
            w2.b_2 component = (w2.b_2) target;
            e1_2 offset = component.r;
            // Only when the raw value differs from 9205357640488583168L and k1.e_2.c returns false
            // for it is it mapped through component.p.H; every other case gives null.
            boolean specified = ((k1.e_2) offset.getValue()).a_3 != 9205357640488583168L;
            if (specified) {
                boolean notEmpty = !k1.e_2.c(((k1.e_2) offset.getValue()).a_3);
                if (notEmpty) {
                    return component.p.H(((k1.e_2) offset.getValue()).a_3);
                }
            }
            return null;
        case 22:
            s9.g_2 delayFlow = (s9.g_2) target;
            return (x.q0_2) s9.j.d(delayFlow.f());
        default:
            // Any kind not listed above, including negative ones, registers a z4.b_2 observer on
            // the target's lifecycle.
            z4.g_2 reportFragment = (z4.g_2) target;
            reportFragment.getLifecycle().a(new z4.b_2(reportFragment, 0));
            return q8.w_2.a;
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates as is. Callers
        // write throw sneakyThrow(...) so the compiler sees the branch end; no RuntimeException is
        // ever returned.
        throw (T) thrown;
    }

}
