/*
 * Wraps the inflated settings screen layout (R.layout.activity_setting) in one object that holds a
 * typed reference to each of its 62 id-bearing child views, plus the root ScrollView. A caller
 * gets an instance by calling inflate or inflateAndAttach, which inflate the layout and pass its
 * root to bind, or by calling bind directly on a root it already has. bind looks up every view
 * once, in a fixed order, and fails with an exception naming the first absent id, so a binding
 * that is returned never holds a null reference. All fields are final, so they keep pointing at
 * the same view objects for the life of the binding; nothing here changes view state.
 */
package com.evrodex.businessapp.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;

import com.evrodex.businessapp.home.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Each public field is a direct handle to one view in the layout, so screen code reads and changes
 * views through these fields instead of calling findViewById itself. The binding keeps references
 * to the views and does not copy them, so changes made through a field show on screen.
 */
public final class ActivitySettingBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot. bind fills it by casting the root view it
     * receives, so the layout's outermost element must be a ScrollView.
     */
    @NonNull
    private final ScrollView scrollView;
    /**
     * Bound from R.id.appStandBy. The field and id differ from appStandbyTitle and appStandbyGroup
     * only by letter case, so check the spelling when wiring listeners.
     */
    @NonNull
    public final TextView appStandBy;
    /**
     * A ConstraintLayout Group sets visibility and elevation on all the views it references at
     * once. The field is the Group widget itself, not a list of those views, so hiding it hides
     * every member without touching the other fields.
     */
    @NonNull
    public final Group appStandbyGroup;
    @NonNull
    public final View appStandbySeparator;
    /**
     * A SwitchCompat, so callers can read and set its checked state and attach a checked-change
     * listener. The other TextView fields whose names contain "switch" are not switches.
     */
    @NonNull
    public final SwitchCompat appStandbySwitch;
    @NonNull
    public final TextView appStandbyTitle;
    @NonNull
    public final Group autoStartGroup;
    @NonNull
    public final TextView callerId;
    @NonNull
    public final ImageView callerIdArrow;
    @NonNull
    public final Group callerIdGroup;
    @NonNull
    public final View callerIdSeparator;
    @NonNull
    public final TextView callerIdTitle;
    @NonNull
    public final TextView callerRecordingId;
    @NonNull
    public final View callerRecordingIdSeparator;
    @NonNull
    public final TextView callerRecordingIdTitle;
    /**
     * A ConstraintLayout Guideline, an invisible positioning line that other views constrain
     * against. Its id in the layout is left_margin, with an underscore, not the camel-case field
     * name.
     */
    @NonNull
    public final Guideline leftMargin;
    @NonNull
    public final TextView lockScreenNotification;
    @NonNull
    public final TextView lockScreenNotificationText;
    /**
     * Bound from R.id.mCustomToneSwitch. The leading "m" is part of the id as well as the field
     * name, not a member-field prefix.
     */
    @NonNull
    public final SwitchCompat mCustomToneSwitch;
    /**
     * Bound from R.id.mySwitch_callRecording. The underscore is dropped in the field name, so
     * search the layout for the id spelling, not the field name.
     */
    @NonNull
    public final SwitchCompat mySwitchCallRecording;
    @NonNull
    public final SwitchCompat mySwitchLockScreen;
    /**
     * Bound from R.id.mySwitch_Popup, again with the underscore and capital P removed from the
     * field name.
     */
    @NonNull
    public final SwitchCompat mySwitchPopup;
    @NonNull
    public final ImageView notificationArrow;
    @NonNull
    public final ImageView notificationChannelArrow;
    @NonNull
    public final TextView notificationChannelDesc;
    @NonNull
    public final Group notificationChannelGroup;
    @NonNull
    public final TextView notificationChannelTitle;
    @NonNull
    public final TextView notificationDesc;
    @NonNull
    public final Group notificationGroup;
    /**
     * Bound from R.id.notification_separator. Most other ids in this layout are camel case, so
     * this one is easy to mistype when it is looked up by hand.
     */
    @NonNull
    public final View notificationSeparator;
    @NonNull
    public final TextView notificationTitle;
    @NonNull
    public final TextView notificationTone;
    @NonNull
    public final TextView notificationToneText;
    @NonNull
    public final TextView popupNotification;
    @NonNull
    public final TextView popupNotificationText;
    @NonNull
    public final TextView repeatNotification;
    @NonNull
    public final Group repeatNotificationGroup;
    @NonNull
    public final View repeatNotificationSeparator;
    @NonNull
    public final SwitchCompat repeatNotificationSwitch;
    @NonNull
    public final TextView repeatNotificationTitle;
    /**
     * The second Guideline, bound from R.id.right_margin. Like leftMargin, it is a positioning
     * line only and draws nothing.
     */
    @NonNull
    public final Guideline rightMargin;
    @NonNull
    public final Group selectLanguageGroup;
    /**
     * separator1 through separator4 are plain Views bound from ids of the same names. Nothing in
     * this class says which row each one follows, so check the layout before reusing one.
     */
    @NonNull
    public final View separator1;
    @NonNull
    public final View separator2;
    @NonNull
    public final View separator3;
    @NonNull
    public final View separator4;
    /**
     * Bound from R.id.separator_suggested_lead, the only suggested-lead id here written with
     * underscores.
     */
    @NonNull
    public final View separatorSuggestedLead;
    @NonNull
    public final TextView suggestedLeadSubTitle;
    @NonNull
    public final SwitchCompat suggestedLeadSwitch;
    @NonNull
    public final TextView suggestedLeadTitle;
    /**
     * Declared and looked up as a TextView even though its name starts with "switch". It has no
     * checked state, so only text and click behaviour are available on it.
     */
    @NonNull
    public final TextView switchAutoStart;
    @NonNull
    public final ImageView switchAutoStartArrow;
    /**
     * Bound from R.id.switch_autoStart_seperator. The id is spelled "seperator" while the field
     * says "Separator", so text searches across code and layout need both spellings.
     */
    @NonNull
    public final View switchAutoStartSeparator;
    @NonNull
    public final TextView switchAutoStartTitle;
    @NonNull
    public final TextView switchSelectLanguage;
    @NonNull
    public final ImageView switchSelectLanguageArrow;
    /**
     * Bound from R.id.switch_selectLanguage_seperator, with the same "seperator" spelling in the
     * id as the auto-start separator.
     */
    @NonNull
    public final View switchSelectLanguageSeparator;
    /**
     * Bound from R.id.switch_SelectLanguageTitle, with a capital S that switchSelectLanguage's id
     * does not have.
     */
    @NonNull
    public final TextView switchSelectLanguageTitle;
    @NonNull
    public final TextView switchTheme;
    @NonNull
    public final ImageView switchThemeArrow;
    @NonNull
    public final View switchThemeSeparator;
    @NonNull
    public final TextView switchThemeTitle;
    /**
     * Bound from R.id.warning, not from an id called warningIcon.
     */
    @NonNull
    public final ImageView warningIcon;

    /**
     * Private, so an instance can only come from bind, which supplies every argument after a null
     * check. The 63 parameters include many of the same type, so a swapped argument here or in
     * bind's call would still compile and silently bind a field to the wrong view. Keep the
     * parameter order, the field list and bind's call in step.
     */
    private ActivitySettingBinding(@NonNull ScrollView scrollView, @NonNull TextView appStandBy,
            @NonNull Group appStandbyGroup, @NonNull View appStandbySeparator,
            @NonNull SwitchCompat appStandbySwitch, @NonNull TextView appStandbyTitle,
            @NonNull Group autoStartGroup, @NonNull TextView callerId,
            @NonNull ImageView callerIdArrow, @NonNull Group callerIdGroup,
            @NonNull View callerIdSeparator, @NonNull TextView callerIdTitle,
            @NonNull TextView callerRecordingId, @NonNull View callerRecordingIdSeparator,
            @NonNull TextView callerRecordingIdTitle, @NonNull Guideline leftMargin,
            @NonNull TextView lockScreenNotification, @NonNull TextView lockScreenNotificationText,
            @NonNull SwitchCompat mCustomToneSwitch, @NonNull SwitchCompat mySwitchCallRecording,
            @NonNull SwitchCompat mySwitchLockScreen, @NonNull SwitchCompat mySwitchPopup,
            @NonNull ImageView notificationArrow, @NonNull ImageView notificationChannelArrow,
            @NonNull TextView notificationChannelDesc, @NonNull Group notificationChannelGroup,
            @NonNull TextView notificationChannelTitle, @NonNull TextView notificationDesc,
            @NonNull Group notificationGroup, @NonNull View notificationSeparator,
            @NonNull TextView notificationTitle, @NonNull TextView notificationTone,
            @NonNull TextView notificationToneText, @NonNull TextView popupNotification,
            @NonNull TextView popupNotificationText, @NonNull TextView repeatNotification,
            @NonNull Group repeatNotificationGroup, @NonNull View repeatNotificationSeparator,
            @NonNull SwitchCompat repeatNotificationSwitch, @NonNull TextView repeatNotificationTitle,
            @NonNull Guideline rightMargin, @NonNull Group selectLanguageGroup,
            @NonNull View separator1, @NonNull View separator2, @NonNull View separator3,
            @NonNull View separator4, @NonNull View separatorSuggestedLead,
            @NonNull TextView suggestedLeadSubTitle, @NonNull SwitchCompat suggestedLeadSwitch,
            @NonNull TextView suggestedLeadTitle, @NonNull TextView switchAutoStart,
            @NonNull ImageView switchAutoStartArrow, @NonNull View switchAutoStartSeparator,
            @NonNull TextView switchAutoStartTitle, @NonNull TextView switchSelectLanguage,
            @NonNull ImageView switchSelectLanguageArrow,
            @NonNull View switchSelectLanguageSeparator,
            @NonNull TextView switchSelectLanguageTitle, @NonNull TextView switchTheme,
            @NonNull ImageView switchThemeArrow, @NonNull View switchThemeSeparator,
            @NonNull TextView switchThemeTitle, @NonNull ImageView warningIcon) {
        // Plain one-to-one assignments with no checks. The @NonNull promise rests on bind having
        // already rejected any missing view.
        this.scrollView = scrollView;
        this.appStandBy = appStandBy;
        this.appStandbyGroup = appStandbyGroup;
        this.appStandbySeparator = appStandbySeparator;
        this.appStandbySwitch = appStandbySwitch;
        this.appStandbyTitle = appStandbyTitle;
        this.autoStartGroup = autoStartGroup;
        this.callerId = callerId;
        this.callerIdArrow = callerIdArrow;
        this.callerIdGroup = callerIdGroup;
        this.callerIdSeparator = callerIdSeparator;
        this.callerIdTitle = callerIdTitle;
        this.callerRecordingId = callerRecordingId;
        this.callerRecordingIdSeparator = callerRecordingIdSeparator;
        this.callerRecordingIdTitle = callerRecordingIdTitle;
        this.leftMargin = leftMargin;
        this.lockScreenNotification = lockScreenNotification;
        this.lockScreenNotificationText = lockScreenNotificationText;
        this.mCustomToneSwitch = mCustomToneSwitch;
        this.mySwitchCallRecording = mySwitchCallRecording;
        this.mySwitchLockScreen = mySwitchLockScreen;
        this.mySwitchPopup = mySwitchPopup;
        this.notificationArrow = notificationArrow;
        this.notificationChannelArrow = notificationChannelArrow;
        this.notificationChannelDesc = notificationChannelDesc;
        this.notificationChannelGroup = notificationChannelGroup;
        this.notificationChannelTitle = notificationChannelTitle;
        this.notificationDesc = notificationDesc;
        this.notificationGroup = notificationGroup;
        this.notificationSeparator = notificationSeparator;
        this.notificationTitle = notificationTitle;
        this.notificationTone = notificationTone;
        this.notificationToneText = notificationToneText;
        this.popupNotification = popupNotification;
        this.popupNotificationText = popupNotificationText;
        this.repeatNotification = repeatNotification;
        this.repeatNotificationGroup = repeatNotificationGroup;
        this.repeatNotificationSeparator = repeatNotificationSeparator;
        this.repeatNotificationSwitch = repeatNotificationSwitch;
        this.repeatNotificationTitle = repeatNotificationTitle;
        this.rightMargin = rightMargin;
        this.selectLanguageGroup = selectLanguageGroup;
        this.separator1 = separator1;
        this.separator2 = separator2;
        this.separator3 = separator3;
        this.separator4 = separator4;
        this.separatorSuggestedLead = separatorSuggestedLead;
        this.suggestedLeadSubTitle = suggestedLeadSubTitle;
        this.suggestedLeadSwitch = suggestedLeadSwitch;
        this.suggestedLeadTitle = suggestedLeadTitle;
        this.switchAutoStart = switchAutoStart;
        this.switchAutoStartArrow = switchAutoStartArrow;
        this.switchAutoStartSeparator = switchAutoStartSeparator;
        this.switchAutoStartTitle = switchAutoStartTitle;
        this.switchSelectLanguage = switchSelectLanguage;
        this.switchSelectLanguageArrow = switchSelectLanguageArrow;
        this.switchSelectLanguageSeparator = switchSelectLanguageSeparator;
        this.switchSelectLanguageTitle = switchSelectLanguageTitle;
        this.switchTheme = switchTheme;
        this.switchThemeArrow = switchThemeArrow;
        this.switchThemeSeparator = switchThemeSeparator;
        this.switchThemeTitle = switchThemeTitle;
        this.warningIcon = warningIcon;
    }

    /**
     * Returns the ScrollView bind received, which is the same object the inflater produced. An
     * activity can pass it straight to setContentView.
     */
    @Override
    @NonNull
    public ScrollView getRoot() {
        return scrollView;
    }

    /**
     * Inflates without a parent and without attaching, so the root gets no LayoutParams from a
     * container. This suits setContentView, which supplies its own.
     */
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateAndAttach(inflater, null, false);
    }

    /**
     * Inflates the layout, optionally adds it to parent, then binds it. When attachToParent is
     * true, parent must be non-null because addView is called on it directly.
     */
    @NonNull
    public static ActivitySettingBinding inflateAndAttach(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here. With a non-null parent, LayoutInflater uses the
        // parent only to build the root's LayoutParams, and the add is done explicitly below. This
        // way the inflater returns the layout's own root, not the parent, which bind needs for its
        // ScrollView cast.
        View root = inflater.inflate(R.layout.activity_setting, parent, false);
        // Adding after inflation means the root is in the parent before bind runs. A bind failure
        // would therefore leave the view attached even though the call throws.
        if (attachToParent) {
            parent.addView(root);
        }
        // Runs every lookup on the fresh root. For example, if the layout lacked switch_theme,
        // this call would throw after the view had been inflated, and attached when attachToParent
        // is true.
        return bind(root);
    }

    /**
     * Resolves all 62 child views from rootView and returns a binding only if every lookup
     * succeeds; otherwise it throws a NullPointerException naming the first id not found. The
     * lookups search rootView's descendants, so the views must sit inside the given root and not
     * elsewhere in the window. Binding the same root twice yields two bindings that refer to the
     * same view objects.
     */
    @NonNull
    public static ActivitySettingBinding bind(@NonNull View rootView) {
        // Holds the id currently being looked up. Each step assigns it before searching, so when a
        // lookup fails it still holds the failing id, which the error message after the block
        // turns into a name.
        int id;
        // A labeled block used as an early exit. Each "break missingId" jumps past the return to
        // the error path, so reaching the return means all lookups found a view. The label and the
        // String variable below share a name, which Java allows because labels live in a separate
        // namespace.
        missingId: {
            // Lookups run in this fixed order and stop at the first null. If both appStandbyGroup
            // and warning were absent, the error would name only appStandbyGroup, since it is
            // checked first. Fixing one missing id can then reveal the next one on the following
            // run.
            id = R.id.appStandBy;
            // findChildViewById returns the match cast to the declared local type. A view that
            // exists with the right id but a different class would fail with a ClassCastException
            // here rather than through the missing-id path.
            TextView appStandBy = ViewBindings.findChildViewById(rootView, id);
            if (appStandBy == null) {
                break missingId;
            }

            id = R.id.appStandbyGroup;
            Group appStandbyGroup = ViewBindings.findChildViewById(rootView, id);
            if (appStandbyGroup == null) {
                break missingId;
            }

            id = R.id.appStandbySeparator;
            View appStandbySeparator = ViewBindings.findChildViewById(rootView, id);
            if (appStandbySeparator == null) {
                break missingId;
            }

            id = R.id.appStandbySwitch;
            SwitchCompat appStandbySwitch = ViewBindings.findChildViewById(rootView, id);
            if (appStandbySwitch == null) {
                break missingId;
            }

            id = R.id.appStandbyTitle;
            TextView appStandbyTitle = ViewBindings.findChildViewById(rootView, id);
            if (appStandbyTitle == null) {
                break missingId;
            }

            id = R.id.autoStartGroup;
            Group autoStartGroup = ViewBindings.findChildViewById(rootView, id);
            if (autoStartGroup == null) {
                break missingId;
            }

            id = R.id.callerId;
            TextView callerId = ViewBindings.findChildViewById(rootView, id);
            if (callerId == null) {
                break missingId;
            }

            id = R.id.callerIdArrow;
            ImageView callerIdArrow = ViewBindings.findChildViewById(rootView, id);
            if (callerIdArrow == null) {
                break missingId;
            }

            id = R.id.callerIdGroup;
            Group callerIdGroup = ViewBindings.findChildViewById(rootView, id);
            if (callerIdGroup == null) {
                break missingId;
            }

            id = R.id.callerIdSeparator;
            View callerIdSeparator = ViewBindings.findChildViewById(rootView, id);
            if (callerIdSeparator == null) {
                break missingId;
            }

            id = R.id.callerIdTitle;
            TextView callerIdTitle = ViewBindings.findChildViewById(rootView, id);
            if (callerIdTitle == null) {
                break missingId;
            }

            id = R.id.callerRecordingId;
            TextView callerRecordingId = ViewBindings.findChildViewById(rootView, id);
            if (callerRecordingId == null) {
                break missingId;
            }

            id = R.id.callerRecordingIdSeparator;
            View callerRecordingIdSeparator = ViewBindings.findChildViewById(rootView, id);
            if (callerRecordingIdSeparator == null) {
                break missingId;
            }

            id = R.id.callerRecordingIdTitle;
            TextView callerRecordingIdTitle = ViewBindings.findChildViewById(rootView, id);
            if (callerRecordingIdTitle == null) {
                break missingId;
            }

            // The lookup id is left_margin while the field is leftMargin. Each id differs from its
            // field wherever the constants and names below do not match, so rename both sides
            // together.
            id = R.id.left_margin;
            Guideline leftMargin = ViewBindings.findChildViewById(rootView, id);
            if (leftMargin == null) {
                break missingId;
            }

            id = R.id.lockScreenNotification;
            TextView lockScreenNotification = ViewBindings.findChildViewById(rootView, id);
            if (lockScreenNotification == null) {
                break missingId;
            }

            id = R.id.lockScreenNotificationText;
            TextView lockScreenNotificationText = ViewBindings.findChildViewById(rootView, id);
            if (lockScreenNotificationText == null) {
                break missingId;
            }

            id = R.id.mCustomToneSwitch;
            SwitchCompat mCustomToneSwitch = ViewBindings.findChildViewById(rootView, id);
            if (mCustomToneSwitch == null) {
                break missingId;
            }

            // Matched against the id mySwitch_callRecording, unlike the camel-case
            // mySwitchLockScreen looked up just after.
            id = R.id.mySwitch_callRecording;
            SwitchCompat mySwitchCallRecording = ViewBindings.findChildViewById(rootView, id);
            if (mySwitchCallRecording == null) {
                break missingId;
            }

            id = R.id.mySwitchLockScreen;
            SwitchCompat mySwitchLockScreen = ViewBindings.findChildViewById(rootView, id);
            if (mySwitchLockScreen == null) {
                break missingId;
            }

            id = R.id.mySwitch_Popup;
            SwitchCompat mySwitchPopup = ViewBindings.findChildViewById(rootView, id);
            if (mySwitchPopup == null) {
                break missingId;
            }

            id = R.id.notificationArrow;
            ImageView notificationArrow = ViewBindings.findChildViewById(rootView, id);
            if (notificationArrow == null) {
                break missingId;
            }

            id = R.id.notificationChannelArrow;
            ImageView notificationChannelArrow = ViewBindings.findChildViewById(rootView, id);
            if (notificationChannelArrow == null) {
                break missingId;
            }

            id = R.id.notificationChannelDesc;
            TextView notificationChannelDesc = ViewBindings.findChildViewById(rootView, id);
            if (notificationChannelDesc == null) {
                break missingId;
            }

            id = R.id.notificationChannelGroup;
            Group notificationChannelGroup = ViewBindings.findChildViewById(rootView, id);
            if (notificationChannelGroup == null) {
                break missingId;
            }

            id = R.id.notificationChannelTitle;
            TextView notificationChannelTitle = ViewBindings.findChildViewById(rootView, id);
            if (notificationChannelTitle == null) {
                break missingId;
            }

            id = R.id.notificationDesc;
            TextView notificationDesc = ViewBindings.findChildViewById(rootView, id);
            if (notificationDesc == null) {
                break missingId;
            }

            id = R.id.notificationGroup;
            Group notificationGroup = ViewBindings.findChildViewById(rootView, id);
            if (notificationGroup == null) {
                break missingId;
            }

            id = R.id.notification_separator;
            View notificationSeparator = ViewBindings.findChildViewById(rootView, id);
            if (notificationSeparator == null) {
                break missingId;
            }

            id = R.id.notificationTitle;
            TextView notificationTitle = ViewBindings.findChildViewById(rootView, id);
            if (notificationTitle == null) {
                break missingId;
            }

            id = R.id.notificationTone;
            TextView notificationTone = ViewBindings.findChildViewById(rootView, id);
            if (notificationTone == null) {
                break missingId;
            }

            id = R.id.notificationToneText;
            TextView notificationToneText = ViewBindings.findChildViewById(rootView, id);
            if (notificationToneText == null) {
                break missingId;
            }

            id = R.id.popupNotification;
            TextView popupNotification = ViewBindings.findChildViewById(rootView, id);
            if (popupNotification == null) {
                break missingId;
            }

            id = R.id.popupNotificationText;
            TextView popupNotificationText = ViewBindings.findChildViewById(rootView, id);
            if (popupNotificationText == null) {
                break missingId;
            }

            id = R.id.repeatNotification;
            TextView repeatNotification = ViewBindings.findChildViewById(rootView, id);
            if (repeatNotification == null) {
                break missingId;
            }

            id = R.id.repeatNotificationGroup;
            Group repeatNotificationGroup = ViewBindings.findChildViewById(rootView, id);
            if (repeatNotificationGroup == null) {
                break missingId;
            }

            id = R.id.repeatNotificationSeparator;
            View repeatNotificationSeparator = ViewBindings.findChildViewById(rootView, id);
            if (repeatNotificationSeparator == null) {
                break missingId;
            }

            id = R.id.repeatNotificationSwitch;
            SwitchCompat repeatNotificationSwitch = ViewBindings.findChildViewById(rootView, id);
            if (repeatNotificationSwitch == null) {
                break missingId;
            }

            id = R.id.repeatNotificationTitle;
            TextView repeatNotificationTitle = ViewBindings.findChildViewById(rootView, id);
            if (repeatNotificationTitle == null) {
                break missingId;
            }

            id = R.id.right_margin;
            Guideline rightMargin = ViewBindings.findChildViewById(rootView, id);
            if (rightMargin == null) {
                break missingId;
            }

            id = R.id.selectLanguageGroup;
            Group selectLanguageGroup = ViewBindings.findChildViewById(rootView, id);
            if (selectLanguageGroup == null) {
                break missingId;
            }

            id = R.id.separator1;
            View separator1 = ViewBindings.findChildViewById(rootView, id);
            if (separator1 == null) {
                break missingId;
            }

            id = R.id.separator2;
            View separator2 = ViewBindings.findChildViewById(rootView, id);
            if (separator2 == null) {
                break missingId;
            }

            id = R.id.separator3;
            View separator3 = ViewBindings.findChildViewById(rootView, id);
            if (separator3 == null) {
                break missingId;
            }

            id = R.id.separator4;
            View separator4 = ViewBindings.findChildViewById(rootView, id);
            if (separator4 == null) {
                break missingId;
            }

            id = R.id.separator_suggested_lead;
            View separatorSuggestedLead = ViewBindings.findChildViewById(rootView, id);
            if (separatorSuggestedLead == null) {
                break missingId;
            }

            id = R.id.suggestedLeadSubTitle;
            TextView suggestedLeadSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (suggestedLeadSubTitle == null) {
                break missingId;
            }

            id = R.id.suggestedLeadSwitch;
            SwitchCompat suggestedLeadSwitch = ViewBindings.findChildViewById(rootView, id);
            if (suggestedLeadSwitch == null) {
                break missingId;
            }

            id = R.id.suggestedLeadTitle;
            TextView suggestedLeadTitle = ViewBindings.findChildViewById(rootView, id);
            if (suggestedLeadTitle == null) {
                break missingId;
            }

            id = R.id.switch_autoStart;
            TextView switchAutoStart = ViewBindings.findChildViewById(rootView, id);
            if (switchAutoStart == null) {
                break missingId;
            }

            id = R.id.switch_autoStart_arrow;
            ImageView switchAutoStartArrow = ViewBindings.findChildViewById(rootView, id);
            if (switchAutoStartArrow == null) {
                break missingId;
            }

            // Uses the "seperator" spelling of the id. Correcting it in the layout alone would
            // make this constant fail to resolve, so the constant here must change too.
            id = R.id.switch_autoStart_seperator;
            View switchAutoStartSeparator = ViewBindings.findChildViewById(rootView, id);
            if (switchAutoStartSeparator == null) {
                break missingId;
            }

            id = R.id.switch_autoStartTitle;
            TextView switchAutoStartTitle = ViewBindings.findChildViewById(rootView, id);
            if (switchAutoStartTitle == null) {
                break missingId;
            }

            id = R.id.switch_selectLanguage;
            TextView switchSelectLanguage = ViewBindings.findChildViewById(rootView, id);
            if (switchSelectLanguage == null) {
                break missingId;
            }

            id = R.id.switch_selectLanguage_arrow;
            ImageView switchSelectLanguageArrow = ViewBindings.findChildViewById(rootView, id);
            if (switchSelectLanguageArrow == null) {
                break missingId;
            }

            id = R.id.switch_selectLanguage_seperator;
            View switchSelectLanguageSeparator = ViewBindings.findChildViewById(rootView, id);
            if (switchSelectLanguageSeparator == null) {
                break missingId;
            }

            // The capital S in switch_SelectLanguageTitle must match the layout exactly, because
            // resource ids are case-sensitive.
            id = R.id.switch_SelectLanguageTitle;
            TextView switchSelectLanguageTitle = ViewBindings.findChildViewById(rootView, id);
            if (switchSelectLanguageTitle == null) {
                break missingId;
            }

            id = R.id.switch_theme;
            TextView switchTheme = ViewBindings.findChildViewById(rootView, id);
            if (switchTheme == null) {
                break missingId;
            }

            id = R.id.switch_theme_arrow;
            ImageView switchThemeArrow = ViewBindings.findChildViewById(rootView, id);
            if (switchThemeArrow == null) {
                break missingId;
            }

            id = R.id.switch_theme_separator;
            View switchThemeSeparator = ViewBindings.findChildViewById(rootView, id);
            if (switchThemeSeparator == null) {
                break missingId;
            }

            id = R.id.switch_theme_title;
            TextView switchThemeTitle = ViewBindings.findChildViewById(rootView, id);
            if (switchThemeTitle == null) {
                break missingId;
            }

            // The last lookup. The id warning feeds the warningIcon field, so a search for
            // "warningIcon" in the layout finds nothing.
            id = R.id.warning;
            ImageView warningIcon = ViewBindings.findChildViewById(rootView, id);
            if (warningIcon == null) {
                break missingId;
            }

            // Reached only when all 62 lookups returned non-null. The cast requires rootView
            // itself to be a ScrollView; any other root type throws ClassCastException after all
            // the child lookups have already succeeded. The argument order must mirror the
            // constructor's parameter list exactly.
            return new ActivitySettingBinding((ScrollView) rootView, appStandBy, appStandbyGroup,
                    appStandbySeparator, appStandbySwitch, appStandbyTitle, autoStartGroup, callerId,
                    callerIdArrow, callerIdGroup, callerIdSeparator, callerIdTitle, callerRecordingId,
                    callerRecordingIdSeparator, callerRecordingIdTitle, leftMargin,
                    lockScreenNotification, lockScreenNotificationText, mCustomToneSwitch,
                    mySwitchCallRecording, mySwitchLockScreen, mySwitchPopup, notificationArrow,
                    notificationChannelArrow, notificationChannelDesc, notificationChannelGroup,
                    notificationChannelTitle, notificationDesc, notificationGroup,
                    notificationSeparator, notificationTitle, notificationTone, notificationToneText,
                    popupNotification, popupNotificationText, repeatNotification,
                    repeatNotificationGroup, repeatNotificationSeparator, repeatNotificationSwitch,
                    repeatNotificationTitle, rightMargin, selectLanguageGroup, separator1, separator2,
                    separator3, separator4, separatorSuggestedLead, suggestedLeadSubTitle,
                    suggestedLeadSwitch, suggestedLeadTitle, switchAutoStart, switchAutoStartArrow,
                    switchAutoStartSeparator, switchAutoStartTitle, switchSelectLanguage,
                    switchSelectLanguageArrow, switchSelectLanguageSeparator,
                    switchSelectLanguageTitle, switchTheme, switchThemeArrow, switchThemeSeparator,
                    switchThemeTitle, warningIcon);
        }
        // Converts the numeric id into its full resource name, such as the package, type and entry
        // name, so the message identifies the view. It resolves against rootView's resources, so
        // the name reflects the id constant, not the field name.
        String missingId = rootView.getResources().getResourceName(id);
        // NullPointerException is the failure type for a missing view. Callers that catch
        // exceptions around bind or inflate should expect this, and not a custom type, when the
        // layout and this class disagree.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
