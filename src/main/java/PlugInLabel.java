/**
 * A plug-in entry that shows the shared main label window, creating it first if needed.
 */
public class PlugInLabel  implements PlugInI {
public void execute() {
	MenuFrame4 mf = MenuFrame4.getMenuFrame();
	mf.show();
	}
}
