package gnu.expr;

import gnu.mapping.CallContext;

/**
 * Stands in for Kawa's gnu.expr.ModuleBody: a module whose procedures are told apart by
 * ModuleMethod.selector. Subclasses override matchN and applyN for the selectors that they hold.
 */
public abstract class ModuleBody
{
  // -1 says that no procedure with this selector takes that many arguments.
  public int match0(ModuleMethod proc, CallContext context)
  {
    return -1;
  }

  public int match1(ModuleMethod proc, Object value1, CallContext context)
  {
    return -1;
  }

  public int match2(ModuleMethod proc, Object value1, Object value2, CallContext context)
  {
    return -1;
  }

  public int match4(ModuleMethod proc, Object value1, Object value2, Object value3, Object value4, CallContext context)
  {
    return -1;
  }

  public Object apply0(ModuleMethod method) throws Throwable
  {
    throw new UnsupportedOperationException("no procedure " + method.selector + " of 0 arguments");
  }

  public Object apply1(ModuleMethod method, Object arg) throws Throwable
  {
    throw new UnsupportedOperationException("no procedure " + method.selector + " of 1 argument");
  }

  public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable
  {
    throw new UnsupportedOperationException("no procedure " + method.selector + " of 2 arguments");
  }

  public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable
  {
    throw new UnsupportedOperationException("no procedure " + method.selector + " of 4 arguments");
  }
}
