package com.google.appinventor.components.runtime;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stands in for App Inventor's TinyDB: values kept on the phone, as strings, in the
 * SharedPreferences file that Namespace names.
 */
public class TinyDB implements Component
{
  private final Form container;
  private SharedPreferences preferences;

  public TinyDB(Form container)
  {
    this.container = container;
  }

  public void Namespace(String namespace)
  {
    preferences = container.getSharedPreferences(namespace, Context.MODE_PRIVATE);
  }

  public void StoreValue(String tag, Object value)
  {
    preferences.edit().putString(tag, String.valueOf(value)).apply();
  }
}
