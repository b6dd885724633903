/*
 * Opens the shared about window with two fixed text lines and sizes it to fit them before showing
 * it.
 */
import javax.swing.JFrame;

public class AboutCommand4 implements Command {
	JFrame frame;

	public AboutCommand4(JFrame frame) {
		this.frame = frame;
	}

	public void execute() {
		String[] about = new String[2];
		about[0] = "               LabLabel (R) v1.02";
		about[1] = "  Copyright (c) 2002 labvendor.example";
		// Only the first call's lines are used, because later calls get back the window that was
		// already built.
		AboutFrame4 af = AboutFrame4.getAboutFrame(about);
		af.pack();
		af.show();
	}
}
