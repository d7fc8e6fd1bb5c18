/*
 * Routes calls on the Settings form's procedure objects to the matching Settings code, keyed by
 * each ModuleMethod's selector number. For each argument count, a matchN method checks argument
 * types, stores the arguments in the CallContext and records the count in pc. A matching applyN
 * method casts the arguments and makes the call. Zero-argument selectors reach static Settings
 * lambdas, the form's picker handlers or $define, while one-, two- and four-argument selectors
 * reach the form's environment, event and component bookkeeping, and both families leave any other
 * selector to ModuleBody.
 */
package valvadex.ai_AlBreen.DriveAlert;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

public class Settings$frame extends ModuleBody
{
  /**
   * Form instance that the instance-method selectors forward to; it has to be set before any of
   * those selectors is applied, otherwise dereferencing it throws NullPointerException.
   */
  Settings $main;

  /**
   * Runs the zero-argument procedure named by method.selector and returns its value. Every
   * selector from 14 to 63 has a case; most call static Settings lambdas and need no form
   * instance, while 15, 27, 36, 41, 54 and 63 go through $main.
   */
  public Object apply0(ModuleMethod method) throws Throwable
  {
    Object result;
    switch (method.selector)
    {
    default:
      result = super.apply0(method);
      break;
    case 14:
      result = Settings.lambda2();
      break;
    case 15:
      // $define returns void, so Values.empty is returned as the procedure's result, the same
      // convention every void call in this class follows.
      this.$main.$define();
      result = Values.empty;
      break;
    case 16:
      result = Settings.lambda3();
      break;
    case 17:
      result = Settings.lambda4();
      break;
    case 18:
      result = Settings.lambda5();
      break;
    case 19:
      result = Settings.lambda6();
      break;
    case 20:
      result = Settings.lambda7();
      break;
    case 21:
      result = Settings.lambda8();
      break;
    case 22:
      result = Settings.lambda9();
      break;
    case 23:
      result = Settings.lambda10();
      break;
    case 24:
      result = Settings.lambda11();
      break;
    case 25:
      result = Settings.lambda12();
      break;
    case 26:
      result = Settings.lambda13();
      break;
    case 27:
      // The picker handlers (selectors 27, 36, 41, 54 and 63) are instance methods, so they are
      // reached through $main rather than a static call.
      result = this.$main.PhoneNumberPicker1$AfterPicking();
      break;
    case 28:
      result = Settings.lambda14();
      break;
    case 29:
      result = Settings.lambda15();
      break;
    case 30:
      result = Settings.lambda16();
      break;
    case 31:
      result = Settings.lambda17();
      break;
    case 32:
      result = Settings.lambda18();
      break;
    case 33:
      result = Settings.lambda19();
      break;
    case 34:
      result = Settings.lambda20();
      break;
    case 35:
      result = Settings.lambda21();
      break;
    case 36:
      result = this.$main.PhoneNumberPicker2$AfterPicking();
      break;
    case 37:
      result = Settings.lambda22();
      break;
    case 38:
      result = Settings.lambda23();
      break;
    case 39:
      result = Settings.lambda24();
      break;
    case 40:
      result = Settings.lambda25();
      break;
    case 41:
      result = this.$main.PhoneNumberPicker3$AfterPicking();
      break;
    case 42:
      result = Settings.lambda26();
      break;
    case 43:
      result = Settings.lambda27();
      break;
    case 44:
      result = Settings.lambda28();
      break;
    case 45:
      result = Settings.lambda29();
      break;
    case 46:
      result = Settings.lambda30();
      break;
    case 47:
      result = Settings.lambda31();
      break;
    case 48:
      result = Settings.lambda32();
      break;
    case 49:
      result = Settings.lambda33();
      break;
    case 50:
      result = Settings.lambda34();
      break;
    case 51:
      result = Settings.lambda35();
      break;
    case 52:
      result = Settings.lambda36();
      break;
    case 53:
      result = Settings.lambda37();
      break;
    case 54:
      result = this.$main.PhoneNumberPicker4$AfterPicking();
      break;
    case 55:
      result = Settings.lambda38();
      break;
    case 56:
      result = Settings.lambda39();
      break;
    case 57:
      result = Settings.lambda40();
      break;
    case 58:
      result = Settings.lambda41();
      break;
    case 59:
      result = Settings.lambda42();
      break;
    case 60:
      result = Settings.lambda43();
      break;
    case 61:
      result = Settings.lambda44();
      break;
    case 62:
      result = Settings.lambda45();
      break;
    case 63:
      result = this.$main.PhoneNumberPicker5$AfterPicking();
    }
    return result;
  }

