/*
 * Builds the main label-editing window, which a lazy factory shares. The window has a text area
 * for label records, a toolbar of font, size, label style and barcode choices, and Preview and
 * Print buttons. Menu items carry Command objects, and this frame, as their listener, runs the
 * held command when one fires. Preview and Print each build a Preview from the current choices,
 * the skip count and the text. The static inputFile, saveFile and setNewRecords work on the static
 * text area, so a frame must be constructed before they are called.
 */
import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GraphicsEnvironment;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.LineNumberReader;
import java.util.StringTokenizer;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTextArea;
import javax.swing.JToolBar;

public class MenuFrame4 extends MHFrame implements ActionListener, ItemListener {
	JComboBox jbarcodeStyle;	
	JComboBox jfont, jfontsize, jstyle, jskip;
	JCheckBox jbarcode;
	/**
	 * This is static so the static file helpers can reach it, and each construction replaces it.
	 */
	static JTextArea ta;
	/**
	 * Text last loaded or set; saveFile writes what the text area holds.
	 */
	static String records;

	private static MenuFrame4 _instance = null;

public static MenuFrame4 getMenuFrame() {
    if (_instance == null)
      _instance = new MenuFrame4();
    return _instance;
  }
    
  private MenuFrame4() {
	  super();
    addWindowListener(new WindowAdapter() {
	  public void windowClosing(WindowEvent e){
	    dispose();
	    }
	     });
	    // The default hide is turned off, so the listener's dispose is the only close action; only
	    // the Exit item calls System.exit.
	    setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);

ta = new JTextArea(40,45);
	    JMenuBar mb = new JMenuBar();
	    JMenu fmenu = new JMenu("File");  
	    // Each menu item gets its own command and this frame as its listener, and actionPerformed
	    // then runs that command.
	    CmdMenu opmenu = new CmdMenu("Open File...", this);
	    opmenu.setCommand(new OpenCommand4(this));
	    opmenu.addActionListener(this);
	    fmenu.add(opmenu);
	
	    CmdMenu samenu = new CmdMenu("Save as...", this);
	    samenu.setCommand(new SaveAsCommand(this));
	    samenu.addActionListener(this);
	    fmenu.add(samenu);
	
	    fmenu.add(new JSeparator());	
	    CmdMenu exmenu = new CmdMenu("Exit", this);
	    exmenu.setCommand(new ExitCommand());
	    exmenu.addActionListener(this);
	    fmenu.add(exmenu);
	    mb.add(fmenu);

 	    JMenu  helpmenu = new JMenu("Help");   

	    CmdMenu hmenu = new CmdMenu("Help", this);
	    helpmenu.add(hmenu);
     	    hmenu.setCommand(new HelpCommand4(this)); 
	    hmenu.addActionListener(this);

	    CmdMenu amenu = new CmdMenu("About", this);
	    helpmenu.add(amenu);
	    amenu.setCommand(new AboutCommand4(this));
	    amenu.addActionListener(this);

	    mb.add(helpmenu);
	    this.setJMenuBar(mb);

	    JToolBar jt = new JToolBar();
	    GraphicsEnvironment ge = GraphicsEnvironment.getLocalGraphicsEnvironment();
	    String fonts[] = ge.getAvailableFontFamilyNames();
	    jfont = new JComboBox(fonts);
	    // If that family is not installed, the combo keeps its first entry selected.
	    jfont.setSelectedItem("Times New Roman");

	    String[] size = new String[36];
	    for (int i = 0; i < size.length; i++){
		// This gives sizes 5 through 40, so index 5 preselects size 10.
		size[i] = Integer.toString(i + 5);
	    }
	    jfontsize = new JComboBox(size);
	    jfontsize.setSelectedItem(size[5]);
	    String[] styles = { "4x20", "7x17", "3x10", "2x10", "2x7", "2x3", "1x1" };
	    jstyle = new JComboBox(styles);
	    // Index 2 preselects the 3x10 style.
	    jstyle.setSelectedItem(styles[2]);

