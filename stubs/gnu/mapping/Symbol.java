package gnu.mapping;

import java.util.HashMap;
import java.util.Map;

/**
 * Stands in for Kawa's gnu.mapping.Symbol: one Symbol per name, so that symbols compare by
 * identity.
 */
public final class Symbol
{
  private static final Map<String, Symbol> symbols = new HashMap<>();
  private final String name;

  private Symbol(String name)
  {
    this.name = name;
  }

  public static synchronized Symbol valueOf(String name)
  {
    return symbols.computeIfAbsent(name, Symbol::new);
  }

  public String toString()
  {
    return name;
  }
}
