/*
 * Map screen used to pick a location to send. A fixed marker is placed near the screen centre, and
 * each time the camera stops moving its coordinate is written into the view model's lat and lng.
 * The marker also plays a short jump animation. Location updates and the fab keep the camera at
 * zoom 19 around the user's position. The view model sends the chosen MessageBodyMap back through
 * onChooseFinish, which returns it to the caller as the activity result. The MapView gets the
 * lifecycle callbacks it needs from this activity's own lifecycle methods.
 */
package com.evtaza.message.ui;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.location.Location;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Interpolator;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.animation.TranslateAnimation;
import com.gyf.immersionbar.ImmersionBar;
import com.evtaza.message.R;
import com.evtaza.message.vm.MessageKitMapViewModel;
import com.selmetix.imlib.protocol.MessageBodyMap;
import com.selmetix.kit.common.WindActivity;

import app.message.binding2.MessageActivityMapDetailBindingImpl;
import message.databinding.BR;
import app.ui.util.DensityUtils;

/**
 * description ：地图显示界面
 */
@Route(path = "/message/request/map/location")
public class MessageKitMapActivity extends WindActivity<MessageActivityMapDetailBindingImpl, MessageKitMapViewModel>
        implements AMap.OnMyLocationChangeListener, AMap.OnMapLoadedListener,
        AMap.OnCameraChangeListener, View.OnClickListener,
        AMap.OnMapScreenShotListener, MessageKitMapViewModel.MapChooseListener {

    /**
     * Stays null until onMapLoaded runs; the camera and animation callbacks check for null so they
     * do nothing before then.
     */
    public Marker locationMarker = null;
    //是否跟随定位更新
    public boolean followLocation = true;

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.message_activity_map_detail;
    }

    @Override
    public int initVariableId() {
        return BR.mapViewModel;
    }

    @Override
    public MessageKitMapViewModel initViewModel() {
        return ViewModelProviders.of(this).get(MessageKitMapViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.setChooseListener(this);
        //定位蓝点样式
        MyLocationStyle style = new MyLocationStyle();
        // The location dot refreshes every 2000 ms, and each refresh can call onMyLocationChange.
        style.interval(2000L);
        style.myLocationType(1);
        style.showMyLocation(true);
        style.radiusFillColor(Color.argb(50, 64, 164, 251));
        style.strokeWidth(0.0f);
        style.myLocationIcon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_message_map_location_my));
        // The marker needs a ready projection to turn the screen centre into pixels, so it is only
        // created from the map-loaded callback.
        binding.mapView.getMap().setOnMapLoadedListener(this);
        binding.mapView.getMap().getUiSettings().setMyLocationButtonEnabled(false);
        binding.mapView.getMap().getUiSettings().setTiltGesturesEnabled(false);
        binding.mapView.getMap().getUiSettings().setZoomPosition(1);
        binding.mapView.getMap().setMyLocationStyle(style);
        binding.mapView.getMap().setMyLocationEnabled(true);
        binding.mapView.getMap().setOnMyLocationChangeListener(this);
        binding.mapView.getMap().setOnCameraChangeListener(this);
        binding.fab.setOnClickListener(this);
    }

    //创建marker点并添加到地图渲染上
    public void onMapLoaded() {
        //target是地图正中心的位置
        LatLng target = binding
                .mapView.getMap()
                .getCameraPosition()
                .target;
        // Screen pixel point of the camera target, which is the map centre.
        Point point = binding
                .mapView
                .getMap()
                .getProjection()
                .toScreenLocation(target);

        locationMarker = binding.mapView.getMap().addMarker(new MarkerOptions()
                .anchor(0.5f, 0.5f)
                .icon(BitmapDescriptorFactory
                        .fromResource(R.mipmap.ic_message_map_location_marker)));
        // Places the marker by raw pixels 40 px above the centre point. For example, a centre at
        // (540, 960) puts it at (540, 920). This offset is not scaled by screen density.
        locationMarker.setPositionByPixels(point.x, point.y - 40);
    }

    //处理地图截屏
    @Override
    public void onMapScreenShot(Bitmap bitmap, int status) {

        // A status of 0 is treated as an unfinished render: the user is asked to wait and nothing
        // is uploaded.
        if (status == 0) {
            showErrorToast("请在地图渲染完成后发送");
            return;
        }
        // The bitmap is passed on to the view model as the thumbnail for the location message.
        viewModel.uploadThumbnail(bitmap);
    }

    @Override
    public void onMapScreenShot(Bitmap bitmap) {

    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {

    }

    //移动位置更新后点的跳跃动画和获取点的经纬度
    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        // The animation runs before the null check, but it checks for a null marker itself.
        startJumpAnimation();
        if (locationMarker == null) {
            return;
        }
        LatLng latLng = locationMarker.getPosition();
        // The marker's coordinate when the camera stops is what gets sent, so lat and lng always
        // follow the last camera position that finished.
        viewModel.lat.set(latLng.latitude);
        viewModel.lng.set(latLng.longitude);
        timber.log.Timber.i("经度：" + latLng.longitude + "  纬度" + latLng.latitude);
    }


    @Override
    public void onClick(View view) {
        // Set before the null check, so following is turned back on even if no location fix exists
        // yet.
        followLocation = true;

        //复位地图，指向定位位置
        Location myLocation = binding.mapView.getMap().getMyLocation();
        if (myLocation == null) {
            return;
        }
        double latitude = myLocation.getLatitude();
        double longitude = myLocation.getLongitude();
        // Centres on the user with tilt and bearing reset to 0. Zoom is also set to 0 here, so the
        // next call must set the real zoom level.
        binding.mapView.getMap().moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(latitude, longitude), 0, 0, 0)));
        //设置地图缩放级别
        CameraUpdate cu = CameraUpdateFactory.zoomTo(19.0f);
        binding.mapView.getMap().moveCamera(cu);
    }

    //定位更新，更新镜头位置
    @Override
    public void onMyLocationChange(Location location) {
        // Location updates are ignored while following is off.
        if (!followLocation) {
            return;
        }

        // Only the zoom changes here; the camera centre is not moved to the new location.
        CameraUpdate cu = CameraUpdateFactory.zoomTo(19.0f);
        binding.mapView.getMap().moveCamera(cu);
    }

    @Override
    public void onChooseFinish(MessageBodyMap body) {
        Intent intent = new Intent();
        // The chosen location goes back to the caller under the key "data" with RESULT_OK, and the
        // activity closes.
        intent.putExtra("data", body);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //隐藏status bar 实现半透明
        ImmersionBar.with(this).transparentStatusBar().titleBar(binding.toolbar).init();
        // The toolbar only becomes the action bar after ImmersionBar has padded it under the
        // transparent status bar; title and up button are both hidden.
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        // MapView needs its onCreate with the saved state before the map can render; the other
        // lifecycle overrides forward the matching events.
        binding.mapView.onCreate(savedInstanceState);

        //定位权限检测
        String[] needPermissions = new String[]{Manifest.permission.ACCESS_COARSE_LOCATION};
        // Coarse location is requested if it is missing, but the rest of setup does not wait for
        // the answer.
        if (!pub.devrel.easypermissions.EasyPermissions.hasPermissions(this, needPermissions)) {
            pub.devrel.easypermissions.EasyPermissions.requestPermissions(this, "请求获取权限", 1401, needPermissions);
        }
    }

    //定位消息点实现重力向上翻转的动画效果
    public void startJumpAnimation() {
        if (locationMarker != null) {
            //根据屏幕距离计算需要移动的目标点
            final LatLng latLng = locationMarker.getPosition();
            Point point = binding.mapView.getMap().getProjection().toScreenLocation(latLng);
            // The jump peak is 40 dp above the marker on screen, converted back to a coordinate so
            // TranslateAnimation can move to it.
            point.y -= DensityUtils.dpToPx(this, 40);
            LatLng target = binding.mapView.getMap().getProjection().fromScreenLocation(point);
            //使用TranslateAnimation,填写一个需要移动的目标点
            TranslateAnimation animation = new TranslateAnimation(target);
            // Rises and falls like a bounce. Input 0 gives 0, 0.25 gives 0.375, 0.5 reaches the
            // peak at 0.5, 0.75 gives about 0.067 and 1 gives 0 again, so the marker ends where it
            // started.
            animation.setInterpolator(new Interpolator() {
                @Override
                public float getInterpolation(float input) {
                    // 模拟重加速度的interpolator
                    if (input <= 0.5) {
                        return (float) (0.5f - 2 * (0.5 - input) * (0.5 - input));
                    } else {
                        return (float) (0.5f - Math.sqrt((input - 0.5f) * (1.5f - input)));
                    }
                }
            });
            //设置动画时间 单位毫秒
            animation.setDuration(400);
            //开始动画
            locationMarker.setAnimation(animation);
            locationMarker.startAnimation();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // MapView keeps its own state in the same bundle as the activity.
        binding.mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding.mapView.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.mapView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.mapView.onResume();
    }
}
