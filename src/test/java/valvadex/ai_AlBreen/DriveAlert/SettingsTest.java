/*
 * Robolectric tests that create the Settings screen through its activity lifecycle. They check the
 * starting layout and TinyDB namespace, contact picking into slots through the stub contacts
 * provider, and the environment procedures called as ModuleMethods. They also check that globals
 * registered before creation are bound, and how dispatchEvent answers and reports a failing
 * handler. Each test gets a fresh, fully created screen from the field initializer.
 */
package valvadex.ai_AlBreen.DriveAlert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.net.Uri;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.view.ViewGroup;
import android.widget.Button;

import com.android.providers.contacts.ContactsProvider;

import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest
{
  /**
   * setup() takes the activity through creation, so $define has already run.
   */
  private final Settings settings = Robolectric.buildActivity(Settings.class).setup().get();

  // Picker k's button: the screen's layout holds the five pickers in order.
  private Button picker(int k)
  {
    ViewGroup content = settings.findViewById(android.R.id.content);
    // Child 0 of the content view is the screen's vertical layout. TinyDB adds no view, so picker
    // k sits at index k - 1.
    return (Button) ((ViewGroup) content.getChildAt(0)).getChildAt(k - 1);
  }

  @Test
  public void opensWithTitleAndFivePickers()
  {
    assertEquals("Settings", settings.getTitle().toString());
    for (int k = 1; k <= 5; k++)
      assertEquals("Contact " + k, picker(k).getText().toString());
    assertEquals(Typeface.BOLD, picker(3).getTypeface().getStyle());
    // Creation set the namespace to "DriveAlert", so the value lands in the preferences file of
    // that name.
    settings.TinyDB1.StoreValue("tag", "value");
    assertEquals("value", settings.getSharedPreferences("DriveAlert", Context.MODE_PRIVATE).getString("tag", null));
  }

  // Taps picker k and answers the contact pick with resultCode and the contact's URI.
  private void pick(int k, int resultCode, Uri contact)
  {
    picker(k).performClick();
    ShadowActivity activity = shadowOf(settings);
    // The click must come first: it starts the pick activity whose intent receiveResult answers.
    activity.receiveResult(activity.getNextStartedActivityForResult().intent, resultCode, new Intent().setData(contact));
  }

  private Uri contact(String number)
  {
    ContentValues values = new ContentValues();
    values.put(Phone.NUMBER, number);
    // The returned row URI is what the pick hands back as the picked contact.
    return settings.getContentResolver().insert(Phone.CONTENT_URI, values);
  }

  @Test
  public void picksContactsIntoSlotsAndIgnoresCancel()
  {
    // Registers the provider under the contacts authority before any insert, because
    // Phone.CONTENT_URI uses that authority.
    Robolectric.setupContentProvider(ContactsProvider.class, "com.android.contacts");
    Uri first = contact("555-0101");
    pick(1, Activity.RESULT_OK, first);
    pick(5, Activity.RESULT_OK, contact("555-0105"));
    // Even with a valid URI, a cancelled pick stores nothing and keeps the label.
    pick(3, Activity.RESULT_CANCELED, first);
    SharedPreferences db = settings.getSharedPreferences("DriveAlert", Context.MODE_PRIVATE);
    assertEquals("555-0101", db.getString("contact1", null));
    assertEquals("555-0105", db.getString("contact5", null));
    assertFalse(db.contains("contact3"));
    assertEquals("555-0101", picker(1).getText().toString());
    assertEquals("555-0105", picker(5).getText().toString());
    assertEquals("Contact 3", picker(3).getText().toString());
  }

  @Test
  public void proceduresBindAndLookUpNamesAndRejectNonSymbols() throws Throwable
  {
    Symbol bound = Symbol.valueOf("bound");
    Symbol unbound = Symbol.valueOf("unbound");
    settings.add$Mnto$Mnform$Mnenvironment.apply(bound, 7);
    assertEquals(7, settings.lookup$Mnin$Mnform$Mnenvironment.apply(bound));
    // With two arguments, the lookup returns the default for an unbound name.
    assertEquals("default", settings.lookup$Mnin$Mnform$Mnenvironment.apply(unbound, "default"));
    assertEquals(true, settings.is$Mnbound$Mnin$Mnform$Mnenvironment.apply(bound));
    assertEquals(false, settings.is$Mnbound$Mnin$Mnform$Mnenvironment.apply(unbound));
    settings.add$Mnto$Mnglobal$Mnvar$Mnenvironment.apply(bound, 8);
    assertEquals(8, settings.globalVarEnvironment.get(bound));
    // A String where a Symbol is needed fails the check on argument 1 (positions start at 1).
    WrongType wrong = assertThrows(WrongType.class, () -> settings.add$Mnto$Mnform$Mnenvironment.apply("bound", 7));
    assertTrue(wrong.getMessage().contains("argument 1 to add-to-form-environment"));
  }

  @Test
  public void bindsGlobalVariablesRegisteredBeforeCreation() throws Throwable
  {
    ActivityController<Settings> controller = Robolectric.buildActivity(Settings.class);
    Settings screen = controller.get();
    // Registered on the unstarted screen, because $define reads globalVars only once, during
    // setup().
    screen.add$Mnto$Mnglobal$Mnvars.apply(Symbol.valueOf("speed"), new ModuleMethod(screen.frame, 14, null));
    controller.setup();
    assertSame(Values.empty, screen.globalVarEnvironment.get(Symbol.valueOf("speed")));
  }

  @Test
  public void dispatchAnswersFalseUnlessBoundAndReportsFailingHandler() throws Throwable
  {
    Object[] none = new Object[0];
    // "Nobody" has no binding, so the call answers false.
    assertFalse(settings.dispatchEvent(settings.TinyDB1, "Nobody", "Click", none));
    // TinyDB1 is bound to this component, but no TinyDB1$Click handler exists, so the call still
    // answers false.
    assertFalse(settings.dispatchEvent(settings.TinyDB1, "TinyDB1", "Click", none));
    // A handler called with no arguments where it needs one fails with WrongType.
    settings.add$Mnto$Mnform$Mnenvironment.apply(Symbol.valueOf("TinyDB1$Click"), settings.lookup$Mnin$Mnform$Mnenvironment);
    // The call answers true although the handler fails; the error reaches processException, whose
    // toast names the procedure.
    assertTrue(settings.dispatchEvent(settings.TinyDB1, "TinyDB1", "Click", none));
    assertTrue(ShadowToast.getTextOfLatestToast().contains("lookup-in-form-environment"));
  }
}
