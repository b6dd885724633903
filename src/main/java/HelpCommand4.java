/*
 * Shows the shared help window, then reads lib/label/readme.txt, relative to the working
 * directory, into its text area. A read failure prints a message and leaves the area's earlier
 * text in place.
 */
import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

import javax.swing.JFrame;

public class HelpCommand4 implements Command {
	JFrame frame;
	public HelpCommand4(JFrame frame) {
		this.frame=frame;
	}
	public void execute() {
		
		HelpFrame hf = HelpFrame.getHelpFrame();
		hf.setHelpFrameTitle("Help");
		// The window appears before the file is read, so it can briefly show old or empty text.
		hf.show();
		
			
	StringBuffer sb = new StringBuffer("");

	String readmefile = "lib";
	// The platform separator keeps the relative path valid on each operating system.
	readmefile += File.separator;
	readmefile += "label";
	readmefile += File.separator;
	readmefile += "readme.txt";
	File readme = new File(readmefile);
	try {
			FileReader in = new FileReader(readme);
			BufferedReader bri = new BufferedReader(in);

			String lineStr;
			// readLine strips line endings, so each line gets a newline added back.
			while ((lineStr = bri.readLine()) != null){
				sb.append(lineStr);
				sb.append('\n');
			}
		     bri.close();
		in.close(); 

		hf.ta().setText(sb.toString());
		
		
		} catch (IOException e) {
			System.out.print ("Error - could not read Help File");
			}
	
	
	}

}
