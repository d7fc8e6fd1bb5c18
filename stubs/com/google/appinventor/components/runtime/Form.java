package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stands in for App Inventor's Form: the screen's Activity, whose components stand in a vertical
 * layout, and which hands events and activity results on to them.
 */
public abstract class Form extends Activity implements Component
{
  LinearLayout layout;
  private PhoneNumberPicker asker;
  // The component names registered for each event name.
  private final Map<String, List<String>> events = new HashMap<>();

  protected void onCreate(Bundle icicle)
  {
    super.onCreate(icicle);
    layout = new LinearLayout(this);
    layout.setOrientation(LinearLayout.VERTICAL);
    setContentView(layout);
    $define();
  }

  public abstract void $define();

  public abstract boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args);

  public void Title(String title)
  {
    setTitle(title);
  }

  // 1 left, 2 right, 3 centre.
  public void AlignHorizontal(int alignment)
  {
    layout.setGravity(alignment == 1 ? Gravity.LEFT : alignment == 2 ? Gravity.RIGHT : Gravity.CENTER_HORIZONTAL);
  }

  public void BackgroundColor(int argb)
  {
    layout.setBackgroundColor(argb);
  }

  public void startActivityForResult(PhoneNumberPicker asker, Intent intent)
  {
    this.asker = asker;
    startActivityForResult(intent, 1);
  }

  /**
   * This stub ignores requestCode and keeps only the latest asker. App Inventor's Form instead
   * routes each result to the listener registered under its request code.
   */
  protected void onActivityResult(int requestCode, int resultCode, Intent data)
  {
    asker.resultReturned(resultCode, data);
  }

  public void registerEvent(String componentName, String eventName)
  {
    events.computeIfAbsent(eventName, e -> new ArrayList<>()).add(componentName);
  }

  public void fireEvent(Component component, String eventName, Object... args)
  {
    for (String componentName : events.getOrDefault(eventName, List.of()))
      if (dispatchEvent(component, componentName, eventName, args))
        return;
  }
}
