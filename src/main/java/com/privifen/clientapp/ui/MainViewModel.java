/*
 * Holds the screen-clickable flag, starting true, in LiveData kept across activity recreation;
 * MainActivity observes it and loadFragment sets it false.
 */
package com.privifen.clientapp.ui;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class MainViewModel extends ViewModel {

    private MutableLiveData<Boolean> isScreenClickable = new MutableLiveData<>(true);

    public MutableLiveData<Boolean> isScreenClickableLiveData() {
        if (isScreenClickable == null) {
            isScreenClickable = new MutableLiveData<>();
        }
        return isScreenClickable;
    }
    /**
     * Uses setValue, so callers must be on the main thread.
     */
    public void setScreenClickable(Boolean clickable) {
        if (isScreenClickable == null) {
            isScreenClickable = new MutableLiveData<>();
        }
        isScreenClickable.setValue(clickable);
    }

}
