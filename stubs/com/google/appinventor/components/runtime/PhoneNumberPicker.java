package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Typeface;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;

/**
 * Stands in for App Inventor's PhoneNumberPicker: a button that lets the user pick a contact's
 * phone number, then fires AfterPicking.
 */
public class PhoneNumberPicker implements Component
{
  private final Form container;
  private final Button button;
  private String phoneNumber = "";

  public PhoneNumberPicker(Form container)
  {
    this.container = container;
    button = new Button(container);
    button.setOnClickListener(view -> container.startActivityForResult(this, new Intent(Intent.ACTION_PICK, Phone.CONTENT_URI)));
    container.layout.addView(button, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
  }

  // A cancelled pick changes nothing.
  void resultReturned(int resultCode, Intent data)
  {
    if (resultCode != Activity.RESULT_OK)
      return;
    try (Cursor cursor = container.getContentResolver().query(data.getData(), new String[] {Phone.NUMBER}, null, null, null))
    {
      if (cursor.moveToFirst())
        phoneNumber = cursor.getString(0);
    }
    container.fireEvent(this, "AfterPicking");
  }

  public String PhoneNumber()
  {
    return phoneNumber;
  }

  public void Text(String text)
  {
    button.setText(text);
  }

  public void BackgroundColor(int argb)
  {
    button.setBackgroundColor(argb);
  }

  public void FontBold(boolean bold)
  {
    button.setTypeface(bold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
  }

  public void FontSize(float size)
  {
    button.setTextSize(size);
  }

  public void Height(int px)
  {
    button.getLayoutParams().height = px;
    button.requestLayout();
  }

  // 0 left, 1 centre, 2 right.
  public void TextAlignment(int alignment)
  {
    button.setGravity(Gravity.CENTER_VERTICAL | (alignment == 0 ? Gravity.LEFT : alignment == 2 ? Gravity.RIGHT : Gravity.CENTER_HORIZONTAL));
  }

  public void TextColor(int argb)
  {
    button.setTextColor(argb);
  }

  // -2 fills the parent, else pixels.
  public void Width(int width)
  {
    // Only -2 is translated. App Inventor treats -1 as automatic, but here it would become
    // MATCH_PARENT and fill the parent.
    button.getLayoutParams().width = width == -2 ? LinearLayout.LayoutParams.MATCH_PARENT : width;
    button.requestLayout();
  }
}
