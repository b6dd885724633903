import java.awt.FileDialog;
import java.io.File;
import java.io.IOException;

import javax.swing.JFrame;

public class SaveAsCommand implements Command {

	JFrame f;

	public SaveAsCommand(JFrame f) {
		this.f = f;
	}

	public void execute() {
		FileDialog d = new FileDialog(f, "Save file", FileDialog.SAVE);
		// The dialog opens in the working directory.
		d.setDirectory(System.getProperty("user.dir"));
		d.show();
		String dirPath = d.getDirectory();
		String fileName = d.getFile();
		// dialog was cancelled
		if (fileName == null) {
			return;
		}

		// Save errors are ignored, and the title shows the chosen file name either way.
		try {
			MenuFrame4.saveFile(new File(dirPath, fileName));
		} catch (IOException e) {
		}
		f.setTitle("LabLabel-" + fileName);

	}// end of execute method

}
