/*
 * Binds the speech_setting_dialog layout: a RelativeLayout root and fourteen child views,
 * including two SeekBars, each with title, current, minimum and maximum TextViews. inflate creates
 * the layout unattached and can add it to a parent, and then passes it to bind. bind looks up the
 * children in field order and throws a NullPointerException naming the first required id that is
 * missing. rela_layout is the one exception: it is looked up without a check and may be stored as
 * null. Callers must test relaLayout before using it, while all other fields are set whenever an
 * instance exists.
 */
package hien.code.android.booksvoicereader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import hien.code.android.booksvoicereader.R;

/**
 * The binding class for speech_setting_dialog layout
 */
public final class SpeechSettingDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView currentValue;

  @NonNull
  public final TextView currentValuePitch;

  @NonNull
  public final LinearLayout layoutBtns;

  @NonNull
  public final TextView maxValue;

  @NonNull
  public final TextView maxValuePitch;

  @NonNull
  public final TextView minValue;

  @NonNull
  public final TextView minValuePitch;

  /**
   * The only field that can hold null, because bind stores the lookup result as it is. Code that
   * touches it must check for null first.
   */
  @Nullable
  public final RelativeLayout relaLayout;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final SeekBar seekBarPitch;

  @NonNull
  public final TextView speechPitchTitle;

  @NonNull
  public final TextView speechRateTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only source of instances. It passes relaLayout through even when it is
   * null.
   */
  private SpeechSettingDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView currentValue, @NonNull TextView currentValuePitch,
      @NonNull LinearLayout layoutBtns, @NonNull TextView maxValue,
      @NonNull TextView maxValuePitch, @NonNull TextView minValue, @NonNull TextView minValuePitch,
      @Nullable RelativeLayout relaLayout, @NonNull SeekBar seekBar, @NonNull SeekBar seekBarPitch,
      @NonNull TextView speechPitchTitle, @NonNull TextView speechRateTitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.currentValue = currentValue;
    this.currentValuePitch = currentValuePitch;
    this.layoutBtns = layoutBtns;
    this.maxValue = maxValue;
    this.maxValuePitch = maxValuePitch;
    this.minValue = minValue;
    this.minValuePitch = minValuePitch;
    this.relaLayout = relaLayout;
    this.seekBar = seekBar;
    this.seekBarPitch = seekBarPitch;
    this.speechPitchTitle = speechPitchTitle;
    this.speechRateTitle = speechRateTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpeechSettingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and false, so the view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpeechSettingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so root is the layout's own RelativeLayout for the cast
    // in bind.
    View root = inflater.inflate(R.layout.speech_setting_dialog, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpeechSettingDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each required lookup first stores its id in id, so a break names the missing view. For
    // example, a missing max_value_pitch stops the lookup after five children and reports
    // max_value_pitch.
    missingId: {
      id = R.id.current_value;
      TextView currentValue = rootView.findViewById(R.id.current_value);
      if (currentValue == null) {
        break missingId;
      }

      id = R.id.current_value_pitch;
      TextView currentValuePitch = rootView.findViewById(R.id.current_value_pitch);
      if (currentValuePitch == null) {
        break missingId;
      }

      id = R.id.layout_btns;
      LinearLayout layoutBtns = rootView.findViewById(R.id.layout_btns);
      if (layoutBtns == null) {
        break missingId;
      }

      id = R.id.max_value;
      TextView maxValue = rootView.findViewById(R.id.max_value);
      if (maxValue == null) {
        break missingId;
      }

      id = R.id.max_value_pitch;
      TextView maxValuePitch = rootView.findViewById(R.id.max_value_pitch);
      if (maxValuePitch == null) {
        break missingId;
      }

      id = R.id.min_value;
      TextView minValue = rootView.findViewById(R.id.min_value);
      if (minValue == null) {
        break missingId;
      }

      id = R.id.min_value_pitch;
      TextView minValuePitch = rootView.findViewById(R.id.min_value_pitch);
      if (minValuePitch == null) {
        break missingId;
      }

      // Optional view: not present in every layout variant
      RelativeLayout relaLayout = rootView.findViewById(R.id.rela_layout);

      // id is set again here because the optional lookup above leaves it unchanged. A missing
      // seek_bar therefore reports seek_bar and not min_value_pitch.
      id = R.id.seek_bar;
      SeekBar seekBar = rootView.findViewById(R.id.seek_bar);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.seek_bar_pitch;
      SeekBar seekBarPitch = rootView.findViewById(R.id.seek_bar_pitch);
      if (seekBarPitch == null) {
        break missingId;
      }

      id = R.id.speech_pitch_title;
      TextView speechPitchTitle = rootView.findViewById(R.id.speech_pitch_title);
      if (speechPitchTitle == null) {
        break missingId;
      }

      id = R.id.speech_rate_title;
      TextView speechRateTitle = rootView.findViewById(R.id.speech_rate_title);
      if (speechRateTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all thirteen required lookups succeed. relaLayout may still be null at
      // this point.
      return new SpeechSettingDialogBinding((RelativeLayout) rootView, currentValue,
          currentValuePitch, layoutBtns, maxValue, maxValuePitch, minValue, minValuePitch,
          relaLayout, seekBar, seekBarPitch, speechPitchTitle, speechRateTitle, tvTitle);
    }
    // getResourceName gives the full name of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
