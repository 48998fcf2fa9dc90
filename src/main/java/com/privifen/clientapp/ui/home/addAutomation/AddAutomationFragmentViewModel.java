/*
 * Holds the Bind being assembled by the add-automation screens in a lazily created LiveData.
 */
package com.privifen.clientapp.ui.home.addAutomation;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.privifen.clientapp.data.model.bind.Action;
import com.privifen.clientapp.data.model.bind.Bind;

public class AddAutomationFragmentViewModel extends ViewModel {
    private MutableLiveData<Bind> bindMutableLiveData;

    /**
     * The holder is created on first use, so callers never get null, though its value stays null
     * until setBind.
     */
    public MutableLiveData<Bind> getBindLiveData() {
        if (bindMutableLiveData == null)
            bindMutableLiveData = new MutableLiveData<Bind>();
        return bindMutableLiveData;
    }

    public void setBind(Bind bind) {
        if (bindMutableLiveData == null)
            bindMutableLiveData = new MutableLiveData<Bind>();

        bindMutableLiveData.setValue(bind);
    }

    public void addAction(Action action) {
        Bind bind = getBindLiveData().getValue();
        if (bind == null)
            return;

        bind.addAction(action);
        // The held Bind is mutated in place, and postValue then notifies observers later on the
        // main thread. With no Bind set, the action is dropped.
        bindMutableLiveData.postValue(bind);
    }


}
