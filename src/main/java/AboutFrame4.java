/*
 * Keeps a single about window that the static factory creates on the first request and returns on
 * every later request, ignoring any new text. The constructor sets the title, size, icon and
 * position. It then puts the first string at the top of the window and the second in the center.
 */
import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.JLabel;

public class AboutFrame4 extends JFrame {

	private static AboutFrame4 _instance = null;

	public static AboutFrame4 getAboutFrame(String[] about) {
		if (_instance == null) {
			_instance = new AboutFrame4(about);
		}
		return _instance;
	}

	private AboutFrame4(String[] about) {
		setTitle("About LabLabel");
		setSize(220, 200);
		addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				// Disposing frees the window, but the static field still holds it, so
				// getAboutFrame keeps returning this object.
				dispose();
			}
		});

		Toolkit kit = Toolkit.getDefaultToolkit();
		Dimension screen = kit.getScreenSize();
		Image img = kit.getImage("icon.gif");
		this.setIconImage(img);

		int screenHeight = screen.height;
		int screenWidth = screen.width;

		// Subtracting half from the full size keeps the larger half under integer division: 1366 -
		// 683 = 683, so the top-left corner lands at the screen's center.
		setLocation(screenWidth - screenWidth / 2,screenHeight - screenHeight/2);

		Container contentPane = getContentPane();
		contentPane.setLayout(new BorderLayout());
		JLabel tl = new JLabel();
		// The array needs at least two entries, or these indexes throw
		// ArrayIndexOutOfBoundsException.
		tl.setText(about[0]);

		contentPane.add(tl, BorderLayout.NORTH);

		JLabel cl = new JLabel();
		cl.setText(about[1]);
		contentPane.add(cl, BorderLayout.CENTER);
	}
}
