/*
 * Loads the list of discover websites as soon as the view model is built and shows each one as a
 * row. Each API entry is wrapped in a DiscoverItemViewModel and appended to an observable list
 * that the adapter_item_discover layout binds through BR.item. showWebsite marks the screen
 * as loaded and passes the chosen site to the registered listener. When the response holds exactly
 * one site flagged as full screen, that site is selected automatically. The request starts in the
 * constructor, so a listener registered after the response arrives misses that automatic
 * selection.
 */
package com.evtaza.home.vm;

import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import home.BR;
import com.evtaza.home.R;
import app.discover.viewmodel.DiscoverItemViewModel;
import com.selmetix.imlib.api.KitApiClient;
import com.selmetix.imlib.api.response.ApiDiscoverV2Response;
import com.selmetix.imlib.api.response.ApiDiscoverWebResponse;
import com.selmetix.imlib.connect.http.error.ApiException;
import com.selmetix.kit.base.viewmodel.impl.BaseViewModel;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class DiscoverViewModel extends BaseViewModel  {
    /**
     * Items are only ever appended here and never cleared, so each call to loadWebsites adds the
     * whole response after the existing rows.
     */
    public ObservableList<DiscoverItemViewModel> list = new ObservableArrayList<>();
    public ItemBinding<DiscoverItemViewModel> itemBinding = ItemBinding.of(BR.item, R.layout.adapter_item_discover);
    public ObservableBoolean empty = new ObservableBoolean(false);
    /**
     * True while a single full-screen site is shown (its close button is hidden).
     */
    public ObservableBoolean loading = new ObservableBoolean(false);
    public ObservableField<String> title = new ObservableField<>("发现");

    public interface WebLoadListener {
        void onDiscoverWebLoaded(ApiDiscoverWebResponse website);
    }

    public WebLoadListener listener;

    public DiscoverViewModel(Application application) {
        super(application);

        loadWebsites();
    }

    public void showWebsite(ApiDiscoverWebResponse response) {
        // Set before the listener check, so the screen counts as loaded even when no listener is
        // registered.
        empty.set(true);

        if (listener != null) {
            listener.onDiscoverWebLoaded(response);
        }
    }

    public final void loadWebsites() {
        KitApiClient.getDiscoverWebsV2(new Observer<ApiDiscoverV2Response>() {
            @Override
            public void onError(Throwable e) {
                // Only an ApiException produces a user-visible message; any other error leaves the
                // list unchanged without feedback.
                if (e instanceof ApiException) {
                    showError(((ApiException) e).getDisplayMessage());
                }
            }

            @Override
            public void onSubscribe(Disposable d) {
                // The subscription is handed to the base class so that it is tracked along with
                // the view model's other subscriptions.
                addDisposable(d);
            }

            @Override
            public void onNext(ApiDiscoverV2Response response) {
                for (ApiDiscoverWebResponse item : response.getDiscoverWebsites()) {
                    DiscoverItemViewModel viewModel = new DiscoverItemViewModel(DiscoverViewModel.this, item);
                    list.add(viewModel);
                }

                // A single website flagged as full screen is opened directly
                if (response.getSingleWebIsFullScreen() == 1 && list.size() == 1) {
                    showWebsite(list.get(0).response.get());
                    loading.set(true);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Keeps a plain reference in the public field and replaces any listener set earlier.
     */
    public void registerWebLoadListener(WebLoadListener listener) {
        this.listener = listener;
    }
}
