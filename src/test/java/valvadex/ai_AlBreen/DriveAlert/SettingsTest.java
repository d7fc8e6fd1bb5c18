package valvadex.ai_AlBreen.DriveAlert;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.Typeface;
import android.view.ViewGroup;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest
{
  private final Settings settings = Robolectric.buildActivity(Settings.class).setup().get();

  // Picker k's button: the screen's layout holds the five pickers in order.
  private Button picker(int k)
  {
    ViewGroup content = settings.findViewById(android.R.id.content);
    return (Button) ((ViewGroup) content.getChildAt(0)).getChildAt(k - 1);
  }

  @Test
  public void opensWithTitleAndFivePickers()
  {
    assertEquals("Settings", settings.getTitle().toString());
    for (int k = 1; k <= 5; k++)
      assertEquals("Contact " + k, picker(k).getText().toString());
    assertEquals(Typeface.BOLD, picker(3).getTypeface().getStyle());
    settings.TinyDB1.StoreValue("tag", "value");
    assertEquals("value", settings.getSharedPreferences("DriveAlert", Context.MODE_PRIVATE).getString("tag", null));
  }
}
