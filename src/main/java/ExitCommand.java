/**
 * A command that ends the whole JVM with status zero when executed.
 */
public class ExitCommand implements Command {
	public ExitCommand() {
	}

	public void execute() {
		System.exit(0);

	}
}
