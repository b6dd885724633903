/*
 * Asks for a file through an AWT load dialog that opens in the working directory. It then loads
 * that file into the main window's text area and puts the file's name in the window title.
 */
import java.awt.FileDialog;
import java.io.File;

import javax.swing.JFrame;

public class OpenCommand4 implements Command {
	JFrame frame;
	public OpenCommand4(JFrame frame) {
		this.frame=frame;
	}
	public void execute() {
		FileDialog fd = new FileDialog(frame, "Open file", FileDialog.LOAD);
		fd.setDirectory(System.getProperty("user.dir"));
		fd.show();
		String dir = fd.getDirectory();
		String s = fd.getFile();
		// dialog was cancelled
		if (s == null) {
			return;
		}
		MenuFrame4.inputFile(new File (dir, s));
		// The title gets only the file name, not its directory.
		frame.setTitle("LabLabel--" + s);
		
		frame.show();
	}

}
