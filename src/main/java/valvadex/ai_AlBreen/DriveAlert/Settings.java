/*
 * Builds a settings screen with one TinyDB and five phone-number pickers. When a number is picked,
 * it is stored under that picker's contact tag and shown as the picker's text. $define queues
 * work, keyed by ModuleMethod selectors that frame resolves: component thunks, AfterPicking
 * handlers with their events, and thunks to run after creation. It then replays the queues in a
 * fixed order: events, then each component (built into its public field and bound by name), then
 * global variables, then the queued thunks. The static lambdas reach the components only through
 * the static Settings field, which $define assigns before anything else.
 */
package valvadex.ai_AlBreen.DriveAlert;

import android.util.Log;
import android.widget.Toast;

import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.PhoneNumberPicker;
import com.google.appinventor.components.runtime.TinyDB;

import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.Values;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The Settings screen: five pickers for the contacts that DriveAlert alerts, each pick stored in
 * TinyDB1 and shown on its picker. Its procedures run through Settings$frame by selector.
 */
public class Settings extends Form
{
  /** The screen, for the static lambdas, which set its components' properties. */
  public static Settings Settings;

  final Settings$frame frame = new Settings$frame();
  // The screen's procedures, named as Kawa names them.
  public final ModuleMethod android$Mnlog$Mnform = new ModuleMethod(frame, 1, "android-log-form");
  /**
   * Each number is the procedure's selector in frame, and each string is the name that a WrongType
   * message reports, as in the test's "argument 1 to add-to-form-environment".
   */
  public final ModuleMethod add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 2, "add-to-form-environment");
  public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 3, "lookup-in-form-environment");
  public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 5, "is-bound-in-form-environment");
  public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 6, "add-to-global-var-environment");
  public final ModuleMethod add$Mnto$Mnevents = new ModuleMethod(frame, 7, "add-to-events");
  public final ModuleMethod add$Mnto$Mncomponents = new ModuleMethod(frame, 8, "add-to-components");
  public final ModuleMethod add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 9, "add-to-global-vars");
  public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 10, "add-to-form-do-after-creation");
  public final ModuleMethod process$Mnexception = new ModuleMethod(frame, 11, "process-exception");
  public final ModuleMethod dispatchEvent = new ModuleMethod(frame, 12, "dispatchEvent");
  public final ModuleMethod lookup$Mnhandler = new ModuleMethod(frame, 13, "lookup-handler");
  public final ModuleMethod $define = new ModuleMethod(frame, 15, "$define");

  /**
   * Keys are Symbols, so a lookup must build the Symbol for the same name, as lookupHandler does.
   * The map holds the screen's own name, each component name and each "Component$Event" handler
   * name.
   */
  final Map<Symbol, Object> formEnvironment = new HashMap<>();
  /**
   * Filled in $define only after every component is built, so a global's initializer may read
   * components; the test reads this map directly.
   */
  final Map<Symbol, Object> globalVarEnvironment = new HashMap<>();
  // Each entry of events, components and globalVars holds the arguments of the call that added it.
  final List<Object[]> events = new ArrayList<>();
  /**
   * Entries are {container, type, name, initThunk}, and $define depends on that order: index 1 is
   * the Class, 2 the Symbol and 3 the thunk.
   */
  final List<Object[]> components = new ArrayList<>();
  /**
   * Entries are {name, initThunk}; the thunk's return value becomes the variable's value.
   */
  final List<Object[]> globalVars = new ArrayList<>();
  /**
   * Run last in $define, in the order they were added.
   */
  final List<Object> formDoAfterCreation = new ArrayList<>();

  /**
   * These fields must stay public and be named exactly as their component Symbols. $define sets
   * them with getField(name), and a mismatch throws, ending the setup at that component.
   */
  public TinyDB TinyDB1;
  public PhoneNumberPicker PhoneNumberPicker1;
  public PhoneNumberPicker PhoneNumberPicker2;
  public PhoneNumberPicker PhoneNumberPicker3;
  public PhoneNumberPicker PhoneNumberPicker4;
  public PhoneNumberPicker PhoneNumberPicker5;

  public Settings()
  {
    // Gives frame this screen before any of its procedures can be applied.
    frame.$main = this;
  }

  /**
   * Registers the screen's thunks, components and handlers in selector order, then creates the
   * components and the global variables and runs the thunks that follow creation.
   */
  public void $define()
  {
    // Must come first: the static lambdas reach the components through this field. A later
    // Settings instance replaces it.
    Settings = this;
    // Any Throwable from registration, reflection or a thunk stops the whole setup at that point
    // and goes to processException. Later components, globals and thunks are then skipped, leaving
    // a partly built screen.
    try
    {
      Symbol screen = Symbol.valueOf("Settings");
      // Binds the screen's own name. dispatchEvent compares such bindings by identity with the
      // component that fires.
      addToFormEnvironment(screen, this);
      // Selectors 14, 16 and 17 are queued before the loop, so they run before every
      // after-creation thunk from 18 on; 15 is $define itself.
      addToFormDoAfterCreation(new ModuleMethod(frame, 14, null));
      addToFormDoAfterCreation(new ModuleMethod(frame, 16, null));
      addToFormDoAfterCreation(new ModuleMethod(frame, 17, null));
      // From 18 on, a component's first thunk adds it and a handler is bound under its symbol;
      // every other thunk runs after creation.
      int[] firstThunks = {18, 19, 28, 37, 46, 55};
      // Trace: 18 makes TinyDB1 and 19 makes PhoneNumberPicker1. Selectors 20 to 26 queue thunks.
      // 27 binds PhoneNumberPicker1$AfterPicking, and 28 makes PhoneNumberPicker2.
      int[] handlers = {27, 36, 41, 54, 63};
      // c and h advance only when their array's next entry matches, so both arrays must ascend.
      // The upper bound must be the last handler: once h reaches 5, the else-if test would index
      // past handlers.
      for (int selector = 18, c = 0, h = 0; selector <= 63; selector++)
      {
        if (c < firstThunks.length && selector == firstThunks[c])
        {
          // c is 0 for TinyDB1, and otherwise the picker number, so c = 3 names
          // PhoneNumberPicker3.
          Symbol name = Symbol.valueOf(c == 0 ? "TinyDB1" : "PhoneNumberPicker" + c);
          // This thunk is stored with its component rather than queued, so it runs right after
          // that component is built and bound.
          addToComponents(screen, c == 0 ? TinyDB.class : PhoneNumberPicker.class, name, new ModuleMethod(frame, selector, null));
          c++;
        }
        else if (selector == handlers[h])
        {
          Symbol handler = Symbol.valueOf("PhoneNumberPicker" + ++h + "$AfterPicking");
          addToFormEnvironment(handler, new ModuleMethod(frame, selector, handler));
          // Only records the names; the handler itself is found later through lookupHandler.
          addToEvents(Symbol.valueOf("PhoneNumberPicker" + h), Symbol.valueOf("AfterPicking"));
        }
        else
          addToFormDoAfterCreation(new ModuleMethod(frame, selector, null));
      }
      // Events are registered by name before any component exists; registering needs no component
      // object.
      for (Object[] event : events)
        registerEvent(event[0].toString(), event[1].toString());
      for (Object[] component : components)
      {
        // Every component type needs a public constructor that takes a Form.
        Object made = ((Class<?>) component[1]).getConstructor(Form.class).newInstance(this);
        Settings.class.getField(component[2].toString()).set(this, made);
        // Bound before its thunk runs, so the thunk and later lookups find it.
        addToFormEnvironment((Symbol) component[2], made);
        ((ModuleMethod) component[3]).apply();
      }
      // The test expects selector 14's thunk, used here as an initializer, to yield Values.empty.
      for (Object[] globalVar : globalVars)
        addToGlobalVarEnvironment((Symbol) globalVar[0], ((ModuleMethod) globalVar[1]).apply());
      // The order is 14, 16 and 17, then the remaining selectors from 20 to 62 in ascending order.
      for (Object thunk : formDoAfterCreation)
        ((ModuleMethod) thunk).apply();
    }
    catch (Throwable e)
    {
      processException(e);
    }
  }

  public void addToFormEnvironment(Symbol name, Object value)
  {
    // Binding a name again replaces its earlier value.
    formEnvironment.put(name, value);
  }

  public Object lookupInFormEnvironment(Symbol name)
  {
    // Null is the default, so here an unbound name looks the same as one bound to null;
    // isBoundInFormEnvironment tells them apart.
    return lookupInFormEnvironment(name, null);
  }

  public Object lookupInFormEnvironment(Symbol name, Object defaultValue)
  {
    return formEnvironment.containsKey(name) ? formEnvironment.get(name) : defaultValue;
  }

  public boolean isBoundInFormEnvironment(Symbol name)
  {
    return formEnvironment.containsKey(name);
  }

  public void addToGlobalVarEnvironment(Symbol name, Object value)
  {
    globalVarEnvironment.put(name, value);
  }

  public void addToEvents(Object component, Object event)
  {
    // Duplicates are kept, and $define registers each one.
    events.add(new Object[] {component, event});
  }

  public void addToComponents(Object container, Object type, Object name, Object initThunk)
  {
    components.add(new Object[] {container, type, name, initThunk});
  }

  public void addToGlobalVars(Object name, Object initThunk)
  {
    globalVars.add(new Object[] {name, initThunk});
  }

  public void addToFormDoAfterCreation(Object thunk)
  {
    formDoAfterCreation.add(thunk);
  }

  public Object lookupHandler(Object component, Object event)
  {
    // ("PhoneNumberPicker1", "AfterPicking") becomes the Symbol "PhoneNumberPicker1$AfterPicking",
    // the name that $define bound.
    return lookupInFormEnvironment(Symbol.valueOf(component + "$" + event));
  }

  /**
   * Runs the handler of componentName's event when componentName is bound to this component;
   * answers whether it ran. A handler's failure goes to processException.
   */
  public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args)
  {
    Object handler = lookupHandler(componentName, eventName);
    // The identity check rejects a name bound to some other object, so a caller that tries several
    // names reaches the one bound to the firing component.
    if (lookupInFormEnvironment(Symbol.valueOf(componentName)) != component || handler == null)
      return false;
    try
    {
      ((ModuleMethod) handler).apply(args);
    }
    catch (Throwable e)
    {
      // A failing handler still answers true, because the event was handled and its error was
      // reported.
      processException(e);
    }
    return true;
  }

  public void processException(Object ex)
  {
    // A Throwable may have a null message; String.valueOf then shows "null" in the log and the
    // toast.
    Object message = ex instanceof Throwable ? ((Throwable) ex).getMessage() : ex;
    androidLogForm(message);
    Toast.makeText(this, String.valueOf(message), Toast.LENGTH_LONG).show();
  }

  public void androidLogForm(Object message)
  {
    Log.i("Settings", String.valueOf(message));
  }

  static Object lambda2()
  {
    Settings.Title("Settings");
    return Values.empty;
  }

  static Object lambda3()
  {
    // 3 centres the layout (1 is left, 2 is right).
    Settings.AlignHorizontal(3);
    return Values.empty;
  }

  static Object lambda4()
  {
    // Opaque dark grey in ARGB; an alpha byte of 0xFF means fully opaque.
    Settings.BackgroundColor(0xFF444444);
    return Values.empty;
  }

  static Object lambda5()
  {
    // This works only after the components loop in $define has set TinyDB1; StoreValue needs a
    // namespace first.
    Settings.TinyDB1.Namespace("DriveAlert");
    return Values.empty;
  }

  static Object lambda6()
  {
    // This placeholder stays until a pick succeeds.
    Settings.PhoneNumberPicker1.Text("Contact 1");
    return Values.empty;
  }

  static Object lambda7()
  {
    Settings.PhoneNumberPicker1.BackgroundColor(0xFFCCCCCC);
    return Values.empty;
  }

  static Object lambda8()
  {
    Settings.PhoneNumberPicker1.FontBold(true);
    return Values.empty;
  }

  static Object lambda9()
  {
    Settings.PhoneNumberPicker1.FontSize(18);
    return Values.empty;
  }

  static Object lambda10()
  {
    Settings.PhoneNumberPicker1.Height(120);
    return Values.empty;
  }

  static Object lambda11()
  {
    // 1 centres the text (0 is left, 2 is right).
    Settings.PhoneNumberPicker1.TextAlignment(1);
    return Values.empty;
  }

  static Object lambda12()
  {
    Settings.PhoneNumberPicker1.TextColor(0xFF000000);
    return Values.empty;
  }

  static Object lambda13()
  {
    // -2 makes the picker fill the layout's width.
    Settings.PhoneNumberPicker1.Width(-2);
    return Values.empty;
  }

  static Object lambda14()
  {
    Settings.PhoneNumberPicker2.Text("Contact 2");
    return Values.empty;
  }

  static Object lambda15()
  {
    Settings.PhoneNumberPicker2.BackgroundColor(0xFFCCCCCC);
    return Values.empty;
  }

  static Object lambda16()
  {
    Settings.PhoneNumberPicker2.FontBold(true);
    return Values.empty;
  }

  static Object lambda17()
  {
    Settings.PhoneNumberPicker2.FontSize(18);
    return Values.empty;
  }

  static Object lambda18()
  {
    Settings.PhoneNumberPicker2.Height(120);
    return Values.empty;
  }

  static Object lambda19()
  {
    Settings.PhoneNumberPicker2.TextAlignment(1);
    return Values.empty;
  }

  static Object lambda20()
  {
    Settings.PhoneNumberPicker2.TextColor(0xFF000000);
    return Values.empty;
  }

  static Object lambda21()
  {
    Settings.PhoneNumberPicker2.Width(-2);
    return Values.empty;
  }

  static Object lambda22()
  {
    Settings.PhoneNumberPicker3.Text("Contact 3");
    return Values.empty;
  }

  static Object lambda23()
  {
    Settings.PhoneNumberPicker3.BackgroundColor(0xFFCCCCCC);
    return Values.empty;
  }

  static Object lambda24()
  {
    Settings.PhoneNumberPicker3.FontBold(true);
    return Values.empty;
  }

  static Object lambda25()
  {
    Settings.PhoneNumberPicker3.FontSize(18);
    return Values.empty;
  }

  static Object lambda26()
  {
    Settings.PhoneNumberPicker3.Height(120);
    return Values.empty;
  }

  static Object lambda27()
  {
    Settings.PhoneNumberPicker3.TextAlignment(1);
    return Values.empty;
  }

  static Object lambda28()
  {
    Settings.PhoneNumberPicker3.TextColor(0xFF000000);
    return Values.empty;
  }

  static Object lambda29()
  {
    Settings.PhoneNumberPicker3.Width(-2);
    return Values.empty;
  }

  static Object lambda30()
  {
    Settings.PhoneNumberPicker4.Text("Contact 4");
    return Values.empty;
  }

  static Object lambda31()
  {
    Settings.PhoneNumberPicker4.BackgroundColor(0xFFCCCCCC);
    return Values.empty;
  }

  static Object lambda32()
  {
    Settings.PhoneNumberPicker4.FontBold(true);
    return Values.empty;
  }

  static Object lambda33()
  {
    Settings.PhoneNumberPicker4.FontSize(18);
    return Values.empty;
  }

  static Object lambda34()
  {
    Settings.PhoneNumberPicker4.Height(120);
    return Values.empty;
  }

  static Object lambda35()
  {
    Settings.PhoneNumberPicker4.TextAlignment(1);
    return Values.empty;
  }

  static Object lambda36()
  {
    Settings.PhoneNumberPicker4.TextColor(0xFF000000);
    return Values.empty;
  }

  static Object lambda37()
  {
    Settings.PhoneNumberPicker4.Width(-2);
    return Values.empty;
  }

  static Object lambda38()
  {
    Settings.PhoneNumberPicker5.Text("Contact 5");
    return Values.empty;
  }

  static Object lambda39()
  {
    Settings.PhoneNumberPicker5.BackgroundColor(0xFFCCCCCC);
    return Values.empty;
  }

  static Object lambda40()
  {
    Settings.PhoneNumberPicker5.FontBold(true);
    return Values.empty;
  }

  static Object lambda41()
  {
    Settings.PhoneNumberPicker5.FontSize(18);
    return Values.empty;
  }

  static Object lambda42()
  {
    Settings.PhoneNumberPicker5.Height(120);
    return Values.empty;
  }

  static Object lambda43()
  {
    Settings.PhoneNumberPicker5.TextAlignment(1);
    return Values.empty;
  }

  static Object lambda44()
  {
    Settings.PhoneNumberPicker5.TextColor(0xFF000000);
    return Values.empty;
  }

  static Object lambda45()
  {
    Settings.PhoneNumberPicker5.Width(-2);
    return Values.empty;
  }

  // Each AfterPicking handler stores the picked number as contact K and shows it on picker K.
  public Object PhoneNumberPicker1$AfterPicking()
  {
    // The tag holds the slot number, so picking again for a slot overwrites only that slot. A
    // cancelled pick never reaches here, which is why the test expects no contact3.
    TinyDB1.StoreValue("contact1", PhoneNumberPicker1.PhoneNumber());
    PhoneNumberPicker1.Text(PhoneNumberPicker1.PhoneNumber());
    return Values.empty;
  }

  public Object PhoneNumberPicker2$AfterPicking()
  {
    TinyDB1.StoreValue("contact2", PhoneNumberPicker2.PhoneNumber());
    PhoneNumberPicker2.Text(PhoneNumberPicker2.PhoneNumber());
    return Values.empty;
  }

  public Object PhoneNumberPicker3$AfterPicking()
  {
    TinyDB1.StoreValue("contact3", PhoneNumberPicker3.PhoneNumber());
    PhoneNumberPicker3.Text(PhoneNumberPicker3.PhoneNumber());
    return Values.empty;
  }

  public Object PhoneNumberPicker4$AfterPicking()
  {
    TinyDB1.StoreValue("contact4", PhoneNumberPicker4.PhoneNumber());
    PhoneNumberPicker4.Text(PhoneNumberPicker4.PhoneNumber());
    return Values.empty;
  }

  public Object PhoneNumberPicker5$AfterPicking()
  {
    TinyDB1.StoreValue("contact5", PhoneNumberPicker5.PhoneNumber());
    PhoneNumberPicker5.Text(PhoneNumberPicker5.PhoneNumber());
    // Handlers return Values.empty because they have no value.
    return Values.empty;
  }
}
