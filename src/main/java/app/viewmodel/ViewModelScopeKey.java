package app.viewmodel;

import androidx.lifecycle.ViewModel;

import keys.ViewModelKey;

import util.ClassLookup;

/**
 * Holds the key built from the {@link ViewModel} class.
 */
public abstract class ViewModelScopeKey {
    /**
     * Built once when the class loads and shared by every user of the key.
     */
    public static final ViewModelKey viewModelKey = new ViewModelKey(ClassLookup.kotlinClass(ViewModel.class));
}
