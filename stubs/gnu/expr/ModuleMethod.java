package gnu.expr;

import gnu.mapping.CallContext;
import gnu.mapping.WrongType;

import java.util.Arrays;

/**
 * Stands in for Kawa's gnu.expr.ModuleMethod: one procedure of a ModuleBody, named by its selector.
 */
public class ModuleMethod
{
  public final ModuleBody module;
  public final int selector;
  public final Object name;

  public ModuleMethod(ModuleBody module, int selector, Object name)
  {
    this.module = module;
    this.selector = selector;
    this.name = name;
  }

  /**
   * Checks the arguments with the module's matchN, then runs its applyN on the values that the
   * check stored. A rejected call throws WrongType: -786432 + n names argument n, -1 the whole call.
   */
  public Object apply(Object... args) throws Throwable
  {
    CallContext context = new CallContext();
    int result;
    switch (args.length)
    {
    case 0:
      result = module.match0(this, context);
      break;
    case 1:
      result = module.match1(this, args[0], context);
      break;
    case 2:
      result = module.match2(this, args[0], args[1], context);
      break;
    case 4:
      result = module.match4(this, args[0], args[1], args[2], args[3], context);
      break;
    default:
      result = -1;
    }
    if (result != 0)
    {
      int argument = result == -1 ? 0 : result + 786432;
      throw new WrongType(null, String.valueOf(name), argument, argument == 0 ? Arrays.asList(args) : args[argument - 1]);
    }
    switch (context.pc)
    {
    case 0:
      return module.apply0(this);
    case 1:
      return module.apply1(this, context.value1);
    case 2:
      return module.apply2(this, context.value1, context.value2);
    default:
      return module.apply4(this, context.value1, context.value2, context.value3, context.value4);
    }
  }
}
