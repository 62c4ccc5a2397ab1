// Stand-in for the Google Maps SDK (com.google.android.gms:play-services-maps, served by no registry here), a map
// renderer: the fragment that shows a GoogleMap (see GoogleMap for what it draws and
// which touches it takes) and hands the map to getMapAsync's callback on the main thread.
package com.google.android.gms.maps;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

public class SupportMapFragment extends Fragment {
    private final GoogleMap map = new GoogleMap();

    public static SupportMapFragment newInstance() {
        return new SupportMapFragment();
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(map));
    }

    /**
     * The map, and over it the controls as the real SDK lays them out: a RelativeLayout holding a view with id 1
     * and the my-location button with id 2 (the app moves that button), shown while my-location is on.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        FrameLayout root = new FrameLayout(context);
        map.view = new MapSurface(context, map);
        root.addView(map.view);
        RelativeLayout controls = new RelativeLayout(context);
        View anchor = new View(context);
        anchor.setId(1);
        controls.addView(anchor, new RelativeLayout.LayoutParams(0, 0));
        ImageButton myLocation = new ImageButton(context);
        myLocation.setId(2);
        myLocation.setImageResource(android.R.drawable.ic_menu_mylocation);
        myLocation.setOnClickListener(v -> map.myLocationButtonClicked());
        RelativeLayout.LayoutParams place = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        place.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        place.addRule(RelativeLayout.ALIGN_PARENT_END);
        controls.addView(myLocation, place);
        root.addView(controls);
        map.myLocationButton = myLocation;
        map.showControls();
        return root;
    }

    @Override
    public void onDestroyView() {
        map.view = null;
        map.myLocationButton = null;
        super.onDestroyView();
    }

    private static final class MapSurface extends View {
        private final GoogleMap map;
        private final int slop;
        private float lastX, lastY;
        private boolean dragging;

        MapSurface(Context context, GoogleMap map) {
            super(context);
            this.map = map;
            slop = ViewConfiguration.get(context).getScaledTouchSlop();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            map.draw(canvas, getWidth(), getHeight());
        }

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouchEvent(MotionEvent event) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    lastX = event.getX();
                    lastY = event.getY();
                    dragging = false;
                    return true;
                case MotionEvent.ACTION_MOVE:
                    if (!dragging && Math.hypot(event.getX() - lastX, event.getY() - lastY) < slop) return true;
                    dragging = true;
                    map.drag(event.getX() - lastX, event.getY() - lastY);
                    lastX = event.getX();
                    lastY = event.getY();
                    return true;
                case MotionEvent.ACTION_UP:
                    if (dragging) map.dragEnded();
                    else map.tap(event.getX(), event.getY(), getWidth(), getHeight());
                    return true;
                default:
                    return super.onTouchEvent(event);
            }
        }
    }
}
