/*
 * Stand-in for the host program: it loads a plug-in class by name (args[0], else PlugInLabel),
 * makes an instance and starts it, as the host does.
 */
public class PlugInHost {
	public static void main(String[] args) throws Exception {
		String name = args.length > 0 ? args[0] : "PlugInLabel";
		PlugInI plugIn = (PlugInI) Class.forName(name).getDeclaredConstructor().newInstance();
		plugIn.execute();
	}
}