  /**
   * Runs one-argument selectors. Where the target takes a Symbol, the argument is cast first, and
   * a ClassCastException becomes a Kawa WrongType naming the procedure, so callers get a
   * language-level type error rather than a raw Java exception.
   */
  public Object apply1(ModuleMethod method, Object arg) throws Throwable
  {
    Object result;
    switch (method.selector)
    {
    default:
      result = super.apply1(method, arg);
      break;
    case 11:
      this.$main.processException(arg);
      result = Values.empty;
      break;
    case 1:
      this.$main.androidLogForm(arg);
      result = Values.empty;
      break;
    case 5:
    {
      Symbol symbol;
      try
      {
        symbol = (Symbol)arg;
      }
      catch (ClassCastException e)
      {
        // The procedure name, position 1 and the offending value all go into the error.
        throw new WrongType(e, "is-bound-in-form-environment", 1, arg);
      }
      // The Java boolean is boxed to Boolean.TRUE or Boolean.FALSE because every apply method
      // returns Object.
      result = this.$main.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
      break;
    }
    // Selector 3 also appears in apply2: the same lookup name is served with one argument here and
    // with an extra argument there, and the argument count decides which lookupInFormEnvironment
    // overload runs.
    case 3:
    {
      Symbol symbol;
      try
      {
        symbol = (Symbol)arg;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "lookup-in-form-environment", 1, arg);
      }
      result = this.$main.lookupInFormEnvironment(symbol);
      break;
    }
    case 10:
      // Selectors 10, 1 and 11 pass their argument through without a cast.
      this.$main.addToFormDoAfterCreation(arg);
      result = Values.empty;
    }
    return result;
  }

  /**
   * Two-argument dispatch. Selectors 2, 3 and 6 cast their first argument to Symbol with the same
   * WrongType wrapping, while 9, 7 and 13 pass both arguments through as given.
   */
  public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable
  {
    Object result;
    switch (method.selector)
    {
    default:
      result = super.apply2(method, arg1, arg2);
      break;
    case 13:
      result = this.$main.lookupHandler(arg1, arg2);
      break;
    case 2:
    {
      Symbol symbol;
      try
      {
        symbol = (Symbol)arg1;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "add-to-form-environment", 1, arg1);
      }
      this.$main.addToFormEnvironment(symbol, arg2);
      result = Values.empty;
      break;
    }
    case 3:
    {
      Symbol symbol;
      try
      {
        symbol = (Symbol)arg1;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
      }
      // arg2 is handed to the two-argument overload unchanged; only arg1 is cast.
      result = this.$main.lookupInFormEnvironment(symbol, arg2);
      break;
    }
    case 9:
      this.$main.addToGlobalVars(arg1, arg2);
      result = Values.empty;
      break;
    case 6:
    {
      Symbol symbol;
      try
      {
        symbol = (Symbol)arg1;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "add-to-global-var-environment", 1, arg1);
      }
      this.$main.addToGlobalVarEnvironment(symbol, arg2);
      result = Values.empty;
      break;
    }
    case 7:
      this.$main.addToEvents(arg1, arg2);
      result = Values.empty;
    }
    return result;
  }

  /**
   * Four-argument dispatch. Selector 8 forwards all four values unchanged. Selector 12 casts each
   * argument in turn to the type dispatchEvent declares and stops at the first failure with a
   * WrongType carrying that argument's position, 1 to 4.
   */
  public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable
  {
    Object result;
    switch (method.selector)
    {
    default:
      result = super.apply4(method, arg1, arg2, arg3, arg4);
      break;
    case 8:
      this.$main.addToComponents(arg1, arg2, arg3, arg4);
      result = Values.empty;
      break;
    case 12:
      // For example, a String passed as arg1 fails this first cast and raises WrongType with
      // position 1, before arg2 to arg4 are looked at.
      Component component;
      try
      {
        component = (Component)arg1;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "dispatchEvent", 1, arg1);
      }
      String componentName;
      try
      {
        componentName = (String)arg2;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "dispatchEvent", 2, arg2);
      }
      String eventName;
      try
      {
        eventName = (String)arg3;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "dispatchEvent", 3, arg3);
      }
      Object[] args;
      try
      {
        args = (Object[])arg4;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "dispatchEvent", 4, arg4);
      }
      // dispatchEvent's boolean outcome is boxed the same way as in apply1.
      result = this.$main.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
    }
    return result;
  }

  /**
   * Accepts a zero-argument call for selectors 14 to 63 with no checks: it records the procedure,
   * sets pc to 0 (the argument count) and returns 0 to signal a match. Any other selector's answer
   * comes from super.match0.
   */
  public int match0(ModuleMethod proc, CallContext context)
  {
    int i;
    switch (proc.selector)
    {
    default:
      i = super.match0(proc, context);
      break;
    // Every case body is identical; a selector added to apply0 with no case here gets its match
    // decision from the superclass instead.
    case 14:
      context.proc = proc;
      context.pc = 0;
      i = 0;
      break;
    case 15:
      context.proc = proc;
      context.pc = 0;
      i = 0;
      break;
    case 16:
      context.proc = proc;
      context.pc = 0;
      i = 0;
      break;
    case 17:
      context.proc = proc;
      context.pc = 0;
      i = 0;
      break;
    case 18:
      context.proc = proc;
      context.pc = 0;
      i = 0;
      break;
    case 19:
      context.proc = proc;
      context.pc = 0;
      i = 0;
      break;
    case 20:
      context.proc = proc;
      context.pc = 0;
      i = 0;
      break;
    case 21:
      context.proc = proc;
      context.pc = 0;
      i = 0;
      break;
    case 22:
      context.proc = proc;
      context.pc = 0;
      i = 0;
      break;
    case 23:
      context.proc = proc;
      context.pc = 0;
      i = 0;
      break;
    case 24:
      context.proc = proc;
      context.pc = 0;
      i = 0;
      break;
    case 25:
      context.proc = proc;
      context.pc = 0;
      i = 0;
      break;
    case 26:
      context.proc = proc;
      context.pc = 0;
      i = 0;
      break;
    case 27:
      context.proc = proc;
      context.pc = 0;
      i = 0;
      break;
    case 28:
      context.proc = proc;
      context.pc = 0;
      i = 0;
      break;
    case 29:
      context.proc = proc;
      context.pc = 0;
      i = 0;
      break;
    case 30:
      context.proc = proc;
      context.pc = 0;
      i = 0;
      break;
    case 31:
      context.proc = proc;
      context.pc = 0;
      i = 0;
      break;
    case 32:
      context.proc = proc;
      context.pc = 0;
      i = 0;
      break;
    case 33:
      context.proc = proc;
      context.pc = 0;
      i = 0;
      break;
    case 34:
      context.proc = proc;
      context.pc = 0;
      i = 0;
      break;
    case 35:
      context.proc = proc;
      context.pc = 0;
      i = 0;
      break;
    case 36:
      context.proc = proc;
      context.pc = 0;
      i = 0;
      break;
    case 37:
      context.proc = proc;
      context.pc = 0;
      i = 0;
      break;
    case 38:
      context.proc = proc;
      context.pc = 0;
      i = 0;
      break;
    case 39:
      context.proc = proc;
      context.pc = 0;
      i = 0;
      break;
    case 40:
      context.proc = proc;
      context.pc = 0;
      i = 0;
      break;
    case 41:
      context.proc = proc;
      context.pc = 0;
      i = 0;
      break;
    case 42:
      context.proc = proc;
      context.pc = 0;
      i = 0;
      break;
    case 43:
      context.proc = proc;
      context.pc = 0;
      i = 0;
      break;
    case 44:
      context.proc = proc;
      context.pc = 0;
      i = 0;
      break;
    case 45:
      context.proc = proc;
      context.pc = 0;
      i = 0;
      break;
    case 46:
      context.proc = proc;
      context.pc = 0;
      i = 0;
      break;
    case 47:
      context.proc = proc;
      context.pc = 0;
      i = 0;
      break;
    case 48:
      context.proc = proc;
      context.pc = 0;
      i = 0;
      break;
    case 49:
      context.proc = proc;
      context.pc = 0;
      i = 0;
      break;
    case 50:
      context.proc = proc;
      context.pc = 0;
      i = 0;
      break;
    case 51:
      context.proc = proc;
      context.pc = 0;
      i = 0;
      break;
    case 52:
      context.proc = proc;
      context.pc = 0;
      i = 0;
      break;
    case 53:
      context.proc = proc;
      context.pc = 0;
      i = 0;
      break;
    case 54:
      context.proc = proc;
      context.pc = 0;
      i = 0;
      break;
    case 55:
      context.proc = proc;
      context.pc = 0;
      i = 0;
      break;
    case 56:
      context.proc = proc;
      context.pc = 0;
      i = 0;
      break;
    case 57:
      context.proc = proc;
      context.pc = 0;
      i = 0;
      break;
    case 58:
      context.proc = proc;
      context.pc = 0;
      i = 0;
      break;
    case 59:
      context.proc = proc;
      context.pc = 0;
      i = 0;
      break;
    case 60:
      context.proc = proc;
      context.pc = 0;
      i = 0;
      break;
    case 61:
      context.proc = proc;
      context.pc = 0;
      i = 0;
      break;
    case 62:
      context.proc = proc;
      context.pc = 0;
      i = 0;
      break;
    case 63:
      context.proc = proc;
      context.pc = 0;
      i = 0;
    }
    return i;
  }

  /**
   * Checks one argument against the selector's expected type. On success it stores the value in
   * context.value1 and the procedure in context.proc, sets pc to 1 and returns 0. On a mismatch it
   * returns -786431 and leaves the context untouched.
   */
  public int match1(ModuleMethod proc, Object value1, CallContext context)
  {
    int i;
    switch (proc.selector)
    {
    default:
      i = super.match1(proc, value1, context);
      break;
    case 11:
      // Selector 11 is accepted here only when the value is a Settings instance.
      if (!(value1 instanceof Settings))
        i = -786431;
      else
      {
        context.value1 = value1;
        context.proc = proc;
        context.pc = 1;
        i = 0;
      }
      break;
    // Selectors 10 and 1 accept any value, matching the uncast calls in apply1.
    case 10:
      context.value1 = value1;
      context.proc = proc;
      context.pc = 1;
      i = 0;
      break;
    case 1:
      context.value1 = value1;
      context.proc = proc;
      context.pc = 1;
      i = 0;
      break;
    // The Symbol tests for selectors 5 and 3 correspond to the Symbol casts apply1 makes for the
    // same selectors.
    case 5:
      if (!(value1 instanceof Symbol))
        i = -786431;
      else
      {
        context.value1 = value1;
        context.proc = proc;
        context.pc = 1;
        i = 0;
      }
      break;
    case 3:
      if (!(value1 instanceof Symbol))
        i = -786431;
      else
      {
        context.value1 = value1;
        context.proc = proc;
        context.pc = 1;
        i = 0;
      }
    }
    return i;
  }

  /**
   * Two-argument version of the same protocol, with pc set to 2. Only the first argument is
   * type-checked (Symbol for selectors 2, 6 and 3); the second is stored as given, and 9, 7 and 13
   * accept both values unchecked.
   */
  public int match2(ModuleMethod proc, Object value1, Object value2, CallContext context)
  {
    int i;
    switch (proc.selector)
    {
    default:
      i = super.match2(proc, value1, value2, context);
      break;
    case 2:
      if (!(value1 instanceof Symbol))
        i = -786431;
      else
      {
        context.value1 = value1;
        context.value2 = value2;
        context.proc = proc;
        // pc records how many of the value slots were filled, here value1 and value2.
        context.pc = 2;
        i = 0;
      }
      break;
    case 9:
      context.value1 = value1;
      context.value2 = value2;
      context.proc = proc;
      context.pc = 2;
      i = 0;
      break;
    case 6:
      if (!(value1 instanceof Symbol))
        i = -786431;
      else
      {
        context.value1 = value1;
        context.value2 = value2;
        context.proc = proc;
        context.pc = 2;
        i = 0;
      }
      break;
    case 7:
      context.value1 = value1;
      context.value2 = value2;
      context.proc = proc;
      context.pc = 2;
      i = 0;
      break;
    case 13:
      context.value1 = value1;
      context.value2 = value2;
      context.proc = proc;
      context.pc = 2;
      i = 0;
      break;
    case 3:
      if (!(value1 instanceof Symbol))
        i = -786431;
      else
      {
        context.value1 = value1;
        context.value2 = value2;
        context.proc = proc;
        context.pc = 2;
        i = 0;
      }
    }
    return i;
  }

  /**
   * Four-argument matching. Selector 8 accepts anything and fills all four slots. Selector 12
   * tests its arguments one at a time and stores each accepted value before testing the next, so a
   * rejection can leave earlier slots filled while proc and pc stay unset.
   */
  public int match4(ModuleMethod proc, Object value1, Object value2, Object value3, Object value4, CallContext context)
  {
    int i;
    switch (proc.selector)
    {
    default:
      i = super.match4(proc, value1, value2, value3, value4, context);
      break;
    case 8:
      context.value1 = value1;
      context.value2 = value2;
      context.value3 = value3;
      context.value4 = value4;
      context.proc = proc;
      context.pc = 4;
      i = 0;
      break;
    case 12:
      // The rejection codes run -786431, -786430, -786429 and -786428 for the first to fourth
      // argument, one higher per position, so the returned number tells which argument failed.
      if (!(value1 instanceof Settings))
        i = -786431;
      else
      {
        context.value1 = value1;
        // Reached only after value1 has passed and been stored; a non-Component here yields the
        // second-position code.
        if (!(value2 instanceof Component))
          i = -786430;
        else
        {
          context.value2 = value2;
          // The third and fourth values must both be Strings for this selector.
          if (!(value3 instanceof String))
            i = -786429;
          else
          {
            context.value3 = value3;
            if (!(value4 instanceof String))
            {
              i = -786428;
            }
            else
            {
              context.value4 = value4;
              context.proc = proc;
              context.pc = 4;
              // proc and pc are set and 0 returned only when all four checks pass.
              i = 0;
            }
          }
        }
      }
    }
    return i;
  }
}
