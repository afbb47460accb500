/*
 * A dialog preference for picking an hours-and-minutes duration, kept as milliseconds. When the
 * dialog is bound, its 24-hour picker is filled from the stored value. Confirming converts the
 * picked time back to milliseconds, sets the application's stop time to now plus that duration,
 * and persists the duration if the change listener accepts it. saveTime keeps the field and the
 * stored value in step and tells dependents when their disabled state flips.
 */
package cn.ft.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.preference.DialogPreference;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TimePicker;

import cn.ft.CTApplication;
import cn.ft.R;

public class TimePreference extends DialogPreference {

  private TimePicker timePicker;

  private long time;

  public TimePreference(Context context, AttributeSet attrs) {
    super(context, attrs);

    setDialogLayoutResource(R.layout.time_picker);
  }

  private void saveTime(long newValue) {
    // The blocking state is read before and after the change, so dependents are notified only on
    // an actual flip.
    boolean wasBlocking = shouldDisableDependents();
    time = newValue;

    persistLong(newValue);
    // If the blocking state has changed, notify dependents
    boolean isBlocking = shouldDisableDependents();
    if (isBlocking != wasBlocking) {
      notifyDependencyChange(isBlocking);
    }

  }

  @Override
  protected void onBindDialogView(View view) {
    super.onBindDialogView(view);

    timePicker = (TimePicker) view.findViewById(R.id.time_picker);
    if (timePicker != null) {
      timePicker.setIs24HourView(true);
      // Example: a stored 5400000 shows as 01:30, because 5400000 / 3600000 = 1 hour and 5400000 /
      // 60000 = 90, with 90 % 60 = 30 minutes.
      long time = this.time;
      // the duration's own hours and minutes, whatever the phone's time zone
      timePicker.setCurrentHour((int) (time / 3600000));
      timePicker.setCurrentMinute((int) (time / 60000 % 60));
    }
  }

  @Override
  protected void onDialogClosed(boolean positiveResult) {
    super.onDialogClosed(positiveResult);
    if (positiveResult) {
      // Example: a picked 01:30 gives 3600000 + 1800000 = 5400000.
      long milSec = (timePicker.getCurrentHour().intValue() * 60 * 60 * 1000) + (timePicker.getCurrentMinute() * 60 * 1000);
      CTApplication.getInstance().setStopTime(System.currentTimeMillis() + milSec);
      if (callChangeListener(milSec)) {
        saveTime(milSec);
      }
    }
  }

  @Override
  protected Object onGetDefaultValue(TypedArray a, int index) {
    return a.getString(index);
  }

  @Override
  protected void onSetInitialValue(boolean restoreValue, Object defaultValue) {
    // A default from XML arrives as a string through onGetDefaultValue and is parsed as a long
    // here.
    saveTime(restoreValue ? getPersistedLong(0) : Long.parseLong(defaultValue.toString()));
  }
}
