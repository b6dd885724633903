import javax.swing.JFrame;
import javax.swing.JMenuItem;

/**
 * A menu item that holds the command MenuFrame4 runs when the item is chosen.
 */
public class CmdMenu extends JMenuItem implements CommandHolder {
	/**
	 * Null until setCommand is called, so getCommand can return null.
	 */
	Command cmd;

	public CmdMenu(String label, JFrame frame) {
		super(label);
	}

	public void setCommand(Command cmd) {
		this.cmd = cmd;
	}

	public Command getCommand() {
		return cmd;
	}
}
