// Stand-in for the Google Maps SDK (com.google.android.gms:play-services-maps, served by no registry here), a map
// renderer: the map keeps its markers, circles, polygons and camera and calls its listeners;
// it draws plainly (no tiles): the shapes on a pale ground, in a flat projection round the camera target. A tap
// hits a clickable circle, then a marker, then a clickable polygon, else the map; a drag moves the camera.
package com.google.android.gms.maps;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.maps.android.PolyUtil;

import java.util.ArrayList;
import java.util.List;

public class GoogleMap {
    public interface OnCameraIdleListener { void onCameraIdle(); }
    public interface OnCameraMoveListener { void onCameraMove(); }
    public interface OnCircleClickListener { void onCircleClick(Circle circle); }
    public interface OnMapClickListener { void onMapClick(LatLng point); }
    public interface OnMarkerClickListener { boolean onMarkerClick(Marker marker); }
    public interface OnPolygonClickListener { void onPolygonClick(Polygon polygon); }
    public interface OnMyLocationButtonClickListener { boolean onMyLocationButtonClick(); }
    public interface SnapshotReadyCallback { void onSnapshotReady(Bitmap snapshot); }

    private static final double METERS_PER_DEGREE = 111320;

    final List<Object> shapes = new ArrayList<>();
    private final UiSettings uiSettings = new UiSettings();
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private CameraPosition camera = CameraPosition.fromLatLngZoom(new LatLng(0, 0), 2);
    private LatLngBounds targetBounds;
    private float minZoom = 2, maxZoom = 21;
    private boolean myLocationEnabled;
    private OnCameraIdleListener cameraIdleListener;
    private OnCameraMoveListener cameraMoveListener;
    private OnCircleClickListener circleClickListener;
    private OnMapClickListener mapClickListener;
    private OnMarkerClickListener markerClickListener;
    private OnPolygonClickListener polygonClickListener;
    private OnMyLocationButtonClickListener myLocationButtonClickListener;
    View view, myLocationButton;

    GoogleMap() {}

    public Marker addMarker(MarkerOptions options) { return added(new Marker(options, shapes)); }
    public Circle addCircle(CircleOptions options) { return added(new Circle(options, shapes)); }
    public Polygon addPolygon(PolygonOptions options) { return added(new Polygon(options, shapes)); }

    private <T> T added(T shape) {
        shapes.add(shape);
        redraw();
        return shape;
    }

    public void clear() {
        shapes.clear();
        redraw();
    }

