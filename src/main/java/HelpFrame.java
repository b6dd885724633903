/*
 * A help window built on CommandFrame, holding a read-only, line-wrapping text area inside a
 * scroll pane. The factory first disposes the shared CommandFrame and then lazily creates a single
 * help window. The text area is static, so callers reach it through ta().
 */
import java.awt.BorderLayout;
import java.awt.Container;

import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public class HelpFrame extends CommandFrame {
	private static JTextArea ta;
	private static HelpFrame _instance = null;

	public static HelpFrame getHelpFrame() {
		CommandFrame cf = CommandFrame.getCommandFrame();
		// If no CommandFrame exists yet, this creates one just to dispose it.
		cf.closeCommandFrame();
		if (_instance == null)
			_instance = new HelpFrame();
		return _instance;
	}

	private HelpFrame() {
		super();
		// This static field is reassigned on each construction, but the factory runs the
		// constructor only once.
		ta = new JTextArea(10, 10);
		ta.setEditable(false);
		JScrollPane s = new JScrollPane(ta);

		Container contentPane = getContentPane();
		contentPane.add(s, BorderLayout.CENTER);
		ta.setLineWrap(true);

		setTitle("Help");

	}

	public static JTextArea ta() {
		return ta;
	}

	public void setHelpFrameTitle(final String x) {

		setTitle(x);

	}

}