	jstyle.addActionListener(new ActionListener()
		{
        		public void actionPerformed(ActionEvent ae)
       		 {
         			 JComboBox jd = (JComboBox) ae.getSource();
         			 String st = (String) jd.getSelectedItem();
				// Choosing 4x20 switches the font size to 6, from size[1]; other styles leave the
				// size unchanged.
				if (st.equals("4x20"))
					jfontsize.setSelectedItem(size[1]);

        		}
    		});

	    String[] barCodes = { "Code 39", "Code 128", "Codebar", "UPCA"};
	    jbarcodeStyle = new JComboBox(barCodes);
	    // The combo stays hidden until the Barcode box is checked, and the item listener below
	    // toggles it.
	    jbarcodeStyle.setVisible(false);
	    jbarcodeStyle.setSelectedItem(barCodes[0]);
	    // Being editable lets the user type a barcode type that is not in the list.
	    jbarcodeStyle.setEditable(true);

	    jbarcode = new JCheckBox("Barcode");
	    jbarcode.setSelected(false);

	    jbarcode.addItemListener(new ItemListener()
		{
		   public void itemStateChanged(ItemEvent ev){
		   if (ev.getStateChange()== ItemEvent.DESELECTED)
		   	jbarcodeStyle.setVisible(false);
		  if (ev.getStateChange()== ItemEvent.SELECTED)
		   	jbarcodeStyle.setVisible(true);
		   }
		});

	    JButton pv = new JButton("Preview");
	    pv.addActionListener(
		   new ActionListener() {
		   public void actionPerformed( ActionEvent ae) {
		   // Preview passes true here and Print passes false; otherwise both set the Preview up in
		   // the same way.
		   Preview p = new Preview(true);
		   // jskip is assigned later in the constructor; this works because listeners run only
		   // after construction finishes, and its items are digit strings that parse cleanly.
		   p.setStart(Integer.parseInt((String) jskip.getSelectedItem()));
	  	   p.setLabelStyles(
					jfont.getSelectedItem(),
					jfontsize.getSelectedItem(),
					jstyle.getSelectedItem(),
					jbarcode.isSelected(),
					jbarcodeStyle.getSelectedItem()
					);
 	  	   p.setLabels(ta.getText());
				p.show();
				}	 });

	    JButton pr = new JButton("Print");

	    pr.addActionListener(
		   new ActionListener() {
		   public void actionPerformed( ActionEvent ae) {
		   Preview p = new Preview(false);
		   p.setStart(Integer.parseInt((String)jskip.getSelectedItem()));
	  	   p.setLabelStyles(
					jfont.getSelectedItem(),
					jfontsize.getSelectedItem(),
					jstyle.getSelectedItem(),
					jbarcode.isSelected(),
					jbarcodeStyle.getSelectedItem()
					);
	  	   p.setLabels(ta.getText());
			p.show();
			// Printing happens after the Preview is shown, and the Preview is disposed right
			// afterwards.
			p.printLabels();
			p.dispose();
									}	 });
									
									

			   // Skip choices run from 0 to 119, and the combo preselects its first item, 0.
			   String[] labelRank = new String[120];
		for ( int i = 0; i < labelRank.length; i++){
				labelRank[i] = (Integer.toString(i));
		}
	   jskip = new JComboBox(labelRank);

	   jt.add(jfont);
	   jt.add(jfontsize);
	   jt.add(jstyle);
	   jt.add(jbarcode);          
	   jt.add(jbarcodeStyle);
	   
	   JPanel jp = new JPanel();
	   jp.setLayout(new BorderLayout());
	   jp.add(jt, BorderLayout.WEST);

  JLabel skip = new JLabel("Skip");
  JLabel labels = new JLabel("labels");
 	 JPanel btnpanel = new JPanel();
	// Eight rows but only three are filled, so each button row takes an eighth of the panel's
	// height.
	btnpanel.setLayout(new GridLayout(8,1));

   JPanel jpp = new JPanel();
   jpp.add(pv);
   JPanel jpr = new JPanel();
   jpr.add(pr);
   JPanel jps = new JPanel();
   jps.add(skip);
   jps.add(jskip);
   jps.add(labels);
   btnpanel.add(jpp);
   btnpanel.add(jpr);
   btnpanel.add(jps);

