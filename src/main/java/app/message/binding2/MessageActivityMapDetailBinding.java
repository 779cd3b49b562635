/*
 * Abstract binding base that holds the floating action button, the map view and the toolbar of a
 * map screen. Subclasses pass these in once they have mapped their views.
 */
package app.message.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.MapView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class MessageActivityMapDetailBinding extends ViewDataBinding {


    @NonNull
    public final FloatingActionButton fab;
    @NonNull
    public final MapView mapView;
    @NonNull
    public final Toolbar toolbar;

    /**
     * localFieldCount is forwarded to ViewDataBinding as the number of observable slots the
     * subclass uses.
     */
    public MessageActivityMapDetailBinding(Object bindingComponent, View root, int localFieldCount, FloatingActionButton fab, MapView mapView, Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.fab = fab;
        this.mapView = mapView;
        this.toolbar = toolbar;
    }
}
