package com.evrodex.businessapp.lead.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.evrodex.businessapp.base.feature.common.util.extension.CustomEditText;
import com.evrodex.businessapp.lead.R;

/**
 * View binding for the "add_note.xml" layout resource. Includes helpers for
 * {@link #inflate} and {@link #bind} for the root view of the associated layout.
 */
public final class AddNoteBinding implements ViewBinding {
  /**
   * The root view of the associated layout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view referenced by the "button_save" resource ID.
   */
  @NonNull
  public final Button buttonSave;

  /**
   * The view referenced by the "checkbox_add_remainder" resource ID.
   */
  @NonNull
  public final CheckBox checkboxAddReminder;

  /**
   * The view referenced by the "input_note_description" resource ID.
   */
  @NonNull
  public final CustomEditText inputNoteDescription;

  /**
   * The view referenced by the "input_note_title" resource ID.
   */
  @NonNull
  public final CustomEditText inputNoteTitle;

  /**
   * The view referenced by the "left_margin" resource ID.
   */
  @NonNull
  public final Guideline leftMargin;

  /**
   * The view referenced by the "noteDescSection" resource ID.
   */
  @NonNull
  public final TextInputLayout noteDescSection;

  /**
   * The view referenced by the "noteReminderBlock" resource ID.
   */
  @NonNull
  public final Group noteReminderBlock;

  /**
   * The view referenced by the "noteTitleSection" resource ID.
   */
  @NonNull
  public final TextInputLayout noteTitleSection;

  /**
   * The view referenced by the "right_margin" resource ID.
   */
  @NonNull
  public final Guideline rightMargin;

  /**
   * The view referenced by the "text_reminder_date" resource ID.
   */
  @NonNull
  public final TextView textReminderDate;

  /**
   * The view referenced by the "text_reminder_time" resource ID.
   */
  @NonNull
  public final TextView textReminderTime;

  /**
   * Private: bind is the only caller and has checked each argument for null first.
   */
  private AddNoteBinding(@NonNull ConstraintLayout rootView, @NonNull Button buttonSave,
      @NonNull CheckBox checkboxAddReminder, @NonNull CustomEditText inputNoteDescription,
      @NonNull CustomEditText inputNoteTitle, @NonNull Guideline leftMargin,
      @NonNull TextInputLayout noteDescSection, @NonNull Group noteReminderBlock,
      @NonNull TextInputLayout noteTitleSection, @NonNull Guideline rightMargin,
      @NonNull TextView textReminderDate, @NonNull TextView textReminderTime) {
    this.rootView = rootView;
    this.buttonSave = buttonSave;
    this.checkboxAddReminder = checkboxAddReminder;
    this.inputNoteDescription = inputNoteDescription;
    this.inputNoteTitle = inputNoteTitle;
    this.leftMargin = leftMargin;
    this.noteDescSection = noteDescSection;
    this.noteReminderBlock = noteReminderBlock;
    this.noteTitleSection = noteTitleSection;
    this.rightMargin = rightMargin;
    this.textReminderDate = textReminderDate;
    this.textReminderTime = textReminderTime;
  }

