package gnu.mapping;

/**
 * Stands in for Kawa's gnu.mapping.Values: empty is what a procedure that returns nothing yields.
 */
public class Values
{
  public static final Values empty = new Values();
}
