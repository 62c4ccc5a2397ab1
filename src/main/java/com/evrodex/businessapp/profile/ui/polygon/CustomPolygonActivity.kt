/*
 * Lets the user draw a locality on a Google map as a polygon, a set of circles or a buffered line,
 * kept inside the city outline, and then saves it. The view model's locality details arrive first:
 * applyLocality builds the city ring, stores the slider settings for each shape type and replays
 * saved shapes through loadShapes. Map taps go through addPoint and setRadiusForCircle into the
 * shared markers, circleMarkers, polygon and radius state, which the slider also edits for circles
 * and line buffers. Saving snapshots the map to a JPEG, uploads it with a WorkManager job and,
 * once that succeeds, sends the shapes with the returned photo id through saveLocality.
 */
package com.evrodex.businessapp.profile.ui.polygon

import timber.log.Timber
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.view.Menu
import android.view.MenuItem
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polygon
import com.google.android.gms.maps.model.PolygonOptions
import com.evrodex.businessapp.base.App
import com.evrodex.businessapp.base.feature.analytics.event.HelpAnalytics
import com.evrodex.businessapp.base.feature.analytics.screen.ScreenType
import app.help.videos.FaqId
import com.evrodex.businessapp.base.feature.common.util.HelpUrlBuilder
import com.evrodex.businessapp.base.feature.common.util.ActivityUtils
import com.afollestad.materialdialogs.MaterialDialog
import ui.setVisibleOrGone
import com.evrodex.businessapp.base.feature.common.extensions.toIntOrDefault
import resource.ResourceStatus
import session.UserSession
import com.evrodex.businessapp.profile.R
import com.evrodex.businessapp.profile.worker.UploadPolygonWorker
import com.evrodex.businessapp.profile.analytics.AnalyticsTracker
import enums.ModuleType
import enums.ShapeType
import com.evrodex.businessapp.profile.entity.polygon.GeometryItem
import com.evrodex.businessapp.profile.entity.polygon.LocalityBoundary
import com.evrodex.businessapp.profile.entity.polygon.LocalityDetails
import com.evrodex.businessapp.profile.entity.polygon.LocalityGeometry
import com.evrodex.businessapp.profile.entity.polygon.LocalityRequest
import com.evrodex.businessapp.profile.entity.polygon.ShapeSettings
import com.evrodex.businessapp.base.feature.common.ui.activity.BaseActivity
import com.evrodex.businessapp.profile.utils.PolygonHelper
import com.evrodex.businessapp.profile.viewmodel.PolygonViewModel
import com.evrodex.businessapp.profile.di.profileComponent
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import javax.inject.Inject
import kotlin.math.roundToInt
import com.evrodex.businessapp.R as BaseR

/**
 * Screen that edits one locality's shapes. Only one shape type is active at a time: switching type
 * clears everything drawn for the previous type.
 */
