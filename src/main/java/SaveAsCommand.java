import java.awt.FileDialog;
import java.io.File;
import java.io.IOException;

import javax.swing.JFrame;
import javax.swing.JOptionPane;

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

		// A failed save is reported, and the title then keeps its old name.
		try {
			MenuFrame4.saveFile(new File(dirPath, fileName));
		} catch (IOException e) {
			JOptionPane.showMessageDialog(f, "Could not save " + fileName + ": " + e.getMessage());
			return;
		}
		f.setTitle("LabLabel-" + fileName);

	}// end of execute method

}
