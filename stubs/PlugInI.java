/*
 * Stand-in for the host program's plug-in interface, which is not in the project: only what
 * PlugInLabel implements.
 */
public interface PlugInI {
	public void execute();
}