		  Toolkit kit=Toolkit.getDefaultToolkit();
		  Dimension screen=kit.getScreenSize();
		  int screenHeight=screen.height;
		  int screenWidth=screen.width;
	  	  // The width is fixed at 800, while the height is four fifths of the screen, 864 on a
	  	  // 1080-pixel-high screen.
	  	  setSize(800, screenHeight*4/5);
		  	  setLocation(60,60);
		  Image img = kit.getImage("icon.gif");
		 this.setIconImage(img);
		 setTitle("LabLabel");

	   // The default content pane is a JPanel with BorderLayout, so the cast and the region
	   // constants below hold.
	   JPanel jf = (JPanel)getContentPane();
	   ta.setLineWrap(true);
	   JScrollPane pane = new JScrollPane(ta);
	   JPanel textpanel = new JPanel();
	   textpanel.add(pane);

		jf.add(textpanel, BorderLayout.WEST);

		jf.add(btnpanel, BorderLayout.EAST);
		jf.add(jp, BorderLayout.NORTH);
	
		JLabel cp = new JLabel("Copyright (c) 2002, labvendor.example");
		JPanel jcp = new JPanel();
		 jcp.setLayout(new BorderLayout());
		 jcp.add(cp, BorderLayout.EAST);
		jf.add(jcp, BorderLayout.SOUTH);
	
	  }

 	public void actionPerformed(ActionEvent evt) {
 		// Every source registered with this listener must be a CommandHolder, or this cast throws
 		// ClassCastException.
 		CommandHolder holder = (CommandHolder)evt.getSource();
 		holder.getCommand().execute();
 	}

	  public void itemStateChanged(ItemEvent e){
	      	CommandHolder holder = (CommandHolder)e.getSource();
			// Commands run only on selection; deselection events are ignored.
			if (e.getStateChange() == ItemEvent.SELECTED){
 			holder.getCommand().execute();
			}
			}

/**
 * The first line decides the format. A tab after position 0 marks the file as tab-delimited: each
 * field becomes its own line, and each row ends with an extra blank line, so "a\tb" loads as
 * "a\nb\n\n". Otherwise the lines are copied and joined by newlines.
 */
public static void inputFile(File infile){
// Resetting here stops text from an earlier load from carrying over.
records =""; 
try(
        FileReader fin = new FileReader (infile)){
        LineNumberReader lr =new LineNumberReader(fin);    
              String instr; 
              String sn = "\n";
              String tab = "\t";

			// An empty file gives null here and loads as an empty text area.
			instr = lr.readLine();
			if (instr == null) instr = "";

			// A tab at index 0 does not count, so a line that only starts with a tab is read as
			// plain text.
			if (instr.indexOf(tab, 0)>0){  //tab delimited
		    	while (instr != null) {

         		    if(instr != null) {   
			   		StringTokenizer st2 = new StringTokenizer(instr, tab);
					while ( st2.hasMoreTokens() )
						records +=  (st2.nextToken() + sn);
					records += sn;
			   		}
			instr = lr.readLine();
			}

	  	    	} 
			else{
			// Plain files get no trailing newline, so lines x and y load as "x\ny".
			records = instr;
         		while (instr != null) {
              			instr = lr.readLine();
              			if(instr != null) records += sn + instr;
             		 		}
			       }
	  	    	} 
                    catch(IOException e){ }
 		    	// This runs even after an IOException, so a failed read shows whatever was
 		    	// gathered, possibly nothing.
 		    	ta.setText(records);
	}

public static void saveFile(File outfile)throws IOException {
		// FileWriter overwrites an existing file; closing the BufferedWriter flushes it and closes
		// this writer too.
		FileWriter out = new FileWriter(outfile);
		try (BufferedWriter bOut = new BufferedWriter(out)) {
      bOut.write(ta.getText());
		}
}

/**
 * Replaces the records value and the visible text together.
 */
public static void setNewRecords( String s){
records = s;
ta.setText(records);
}

public static void main(String argv[]) {
	// main calls the constructor directly, so the factory's field stays null, and a later
	// getMenuFrame would build a second window and replace the shared text area.
	MenuFrame4 mf = new MenuFrame4();
    	mf.show();
  }
	
}
