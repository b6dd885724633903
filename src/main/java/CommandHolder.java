/**
 * Lets a component carry a Command to be set, then fetched and run.
 */
public interface CommandHolder {
	public void setCommand(Command cmd);

	public Command getCommand();
}
