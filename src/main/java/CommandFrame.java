/*
 * Provides a base window whose size and place come from the screen dimensions, plus one shared
 * instance from a lazy factory. The constructor stores the screen size for the getters. Closing
 * the window or calling closeCommandFrame only disposes it.
 */
import java.awt.Dimension;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

public class CommandFrame extends MHFrame {
	private int  screenHeight;
	private int screenWidth;	
	
	private static CommandFrame _instance = null;
	  public static CommandFrame getCommandFrame (  ) {
		 if (_instance == null)
		   _instance = new CommandFrame();
		  return _instance;
	  }

	  /**
	   * The constructor is public, so subclasses and direct callers can build windows besides the
	   * shared one.
	   */
	  public CommandFrame(  ) {
		  Toolkit kit=Toolkit.getDefaultToolkit();
		  Dimension screen=kit.getScreenSize();
		  screenHeight=screen.height;
		  screenWidth=screen.width;
	  	  // On a 1920x1080 screen this gives 980 by 760, placed at x = 960 - 50 = 910 and y = 40.
	  	  setSize(screenWidth/2+20, screenHeight*2/3+40);
	  	  setLocation(screenWidth/2-50,40);
		  Image img = kit.getImage("icon.gif");
		  this.setIconImage(img);
		  addWindowListener(new WindowAdapter() {
			  public void windowClosing(WindowEvent e){
			  dispose();
		  		}
		   		});
		}
	
	public int getScreenWidth(){
		return screenWidth;
	}
	
	public int getScreenHeight(){
		return screenHeight;
	}

	public void closeCommandFrame(  ) {
		dispose();
	}


}