  /**
   * Returns the same object as getRoot, typed as ConstraintLayout.
   */
  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  /**
   * Inflates and returns a new {@link AddNoteBinding} based on the specified
   * layout resource.
   * 
   * @param inflater The LayoutInflater used to inflate the binding.
   * @param parent The parent view, or null.
   * @param attachToParent If true, the inflated layout will be attached to the parent view.
   * @return A new binding for the associated layout.
   */
  @NonNull
  public static AddNoteBinding inflateInto(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false so inflate returns the layout root, which bind then
    // casts. The parent only supplies layout params.
    View root = inflater.inflate(R.layout.add_note, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Inflates and returns a new {@link AddNoteBinding} based on the specified
   * layout resource.
   * 
   * @param inflater The LayoutInflater used to inflate the binding.
   * @return A new binding for the associated layout.
   */
  @NonNull
  public static AddNoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent, so the root's layout_ attributes get no parent layout params.
    return inflateInto(inflater, null, false);
  }

  /**
   * Bind an inflated view to a new {@link AddNoteBinding}.
   * 
   * @param rootView The inflated view.
   * @return A new binding for the associated layout.
   * @throws NullPointerException if the view did not contain all required sub-views.
   */
  @NonNull
  public static AddNoteBinding bind(@NonNull View rootView) {
    // ID of the view being looked up, named in the exception if that view is missing.
    int missingId;
    // missingId is updated before each of the eleven lookups, so a break reports the absent view.
    // The order here decides which ID is named when several are missing.
    missingRequiredView: {
      missingId = R.id.button_save;
      Button buttonSave = (Button) ViewBindings.findChildViewById(rootView, R.id.button_save);
      if (buttonSave == null) {
        break missingRequiredView;
      }
      missingId = R.id.checkbox_add_remainder;
      // The resource ID is checkbox_add_remainder while the field is checkboxAddReminder. The
      // lookup goes by the ID, so the layout must use this exact spelling.
      CheckBox checkboxAddReminder = (CheckBox) ViewBindings.findChildViewById(rootView, R.id.checkbox_add_remainder);
      if (checkboxAddReminder == null) {
        break missingRequiredView;
      }
      missingId = R.id.input_note_description;
      // Cast to CustomEditText, so a plain EditText under this ID throws ClassCastException.
      CustomEditText inputNoteDescription = (CustomEditText) ViewBindings.findChildViewById(rootView, R.id.input_note_description);
      if (inputNoteDescription == null) {
        break missingRequiredView;
      }
      missingId = R.id.input_note_title;
      CustomEditText inputNoteTitle = (CustomEditText) ViewBindings.findChildViewById(rootView, R.id.input_note_title);
      if (inputNoteTitle == null) {
        break missingRequiredView;
      }
      missingId = R.id.left_margin;
      // Guidelines, Groups and TextInputLayouts are required too; dropping any of them from the
      // layout makes bind throw.
      Guideline leftMargin = (Guideline) ViewBindings.findChildViewById(rootView, R.id.left_margin);
      if (leftMargin == null) {
        break missingRequiredView;
      }
      missingId = R.id.noteDescSection;
      TextInputLayout noteDescSection = (TextInputLayout) ViewBindings.findChildViewById(rootView, R.id.noteDescSection);
      if (noteDescSection == null) {
        break missingRequiredView;
      }
      missingId = R.id.noteReminderBlock;
      Group noteReminderBlock = (Group) ViewBindings.findChildViewById(rootView, R.id.noteReminderBlock);
      if (noteReminderBlock == null) {
        break missingRequiredView;
      }
      missingId = R.id.noteTitleSection;
      TextInputLayout noteTitleSection = (TextInputLayout) ViewBindings.findChildViewById(rootView, R.id.noteTitleSection);
      if (noteTitleSection == null) {
        break missingRequiredView;
      }
      missingId = R.id.right_margin;
      Guideline rightMargin = (Guideline) ViewBindings.findChildViewById(rootView, R.id.right_margin);
      if (rightMargin == null) {
        break missingRequiredView;
      }
      missingId = R.id.text_reminder_date;
      // Required unconditionally; bind does not depend on the reminder checkbox state.
      TextView textReminderDate = (TextView) ViewBindings.findChildViewById(rootView, R.id.text_reminder_date);
      if (textReminderDate == null) {
        break missingRequiredView;
      }
      missingId = R.id.text_reminder_time;
      TextView textReminderTime = (TextView) ViewBindings.findChildViewById(rootView, R.id.text_reminder_time);
      if (textReminderTime == null) {
        break missingRequiredView;
      }
      // Runs only when all eleven views were found; the cast throws ClassCastException unless the
      // root is a ConstraintLayout.
      return new AddNoteBinding((ConstraintLayout) rootView, buttonSave, checkboxAddReminder,
          inputNoteDescription, inputNoteTitle, leftMargin, noteDescSection, noteReminderBlock,
          noteTitleSection, rightMargin, textReminderDate, textReminderTime);
    }
    // Every break ends here, naming the ID held in missingId.
    String resourceName = rootView.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