@Suppress("DEPRECATION")
class CustomPolygonActivity : BaseActivity(), OnMapReadyCallback,
    GoogleMap.OnCircleClickListener, GoogleMap.OnMapClickListener {

    // Google map fields
    private var map: GoogleMap? = null
    /**
     * The polygon drawn from the tapped markers in polygon mode. It is replaced, not edited, each
     * time a point is added.
     */
    private var polygon: Polygon? = null
    /**
     * Map markers for every tapped or loaded point. addPoint adds one in every mode. Polygon and
     * line-buffer shapes are built from their positions.
     */
    private var markers: ArrayList<Marker> = ArrayList()
    /**
     * Circles placed in circle mode. Each circle's tag holds its index in this list as a string,
     * which the slider uses to find it again.
     */
    private var circleMarkers: ArrayList<Circle> = ArrayList()
    /**
     * The circle the slider resizes. It is drawn with a 10 px stroke while the others have none.
     */
    private var selectedMarker: Circle? = null
    /**
     * Holds one of the ShapeType ids. It decides how taps, the slider and saving behave, and it
     * keys settings.
     */
    private var shapeType: Int = ShapeType.Polygon.id
    /**
     * The filled quadrilaterals and joint circles of the current line buffer, kept so they can be
     * removed before a redraw.
     */
    private var polygonOverlays: PolygonOverlays? = null
    /**
     * These are the city's outer ring points. It is empty when the locality has no usable geometry.
     */
    private var cityBoundaryPoints: List<LatLng>? = ArrayList()

    /**
     * Radius in metres for new circles and for the line buffer. The slider sets it as the selected
     * kilometres times 1000.
     */
    private var radius : Double = DEFAULT_RADIUS
    /**
     * Slider settings keyed by ShapeType id. applySettings fills only the Circle and LineBuffer
     * keys, so polygon mode finds no entry here.
     */
    private val settings : HashMap<Int, ShapeSettings> = HashMap()

    /**
     * Read from the IS_FROM_SERVICE extra. When it is set, leaving the screen reports RESULT_OK to
     * the caller.
     */
    private var fromService: Boolean = false

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Lazy, so the factory is read on first use. That first use comes in observeLocality, after
     * inject has run.
     */
    private val viewModel by lazy { ViewModelProvider(this, viewModelFactory).get(PolygonViewModel::class.java) }

    override fun getLayoutId(): Int = R.layout.activity_custom_polygon

    override fun getScreenName(): ScreenType {
        return ScreenType.LOCALITY_CUSTOM_POLYGON
    }

    /**
     * Setup order matters: injection has to come before observeLocality touches the view model,
     * and the map arrives later through onMapReady.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fills viewModelFactory. Without this call, the lazy viewModel would fail on the lateinit
        // field.
        profileComponent().inject(this)
        val mapFragment = supportFragmentManager.findFragmentById(R.id.polygon_map) as SupportMapFragment
        // Until onMapReady runs, map is null, and every map?. call in this class does nothing.
        mapFragment.getMapAsync(this)

        title = getString(R.string.custom_polygon_title)
        setupToolbar(showTitle = false, moduleType = ModuleType.CustomPolygon.id)

        // A missing extra or a missing bundle leaves fromService false.
        intent?.extras?.let { extras ->
            fromService = extras.getBoolean("IS_FROM_SERVICE", false)
        }

        // Controls are hidden and the polygon button is highlighted before any locality data
        // arrives.
        setupListeners()
        observeLocality()
    }

    /** The title bar of the custom shapes screen (moduleType names the module it edits). */
    private fun setupToolbar(showTitle: Boolean, moduleType: Int) {
        setupToolbar()
        supportActionBar?.setDisplayShowTitleEnabled(showTitle)
    }

    private fun createConfirmDialog(titleRes: Int, contentRes: Int): MaterialDialog.Builder =
        MaterialDialog.Builder(this)
            .title(titleRes)
            .content(contentRes)
            .positiveText(R.string.popup_action_yup)
            .negativeText(R.string.popup_action_nope)

    /** The shapes are saved on the server: it needs the network. */
    private val isSaveEnabled get() = isNetworkAvailable()

    /**
     * When opened from the service flow, RESULT_OK is set before the screen closes.
     */
    override fun onBackPressed() {
        if (fromService) {
            setResult(Activity.RESULT_OK)
            finish()
        }
        super.onBackPressed()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(BaseR.menu.menu_help, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Opens the help URI restricted to this app's own package, marked browsable, with the
     * locality-mapping FAQ id as an extra. Other items fall through to the base class.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == BaseR.id.action_help) {
            HelpAnalytics.trackHelpOpened(getScreenName())
            val intent = Intent(Intent.ACTION_VIEW, HelpUrlBuilder().helpUri())
            intent.setPackage(packageName)
            intent.addCategory(Intent.CATEGORY_BROWSABLE)
            intent.putExtra("FaqId", FaqId.LOCALITY_MAPPING.id)
            startActivity(intent)
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * All gestures are turned off, so the user cannot pan or zoom the map. Circle and map taps
     * still reach this activity through the two listeners.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        this.map = googleMap.apply {
            uiSettings?.setAllGesturesEnabled(false)
            setOnCircleClickListener(this@CustomPolygonActivity)
            setOnMapClickListener(this@CustomPolygonActivity)
        }
    }

    /**
     * Points are accepted only inside cityBoundaryPoints, tested with rhumb-line edges since
     * geodesic is false. A tap outside shows a toast and adds nothing.
     */
    override fun onMapClick(point: LatLng) {
        if (!com.google.maps.android.PolyUtil.containsLocation(point, cityBoundaryPoints, false)) {
            showToast("Unable to place marker outside city limit")
            return
        }
        addPoint(latLng = point)
    }

    override fun onCircleClick(marker: Circle) {
        // Clears every circle's stroke so only the tapped circle shows as selected.
        circleMarkers.forEach { it.strokeWidth = 0f }
        selectedMarker = marker.apply {
            strokeWidth = 10f
        }
        // Moves the seek bar to the tapped circle's radius. This also sets radius to the bar's
        // step.
        setSeekBarProgress(radius = selectedMarker?.radius ?: 0.0)
    }

    /**
     * Clears the map, rebuilds the city ring and draws the locality outlines. Then it converts the
     * slider settings, stores them and replays saved shapes. Settings must be stored before
     * loadShapes, because switchShape reads them through updateSeekBarRange and
     * setSeekBarProgress.
     */
    private fun applyLocality(locality: LocalityDetails?) {
        map?.clear()

        // build city points
        val geometry : LocalityGeometry? = locality?.geometry
        val items : List<GeometryItem>? = geometry?.items
        // Only the first geometry item and its first ring are used for the city limit.
        val geometryItem = items?.get(0)
        val coords = geometryItem?.coords
        val rings = coords?.rings
        val ringPoints = rings?.get(0)

        // Stays empty when any level of the geometry is missing. drawCityBoundary and the click
        // check in onMapClick then get no city points.
        cityBoundaryPoints =
            if (locality != null && geometry != null && items != null && geometryItem != null && coords != null && rings != null && ringPoints != null) {
                val list = ArrayList<LatLng>(ringPoints.size)
                // Each stored point is ordered [longitude, latitude], so index 1 becomes the
                // LatLng latitude and index 0 the longitude.
                ringPoints.forEach { place ->
                    list.add(LatLng(place[1].toDouble(), place[0].toDouble()))
                }
                list
            } else {
                ArrayList()
            }

        // The city fill is drawn first. PolygonHelper then adds the locality's boundary on top.
        drawCityBoundary()
        map?.let { map ->
            locality?.let { PolygonHelper.drawBoundary(resources, map, it) }
        }

        // Set styles and points
        locality?.let {
            // Converts kilometres to metres, for example 2.5 becomes 2500.0. When radiusKm is
            // null, radius keeps its current value.
            locality.radiusKm?.let { radiusKm ->
                radius = radiusKm * 1000.0
            }
            // These three lines overwrite the values on the locality object itself, dividing each
            // by 1000, so for example 500 becomes 0.5. Running applyLocality again on the same
            // object would divide them again.
            locality.shapeSettings.stepKm = locality.shapeSettings.stepKm?.let { stepKm -> stepKm / 1000 }
            locality.shapeSettings.maxKm = locality.shapeSettings.maxKm?.let { maxKm -> maxKm / 1000 }
            locality.shapeSettings.minKm = locality.shapeSettings.minKm?.let { minKm -> minKm / 1000 }
            // The LineBuffer slider uses these divided values.
            applySettings(locality)
            loadShapes(shapes = locality.shapes)
        }
    }

    /**
     * Draws the city ring as a non-clickable filled polygon with a 4 px outline. No reference is
     * kept: only map.clear removes it.
     */
    private fun drawCityBoundary() {
        val polygonOptions = PolygonOptions()
        polygonOptions.clickable(true)
                .addAll(cityBoundaryPoints)
        map?.addPolygon(polygonOptions)?.apply {
            isClickable = false
            fillColor = ActivityUtils.getColor(BaseR.color.map_fill)
            strokeWidth = 4f
        }
    }

    /**
     * Shows the loader while loading. On success it detaches the observer, so applyLocality runs
     * once for this screen. An error is only logged, and the observer stays attached.
     */
    private fun observeLocality() {
        val localityDetails = viewModel.getLocalityDetails()
        localityDetails.observe(this@CustomPolygonActivity, Observer { resource ->
            when (resource?.status) {
                ResourceStatus.SUCCESS -> {
                    localityDetails.removeObservers(this@CustomPolygonActivity)
                    showLoader(false)
                    applyLocality(locality = resource.data)
                }
                ResourceStatus.ERROR -> {
                    Timber.d(resource.message)
                    showLoader(false)
                }
                ResourceStatus.LOADING -> showLoader(true)
                else -> Unit
            }
        })
    }

    private fun applySettings(locality: LocalityDetails) {
        // Line buffers use the locality's shapeSettings, already divided by 1000 in applyLocality.
        this.settings[ShapeType.LineBuffer.id] = locality.shapeSettings
        // Circles get settings built from the locality's own stepKm, maxKm and radiusKm, passed to
        // the ShapeSettings constructor in that order.
        this.settings[ShapeType.Circle.id] = ShapeSettings(locality.stepKm?.toDouble(),
                locality.maxKm,
                locality.radiusKm)
        // Applies the settings for the current shapeType to the slider's range, labels and
        // listener.
        updateSeekBarRange()
    }

    private fun setupListeners() {
        // Polygon mode is the starting mode and has no radius, so the slider controls start
        // hidden.
        setControlsVisible(visible = false)
        findViewById<ImageButton>(R.id.delete_marker).setOnClickListener {
            // Delete asks to switch to the current shape. switchShape to the same type clears
            // every drawn marker, circle and overlay.
            showShapeSwitchDialog(shape = shapeType, title = R.string.delete, description = R.string.delete_locality)
        }

        findViewById<ImageButton>(R.id.ibPolygon).setOnClickListener {
            AnalyticsTracker.trackPolygonClick(getScreenName())
            showShapeSwitchDialog(shape = ShapeType.Polygon.id)
        }

        findViewById<ImageButton>(R.id.ibCircle).setOnClickListener {
            AnalyticsTracker.trackCircleClick(getScreenName())
            showShapeSwitchDialog(shape = ShapeType.Circle.id)
        }

        findViewById<ImageButton>(R.id.ibLineBuffer).setOnClickListener {
            AnalyticsTracker.trackLineBufferClick(getScreenName())
            showShapeSwitchDialog(shape = ShapeType.LineBuffer.id)
        }

        findViewById<Button>(R.id.save).setOnClickListener {
            AnalyticsTracker.trackSaveClick(getScreenName())
            // A polygon needs at least four entries in its drawn point list before it can be
            // saved.
            if (shapeType == ShapeType.Polygon.id && (polygon?.points == null || polygon!!.points.size < 4)) {
                showToast(getString(R.string.polygon_marker_error))
                return@setOnClickListener
            }
            // A line buffer needs at least two markers, and a non-zero radius in the check below.
            if (markers.size < 2 && shapeType == ShapeType.LineBuffer.id) {
                showToast(getString(R.string.polygon_line_error))
                return@setOnClickListener
            }
            if (markers.isNotEmpty() && shapeType == ShapeType.LineBuffer.id && radius == 0.0) {
                showToast(getString(R.string.polygon_line_radius_error))
                return@setOnClickListener
            }
            // Circle mode needs at least one placed circle.
            if (circleMarkers.isEmpty() && shapeType == ShapeType.Circle.id) {
                showToast(getString(R.string.custom_polygon_error))
                return@setOnClickListener
            }
            if (isSaveEnabled) {
                // Removes the selection stroke so it does not show in the snapshot image.
                resetMarkers()

                /**
                 * We use map snapshot to get bitmap and then save as jpeg to file and upload it in
                 *  upload bitmap method.
                 */
                map?.snapshot {
                    // The loader is turned off by saveLocality's observer, which runs after a
                    // successful upload, or by a failed upload.
                    showLoader(true)
                    // The snapshot bitmap starts the chain of saveBitmapToFile, then
                    // uploadPolygonFile, then saveLocality.
                    uploadBitmap(bitmap = it!!)
                }
            } else {
                showToast(getString(BaseR.string.check_data))
            }
        }
        // Matches the polygon shapeType the screen starts with.
        highlightShapeButton(imageButton = findViewById(R.id.ibPolygon))
    }

    /** Asks for confirmation before switching to [shape]; the negative button only dismisses. */
    private fun showShapeSwitchDialog(
        shape: Int,
        title: Int = R.string.switch_shapes,
        description: Int = R.string.switch_shapes_desc
    ) {
        val dialogBuilder = createConfirmDialog(title, description)
        // The chosen shape is applied only on the positive button.
        dialogBuilder.onPositive { dialog, _ ->
            switchShape(shape = shape)
            dialog.dismiss()
        }
        dialogBuilder.onNegative { dialog, _ -> dialog.dismiss() }
        dialogBuilder.build()
        dialogBuilder.show()
    }

    /**
     * Gives the button whose id matches imageButton the selected background and the other two a
     * white one. A null argument leaves all three white.
     */
    private fun highlightShapeButton(imageButton: ImageButton?) {
        val buttonIds = arrayOf(R.id.ibPolygon, R.id.ibCircle, R.id.ibLineBuffer)
        for (buttonId in buttonIds) {
            val button = findViewById<ImageButton>(buttonId)
            if (imageButton != null && buttonId == imageButton.id) {
                button.setBackgroundColor(ContextCompat.getColor(this, BaseR.color.image_btn_selected))
                button.setColorFilter(ContextCompat.getColor(this, BaseR.color.black))
            } else {
                button.setBackgroundColor(ContextCompat.getColor(this, BaseR.color.white))
                button.setColorFilter(ContextCompat.getColor(this, BaseR.color.black))
            }
        }
    }

    /**
     * Sets the slider range for the current shapeType. Polygon has no settings entry, so it falls
     * back to min 0, max 0 and step 1.
     */
    private fun updateSeekBarRange() {
        val selectedSettings = settings[shapeType]
        val maxKm = selectedSettings?.maxKm ?: 0
        val minKm = selectedSettings?.minKm ?: 0
        val stepKm = selectedSettings?.stepKm ?: 1.0

        findViewById<TextView>(R.id.seek_bar_min)?.let {
            it.text = getString(R.string.minimum) + "${minKm}${getString(R.string.km_distance)}"
        }

        findViewById<TextView>(R.id.seek_bar_max)?.let {
            it.text = getString(R.string.maximum) + "${maxKm}${getString(R.string.km_distance)}"
        }

        findViewById<SeekBar>(R.id.sbRadius).let { bar ->
            bar.max = ((maxKm - minKm) / stepKm).toInt()
            // Progress 0 stands for minKm, so the bar's value in kilometres is minKm plus progress
            // times stepKm.
            val startingProgress = minKm
            bar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                    // For example min 1 and step 0.5 at progress 3 give 2.5 km, which becomes a
                    // radius of 2500 m.
                    val selectedValue = (startingProgress + progress * stepKm)
                    radius = selectedValue * 1000
                    findViewById<TextView>(R.id.seekbar_progress_tv)?.text = selectedValue.toString() + getString(R.string.km_distance)

                    if (shapeType == ShapeType.Circle.id) {
                        selectedMarker?.let { marker ->
                            marker.radius = radius
                            // Finds the same circle through its list-index tag. An unreadable tag
                            // falls back to index 0, and the size check keeps an index from past
                            // the end.
                            val index = selectedMarker?.tag.toString().toIntOrDefault(0)
                            if (index < circleMarkers.size) {
                                circleMarkers[index].radius = radius
                            }
                        }
                    } else if (shapeType == ShapeType.LineBuffer.id) {
                        // Line buffers are redrawn in full with the new radius on every slider
                        // change.
                        redrawLineBuffer()
                    }
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {}
                override fun onStopTrackingTouch(seekBar: SeekBar?) {}
            })
        }
    }

    /**
     * Moves the slider to the step nearest below radius, then takes radius and the label from the
     * bar's actual progress, so they match a whole step.
     */
    private fun setSeekBarProgress(radius: Double) {
        val selectedSettings = settings[shapeType]
        val stepKm = selectedSettings?.stepKm ?: 1.0
        val minKm = selectedSettings?.minKm ?: 0
        // For example 2600 m with min 1 and step 0.5 gives 3.2. That is cut to step 3, so radius
        // becomes 2500.
        val progress = ((radius / 1000) - (minKm)) / stepKm
        // The animated setProgress overload exists from API 24 on. Older devices set progress
        // directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            findViewById<SeekBar>(R.id.sbRadius).setProgress(progress.toInt(), true)
        } else {
            findViewById<SeekBar>(R.id.sbRadius)?.progress = progress.toInt()
        }
        // The listener runs only when the progress changes, so radius and its label follow the
        // thumb here too, as the listener sets them.
        val selectedValue = (minKm + findViewById<SeekBar>(R.id.sbRadius).progress * stepKm)
        // The bar keeps progress within 0 to max, so a radius outside the range snaps to the
        // nearest end.
        this.radius = selectedValue * 1000
        findViewById<TextView>(R.id.seekbar_progress_tv)?.text = selectedValue.toString() + getString(R.string.km_distance)
    }

    /**
     * Shows or hides the progress label, info icon, slider and both min and max labels together.
     */
    private fun setControlsVisible(visible: Boolean) {
        findViewById<TextView>(R.id.seekbar_progress_tv).setVisibleOrGone(visible)
        findViewById<ImageView>(R.id.seekbar_info).setVisibleOrGone(visible)
        findViewById<SeekBar>(R.id.sbRadius).setVisibleOrGone(visible)
        findViewById<LinearLayout>(R.id.seek_min_layout).setVisibleOrGone(visible)
        findViewById<LinearLayout>(R.id.seek_max_layout).setVisibleOrGone(visible)
    }

    /**
     * Rebuilds saved shapes. The type comes from the first shape only, and switchShape clears the
     * lists before anything is added, so shapes must be drawn after that call.
     */
    private fun loadShapes(shapes: List<LocalityBoundary>?) {
        if (shapes.isNullOrEmpty()) return
        // A first shape with no type is treated as a line buffer.
        shapeType = shapes[0].shapeType ?: ShapeType.LineBuffer.id
        val points = PolygonHelper.toLatLngList(shapes)

        if (shapeType == ShapeType.Circle.id) {
            switchShape(shape = ShapeType.Circle.id)
            PolygonHelper.buildCircleOptions(shapes).forEach { circle ->
                val addedMarker: Circle? = map?.addCircle(circle)
                // The tag is the index the circle gets in circleMarkers, which the slider's
                // listener relies on.
                addedMarker?.tag = circleMarkers.size.toString()
                addedMarker?.let { circleMarkers.add(it) }
            }
        } else if (shapeType == ShapeType.Polygon.id) {
            switchShape(shape = ShapeType.Polygon.id)
            polygon?.remove()
            // The point list is closed through PolygonHelper.closePolygon before it is drawn.
            polygon = map?.addPolygon(PolygonOptions().addAll(PolygonHelper.closePolygon(points)))
            PolygonHelper.trackPolygon(polygon = polygon)
        } else if (shapeType == ShapeType.LineBuffer.id) {
            switchShape(shape = ShapeType.LineBuffer.id)
        }

        // Markers are added for the shape's points in every mode, including circle mode.
        points.forEach { point ->
            val addedMarker: Marker? = map?.addMarker(MarkerOptions().position(point))
            addedMarker?.let { markers.add(it) }
        }
        if (shapeType == ShapeType.LineBuffer.id) {
            // The saved radius is in metres, as the division by 1000 in the label shows.
            radius = shapes[0].radius
            // The label is rounded to whole kilometres, so 2500 m shows as 3, until
            // setSeekBarProgress sets radius and the label to the bar's step.
            findViewById<TextView>(R.id.seekbar_progress_tv)?.text = "${(radius / 1000).roundToInt()}${getString(R.string.km_distance)}"
            // Snaps radius to the slider's step before the buffer is drawn with it.
            setSeekBarProgress(radius)
            redrawLineBuffer()
        }
    }

    /**
     * Sets the new shapeType before clearing and before updating the slider, because both slider
     * calls read settings for shapeType. Then it empties the shape state.
     */
    private fun switchShape(shape: Int) {
        if (shape == ShapeType.Circle.id) {
            setControlsVisible(true)
            highlightShapeButton(imageButton = findViewById(R.id.ibCircle))
            shapeType = ShapeType.Circle.id

            // Removes the previous type's markers, polygon, circles and buffer overlays from the
            // map.
            clearShapeData()
            updateSeekBarRange()
            // Starts the slider at DEFAULT_RADIUS times minKm metres. For example minKm 0.5 gives
            // 1000 m, which is 1 km on the bar. With no minKm the slider is left where
            // updateSeekBarRange put it.
            settings[shapeType]?.minKm?.let {
                setSeekBarProgress(radius = DEFAULT_RADIUS * it)
            }
        } else if (shape == ShapeType.Polygon.id) {
            setControlsVisible(false)
            shapeType = ShapeType.Polygon.id

            clearShapeData()
            highlightShapeButton(imageButton = findViewById(R.id.ibPolygon))
        } else if (shape == ShapeType.LineBuffer.id) {
            setControlsVisible(true)
            shapeType = ShapeType.LineBuffer.id

            clearShapeData()
            highlightShapeButton(imageButton = findViewById(R.id.ibLineBuffer))
            updateSeekBarRange()
            settings[shapeType]?.minKm?.let {
                // For example minKm 2 with DEFAULT_BUFFER_RADIUS gives 2000 m, which is 2 km on
                // the bar.
                setSeekBarProgress(radius = DEFAULT_BUFFER_RADIUS * it)
            }
        }
        // Drops the references after clearShapeData has removed the map objects, so later taps
        // start a new shape.
        polygon = null
        markers.clear()
        circleMarkers.clear()
    }

    /**
     * Draws a line buffer as filled quadrilaterals from PolygonHelper plus a circle of the buffer
     * radius at each marker, all in the selected colour with no outline.
     */
    private fun redrawLineBuffer() {
        val polylinePoints = PolygonHelper.markerPositions(markers)
        val bufferShapePoints = PolygonHelper.buildLineBufferPoints(markers, radius)
        // Only a non-empty multiple of four points is drawn. The check runs before clearOverlays,
        // so on any other count the earlier overlays stay on the map.
        if (bufferShapePoints.size <= 1 || bufferShapePoints.size % 4 != 0) return

        clearOverlays()

        // Each group of four consecutive points becomes one filled polygon.
        val combinedParts = bufferShapePoints.chunked(4)
        val rectangles: ArrayList<Polygon> = ArrayList()
        combinedParts.forEach { cp ->
            val polygon = map?.addPolygon(PolygonOptions().addAll(cp))?.apply {
                fillColor = ActivityUtils.getColor(BaseR.color.map_selected)
                strokeWidth = 0f
            }
            polygon?.let { rectangles.add(it) }
        }

        val addedCircles = ArrayList<Circle>()
        polylinePoints.forEach { circleMarker ->
            val addedCircle = map?.addCircle(CircleOptions()
                    .center(circleMarker)
                    .radius(radius)
                    .strokeWidth(0F)
                    .fillColor(ActivityUtils.getColor(BaseR.color.map_selected))
                    .clickable(true))
            addedCircle?.let { addedCircles.add(it) }
        }
        // Kept so clearOverlays can remove exactly these objects next time.
        polygonOverlays = PolygonOverlays(polygons = rectangles, circles = addedCircles)
    }

    /**
     * Removes all drawn markers, the polygon, the circles and the buffer overlays from the map,
     * and empties both lists.
     */
    private fun clearShapeData() {
        PolygonHelper.removeMarkers(markers = markers)
        PolygonHelper.removePolygon(polygon = polygon)
        PolygonHelper.removeCircles(circles = circleMarkers)
        markers.clear()
        circleMarkers.clear()
        clearOverlays()
    }

    /**
     * Takes the selection stroke off every placed circle.
     */
    private fun resetMarkers() {
        for (mar in circleMarkers) {
            mar.strokeWidth = 0f
        }
    }

    /**
     * Removes the overlays from the map but keeps the reference. Removing them again on a later
     * call is what clearOverlays does each time.
     */
    private fun clearOverlays() {
        polygonOverlays?.polygons?.forEach { it.remove() }
        polygonOverlays?.circles?.forEach { it.remove() }
    }

    /**
     * Updates the drawing after a new point. Circle mode adds a selected circle at the point,
     * polygon mode redraws the polygon from all markers, and line-buffer mode redraws the buffer.
     */
    private fun setRadiusForCircle(point: LatLng?) {
        if (shapeType == ShapeType.Circle.id) {
            val addedMarker: Circle? = map?.let { googleMap ->
                googleMap.addCircle(CircleOptions()
                        .center(point)
                        .radius(radius)
                        .strokeWidth(10F)
                        .strokeColor(ActivityUtils.getColor(BaseR.color.map_border))
                        .fillColor(ActivityUtils.getColor(BaseR.color.map_selected))
                        .clickable(true))
            }
            // Index tag read back by the slider listener, matching the position it is added at
            // below.
            addedMarker?.tag = circleMarkers.size.toString()

            addedMarker?.let { circleMarkers.add(it) }
            // The new circle becomes the one the slider resizes.
            selectedMarker = addedMarker
        } else if (shapeType == ShapeType.Polygon.id) {
            // The polygon is rebuilt from every marker in tap order and closed by PolygonHelper.
            val points = PolygonHelper.markerPositions(markers)
            polygon?.remove()
            polygon = map?.addPolygon(PolygonOptions().addAll(PolygonHelper.closePolygon(points)))
            PolygonHelper.trackPolygon(polygon = polygon)
        } else if (shapeType == ShapeType.LineBuffer.id) {
            redrawLineBuffer()
        }
    }

    /**
     * Adds a marker in every mode, then lets setRadiusForCircle update the active shape.
     */
    private fun addPoint(latLng: LatLng?) {
        val addedMarker: Marker? = map?.addMarker(MarkerOptions().apply {
            // With a null point no position is set on the options.
            latLng?.let { position(it) }
        })
        addedMarker?.let { markers.add(it) }

        // Clears the old circle's highlight, since the new circle will be drawn selected.
        if (shapeType == ShapeType.Circle.id) {
            resetMarkers()
        }
        setRadiusForCircle(point = latLng)
    }

    /**
     * Writes the snapshot to a file and starts the upload with that file's path.
     */
    fun uploadBitmap(bitmap: Bitmap) {
        val file = saveBitmapToFile(bitmap = bitmap)
        val photoUrl = file.toString()
        uploadPolygonFile(photoUrl)
    }

    /**
     * Always writes to the same locality.jpeg, deleting the previous file first, so each save
     * replaces the last image.
     */
    private fun saveBitmapToFile(bitmap: Bitmap): File {
        val filename = getPicturesDirectory() + "/" + "locality.jpeg"
        val bmpFile = File(filename)
        if (bmpFile.exists()) {
            bmpFile.delete()
        }

        val bytes = ByteArrayOutputStream()
        // JPEG quality 25 out of 100.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 25, bytes)
        val bitMapData = bytes.toByteArray()

        val fos = FileOutputStream(bmpFile)
        fos.write(bitMapData)
        fos.flush()
        fos.close()

        return bmpFile
    }

    /**
     * Uses the app's own external pictures folder and creates it when missing. The result ends
     * with a separator, or is null when the folder is not available.
     */
    private fun getPicturesDirectory(): String? {
        val filePath = App.context().getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        if (filePath != null && !filePath.exists()) {
            filePath.mkdirs()
        }
        return filePath?.let { it.absolutePath + File.separator }
    }

    /** Saves the drawn shapes for the current locality together with the uploaded photo id. **/
    private fun saveLocality(photoId: String) {
        // The request is tied to the current vendor id and the photo id returned by the upload
        // job.
        val localityRequest = LocalityRequest(pid = UserSession.getVendorId(), photoId = photoId,
                boundaries = ArrayList())
        val localityShapes : MutableList<LocalityBoundary> = ArrayList()

        // Builds boundaries from the state of the active shape type only.
        if (shapeType == ShapeType.Circle.id) {
            localityShapes.addAll(PolygonHelper.buildCircleList(circles = circleMarkers, localityType = shapeType))
        } else if (shapeType == ShapeType.Polygon.id) {
            polygon?.let {
                PolygonHelper.buildPolygonList(polygon = it, localityType = shapeType)?.let { polygonShapes -> localityShapes.addAll(polygonShapes) }
            }
        } else if (shapeType == ShapeType.LineBuffer.id) {
            localityShapes.addAll(PolygonHelper.buildLineBufferList(markers = markers, localityType = shapeType, radius = radius))
        }

        localityRequest.setBoundaries(shapeLocalities = localityShapes)

        // On success the module is marked updated and the screen closes through onBackPressed,
        // which sets RESULT_OK when fromService is set. On error only the loader is hidden.
        val savingState = viewModel.updateLocality(locality = localityRequest)
        savingState.observe(this@CustomPolygonActivity, Observer { resource ->
            when (resource?.status) {
                ResourceStatus.SUCCESS -> {
                    UserSession.markModuleUpdated(ModuleType.CustomPolygon.id)
                    showLoader(loading = false)
                    showToast(getString(R.string.updated_success))
                    onBackPressed()
                }
                ResourceStatus.ERROR -> showLoader(loading = false)
                ResourceStatus.LOADING -> showLoader(loading = true)
                else -> {
                }
            }
        })
    }

    /**
     * Runs UploadPolygonWorker once the device has a connection, then watches this request.
     * SUCCEEDED passes the returned id to saveLocality, and FAILED hides the loader and shows a
     * toast.
     */
    private fun uploadPolygonFile(fileUrl: String) {
        val constraint = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()
        @Suppress("MagicNumber")
        val inputData = Data.Builder()
                .putString("FILE_URL", fileUrl)
                .putLong("autoGeneratePhotoId", (Math.random() * 9000).toLong() + 1000)
                .build()

        val uploadRequest = OneTimeWorkRequest.Builder(UploadPolygonWorker::class.java)
                .setConstraints(constraint)
                .setInputData(inputData)
                .build()
        // With KEEP, an unfinished unique job named Polygon upload stays in place, and this new
        // request is not enqueued.
        WorkManager.getInstance(App.context())
                .beginUniqueWork("Polygon upload", ExistingWorkPolicy.KEEP, uploadRequest)
                .enqueue()

        WorkManager.getInstance(App.context()).getWorkInfoByIdLiveData(uploadRequest.id)
                .observe(this, Observer { workInfo ->
                    if (workInfo != null) {
                        if (workInfo.state.isFinished) {
                            if (workInfo.state === WorkInfo.State.SUCCEEDED) {
                                Timber.d("Polygon upload success")
                                // When the worker returns no id, nothing is saved and the loader
                                // stays on.
                                val photoId = workInfo.outputData.getString("POLYGON_UPLOADED_URL")
                                photoId?.let { saveLocality(photoId = it) }
                            } else if (workInfo.state === WorkInfo.State.FAILED) {
                                Timber.e("Polygon upload failed")
                                showLoader(loading = false)
                                showToast(getString(R.string.upload_failed))
                            }
                        }
                    }
                })
    }

    /**
     * Metre values: DEFAULT_RADIUS is the starting radius, and both constants scale minKm when a
     * shape type is chosen.
     */
    private companion object {
        const val DEFAULT_RADIUS = 2000.0
        const val DEFAULT_BUFFER_RADIUS = 1000.0
    }
}
