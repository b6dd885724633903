/**
 * A single action with no arguments or result, run through execute.
 */
public interface Command {
	public void execute();
}
