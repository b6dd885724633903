/*
 * These tests drive the one MenuFrame4 that getMenuFrame returns. They check the File and Help
 * menus, with Help opening the About and help frames, and check saving and loading the static text
 * area MenuFrame4.ta. They also check that starting the plug-in twice shows just one window. Every
 * test sets or loads its own text before asserting, because ta is shared by all of them.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.FileDialog;
import java.awt.Frame;
import java.awt.Window;
import java.io.File;
import java.nio.file.Files;

import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;

import org.junit.Test;

public class MenuFrame4Test {

	@Test
	public void menusRunTheirCommands() throws Exception {
		JMenuBar mb = MenuFrame4.getMenuFrame().getJMenuBar();
		JMenu file = mb.getMenu(0), help = mb.getMenu(1);
		assertEquals("File", file.getText());
		assertEquals("Open File...", file.getItem(0).getText());
		assertEquals("Save as...", file.getItem(1).getText());
		// Index 2 of the File menu is not checked, so Exit is read at index 3.
		assertEquals("Exit", file.getItem(3).getText());
		assertEquals("Help", help.getText());

		// Help item 1 shows the About frame, and item 0 (clicked below) shows the help frame.
		help.getItem(1).doClick();
		AboutFrame4 af = AboutFrame4.getAboutFrame(null);
		assertTrue(af.isVisible());
		assertTrue(((JLabel) af.getContentPane().getComponent(0)).getText().contains("LabLabel"));
		assertTrue(((JLabel) af.getContentPane().getComponent(1)).getText().contains("Copyright"));

		help.getItem(0).doClick();
		assertTrue(HelpFrame.getHelpFrame().isVisible());
		// The help text area must hold the readme file exactly, character for character.
		assertEquals(Files.readString(new File("lib/label/readme.txt").toPath()), HelpFrame.ta().getText());
	}

	/**
	 * Polls every open window up to 100 times, sleeping 100 ms after each pass, so a caller waits
	 * about ten seconds before the AssertionError; returns the first showing instance of type.
	 */
	static Window shown(Class<?> type) throws InterruptedException {
		for (int i = 0; i < 100; i++, Thread.sleep(100))
			for (Window w : Window.getWindows())
				if (type.isInstance(w) && w.isShowing()) return w;
		throw new AssertionError("no " + type.getSimpleName() + " shown");
	}

	@Test
	public void saveAsWritesTypedTextAndReportsAFailedSave() throws Exception {
		MenuFrame4 mf = MenuFrame4.getMenuFrame();
		MenuFrame4.ta.setText("Jane Doe\n12 Elm St\n\nJohn Roe");
		File out = File.createTempFile("labels", ".txt");
		MenuFrame4.saveFile(out);
		assertEquals("Jane Doe\n12 Elm St\n\nJohn Roe", Files.readString(out.toPath()));

		mf.setTitle("LabLabel");
		// The command runs on its own thread because its FileDialog blocks until hidden; this
		// thread finds the dialog, fills in a path and hides it.
		Thread save = new Thread(() -> new SaveAsCommand(mf).execute());
		save.start();
		FileDialog d = (FileDialog) shown(FileDialog.class);
		// A file cannot be created under /proc on Linux, so the save fails and a JDialog reports
		// it; that dialog is disposed before joining.
		d.setDirectory("/proc");
		d.setFile("labels.txt");
		d.setVisible(false);
		shown(JDialog.class).dispose();
		save.join();
		assertEquals("LabLabel", mf.getTitle());
	}

	@Test
	public void openFileKeepsPlainTextSplitsTabsAndLoadsEmptyFile() throws Exception {
		MenuFrame4.getMenuFrame();
		File in = File.createTempFile("labels", ".txt");
		Files.writeString(in.toPath(), "Jane\n12 Elm St\n\nJohn\n");
		MenuFrame4.inputFile(in);
		// The file's trailing newline is not kept in the text area.
		assertEquals("Jane\n12 Elm St\n\nJohn", MenuFrame4.ta.getText());

		Files.writeString(in.toPath(), "Jane\t12 Elm St\nJohn\t34 Oak Ave\n");
		MenuFrame4.inputFile(in);
		// Each tab-separated line becomes one label: "Jane\t12 Elm St" turns into "Jane\n12 Elm
		// St\n\n", the tab becoming a line break and a blank line closing the label.
		assertEquals("Jane\n12 Elm St\n\nJohn\n34 Oak Ave\n\n", MenuFrame4.ta.getText());

		Files.writeString(in.toPath(), "");
		MenuFrame4.inputFile(in);
		assertEquals("", MenuFrame4.ta.getText());
	}

	@Test
	public void plugInShowsTheOneWindow() {
		PlugInI plugIn = new PlugInLabel();
		plugIn.execute();
		assertTrue(MenuFrame4.getMenuFrame().isVisible());
		// A second execute must not add a window, so exactly one MenuFrame4 stays visible.
		plugIn.execute();
		int shown = 0;
		for (Frame f : Frame.getFrames())
			if (f instanceof MenuFrame4 && f.isVisible()) shown++;
		assertEquals(1, shown);
	}
}