    public UiSettings getUiSettings() { return uiSettings; }
    public CameraPosition getCameraPosition() { return camera; }
    public boolean isMyLocationEnabled() { return myLocationEnabled; }
    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
        showControls();
    }

    void showControls() {
        if (myLocationButton != null) myLocationButton.setVisibility(myLocationEnabled && uiSettings.isMyLocationButtonEnabled() ? View.VISIBLE : View.GONE);
    }

    void myLocationButtonClicked() {
        if (myLocationButtonClickListener != null) myLocationButtonClickListener.onMyLocationButtonClick();
    }
    public void setMinZoomPreference(float zoom) { minZoom = zoom; }
    public void setMaxZoomPreference(float zoom) { maxZoom = zoom; }
    public void setLatLngBoundsForCameraTarget(LatLngBounds bounds) { targetBounds = bounds; }
    public void setOnCameraIdleListener(OnCameraIdleListener listener) { cameraIdleListener = listener; }
    public void setOnCameraMoveListener(OnCameraMoveListener listener) { cameraMoveListener = listener; }
    public void setOnCircleClickListener(OnCircleClickListener listener) { circleClickListener = listener; }
    public void setOnMapClickListener(OnMapClickListener listener) { mapClickListener = listener; }
    public void setOnMarkerClickListener(OnMarkerClickListener listener) { markerClickListener = listener; }
    public void setOnPolygonClickListener(OnPolygonClickListener listener) { polygonClickListener = listener; }
    public void setOnMyLocationButtonClickListener(OnMyLocationButtonClickListener listener) { myLocationButtonClickListener = listener; }

    public void moveCamera(CameraUpdate update) {
        int width = view == null ? 0 : view.getWidth(), height = view == null ? 0 : view.getHeight();
        CameraPosition before = camera;
        moveTo(update.move.apply(camera, width, height, density()));
        boolean moved = !camera.target.equals(before.target) || camera.zoom != before.zoom || camera.tilt != before.tilt || camera.bearing != before.bearing;
        if (cameraIdleListener != null && moved) main.post(cameraIdleListener::onCameraIdle);   // a camera that did not move ends no movement
    }

    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    public void snapshot(SnapshotReadyCallback callback) {
        int width = view == null || view.getWidth() == 0 ? 256 : view.getWidth();
        int height = view == null || view.getHeight() == 0 ? 256 : view.getHeight();
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        draw(new Canvas(bitmap), width, height);
        main.post(() -> callback.onSnapshotReady(bitmap));
    }

    private void moveTo(CameraPosition position) {
        LatLng target = position.target == null ? camera.target : position.target;
        if (targetBounds != null) {
            target = new LatLng(Math.max(targetBounds.southwest.latitude, Math.min(targetBounds.northeast.latitude, target.latitude)),
                    Math.max(targetBounds.southwest.longitude, Math.min(targetBounds.northeast.longitude, target.longitude)));
        }
        camera = new CameraPosition(target, Math.max(minZoom, Math.min(maxZoom, position.zoom)), position.tilt, position.bearing);
        redraw();
    }

    private float density() {
        return view == null ? 1 : view.getResources().getDisplayMetrics().density;
    }

    private double pixelsPerDegree() {
        return 256 * Math.pow(2, camera.zoom) / 360 * density();
    }

    private float x(LatLng point, int width) { return (float) (width / 2f + (point.longitude - camera.target.longitude) * pixelsPerDegree()); }
    private float y(LatLng point, int height) { return (float) (height / 2f - (point.latitude - camera.target.latitude) * pixelsPerDegree()); }

    private void redraw() {
        if (view != null) view.invalidate();
    }

    void draw(Canvas canvas, int width, int height) {
        canvas.drawColor(Color.rgb(232, 236, 224));
        for (Object shape : shapes) {
            if (shape instanceof Polygon) {
                Polygon polygon = (Polygon) shape;
                Path path = new Path();
                for (LatLng point : polygon.getPoints()) {
                    if (path.isEmpty()) path.moveTo(x(point, width), y(point, height));
                    else path.lineTo(x(point, width), y(point, height));
                }
                path.close();
                fillAndStroke(canvas, width, height, path, null, 0, polygon.getFillColor(), polygon.getStrokeColor(), polygon.getStrokeWidth());
            } else if (shape instanceof Circle) {
                Circle circle = (Circle) shape;
                float radius = (float) (circle.getRadius() / METERS_PER_DEGREE * pixelsPerDegree());
                fillAndStroke(canvas, width, height, null, circle.getCenter(), radius, circle.getFillColor(), circle.getStrokeColor(), circle.getStrokeWidth());
            } else if (((Marker) shape).isVisible()) {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(Color.RED);
                LatLng position = ((Marker) shape).getPosition();
                canvas.drawCircle(x(position, width), y(position, height), 8 * density(), paint);
            }
        }
    }

    private void fillAndStroke(Canvas canvas, int width, int height, Path path, LatLng center, float radius, int fill, int stroke, float strokeWidth) {
        for (int pass = 0; pass < 2; pass++) {
            paint.setStyle(pass == 0 ? Paint.Style.FILL : Paint.Style.STROKE);
            paint.setColor(pass == 0 ? fill : stroke);
            paint.setStrokeWidth(strokeWidth);
            if (pass == 1 && strokeWidth <= 0) continue;
            if (path != null) canvas.drawPath(path, paint);
            else canvas.drawCircle(x(center, width), y(center, height), radius, paint);
        }
    }

    void drag(float dx, float dy) {
        double ppd = pixelsPerDegree();
        moveTo(new CameraPosition(new LatLng(camera.target.latitude + dy / ppd, camera.target.longitude - dx / ppd), camera.zoom, camera.tilt, camera.bearing));
        if (cameraMoveListener != null) cameraMoveListener.onCameraMove();
    }

    void dragEnded() {
        if (cameraIdleListener != null) cameraIdleListener.onCameraIdle();
    }

    void tap(float px, float py, int width, int height) {
        double ppd = pixelsPerDegree();
        LatLng point = new LatLng(camera.target.latitude - (py - height / 2f) / ppd, camera.target.longitude + (px - width / 2f) / ppd);
        for (Object shape : new ArrayList<>(shapes)) {
            if (shape instanceof Circle && ((Circle) shape).isClickable() && circleClickListener != null
                    && Math.hypot(x(((Circle) shape).getCenter(), width) - px, y(((Circle) shape).getCenter(), height) - py)
                    <= ((Circle) shape).getRadius() / METERS_PER_DEGREE * ppd) {
                circleClickListener.onCircleClick((Circle) shape);
                return;
            }
        }
        for (Object shape : new ArrayList<>(shapes)) {
            if (shape instanceof Marker && markerClickListener != null
                    && Math.hypot(x(((Marker) shape).getPosition(), width) - px, y(((Marker) shape).getPosition(), height) - py) <= 16 * density()
                    && markerClickListener.onMarkerClick((Marker) shape)) return;
        }
        for (int i = shapes.size() - 1; i >= 0 && polygonClickListener != null; i--) {
            Object shape = shapes.get(i);
            if (shape instanceof Polygon && ((Polygon) shape).isClickable() && PolyUtil.containsLocation(point, ((Polygon) shape).getPoints(), false)) {
                polygonClickListener.onPolygonClick((Polygon) shape);
                return;
            }
        }
        if (mapClickListener != null) mapClickListener.onMapClick(point);
    }
}
