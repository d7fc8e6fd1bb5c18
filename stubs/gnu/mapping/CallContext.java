package gnu.mapping;

/**
 * Stands in for Kawa's gnu.mapping.CallContext: the procedure and the arguments that a matchN
 * accepted, pc of them, for the applyN that follows.
 */
public class CallContext
{
  public Object proc;
  public int pc;
  public Object value1;
  public Object value2;
  public Object value3;
  public Object value4;
}
